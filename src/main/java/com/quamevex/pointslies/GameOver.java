/*
 * Builds and draws the end-of-game panel: a background, a headline, a result line naming the
 * winner or winners, and a ranked list of every player's name and score with a coloured disc each.
 * It also holds a replay button. The constructor loads fonts, textures and discs and keeps the
 * button hidden. recapituler must then run once scores are final: it ranks the players through
 * classer, fills the result and score layouts, creates the underline bar and shows the button.
 * draw reads what recapituler filled, and dispose frees the fonts, generator, skin and panel
 * textures.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.constantes.jeu.Constantes;
import com.quamevex.pointslies.ecrans.Jeu;

import java.util.ArrayList;

public class GameOver implements Disposable
{
    //<editor-fold desc="Attributs">
    private Constantes constantes;

    /**
     * Stays null unless setNiveau is called; recapituler uses it to choose between naming a sole
     * winner and addressing player 0 as "Tu".
     */
    private Jeu.Niveau niveau = null;
    private Joueur[] joueurs;
    /**
     * Indices into joueurs in descending score order, built by classer and null until recapituler
     * runs.
     */
    private ArrayList<Integer> rang;

    private FreeTypeFontGenerator generator;
    /**
     * Five fonts from one generator: 0 for the headline, 1 and 2 for the two result lines, 3 for
     * the score heading, 4 for each player's score line.
     */
    private BitmapFont[] font_text;
    /**
     * One slot per player plus four: slots 0 to 3 hold the headline, the two result lines and the
     * score heading, and slot 4 + k holds the player ranked k. With three players the array has 7
     * slots, and slots 4, 5 and 6 show ranks 0, 1 and 2.
     */
    private GlyphLayout[] glyphtext;

    private Texture arriere_plan, bar_soulign_text3;
    private float GAMEOVER_X, GAMEOVER_Y;
    private float LARGEUR_GAMEOVER, HAUTEUR_GAMEOVER;
    /**
     * One small disc per player, indexed like joueurs; draw moves each disc to its player's rank
     * row.
     */
    private Image[] couleur_joueurs;
    /**
     * Larger disc shown only for a sole winner; it is null on any tie for first place.
     */
    private Image couleur_joueurs_gagnant;

    private TextButton btn_rejouer;
    private Skin res;
    //</editor-fold>

    //<editor-fold desc="Constructeurs">
    public GameOver(Constantes constantes, Joueur[] joueurs)
    {
        this.constantes = constantes;

        this.joueurs = joueurs;
        initBG();
        // initText must run before initBtnRejouer, because the button font is generated from the
        // generator that initText creates.
        initText();

        couleur_joueurs = new Image[this.joueurs.length];
        for (int i = 0; i < joueurs.length; i++)
        {
            couleur_joueurs[i] = new Image(new Texture(dessinCouleurJoueur(joueurs[i].getCouleur(), constantes.getDIAMETRE_COULEURJ_GAMEOVER())));
        }

        initBtnRejouer();
    }
    //</editor-fold>

    //<editor-fold desc="Méthodes">
    public void setNiveau(Jeu.Niveau niveau)
    {
        this.niveau = niveau;
    }

    private void initBtnRejouer()
    {
        res = new Skin();
        res.add("btn_rejouer_up", new Texture(Gdx.files.internal("boutons/btnrejouerup.png")));
        res.add("btn_rejouer_down", new Texture(Gdx.files.internal("boutons/btnrejouerdown.png")));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 45;
        parameter.color = Color.WHITE;
        // This font is not kept in font_text, so dispose frees it separately through the button
        // style.
        BitmapFont font = generator.generateFont(parameter);

        // The up drawable is reused as the checked state, so the button has no distinct toggled
        // look.
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(res.getDrawable("btn_rejouer_up"), res.getDrawable("btn_rejouer_down"), res.getDrawable("btn_rejouer_up"), font);
        btn_rejouer = new TextButton("Rejouer", style);
        btn_rejouer.setSize(constantes.getLARGEUR_BTN_REJOUER_GAMEOVER(), constantes.getHAUTEUR_BTN_REJOUER_GAMEOVER());
        // Hidden until recapituler shows it along with the final results.
        btn_rejouer.setVisible(false);
    }

    private void initText()
    {
        font_text = new BitmapFont[5];
        glyphtext = new GlyphLayout[joueurs.length + 4];

        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text_go.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.WHITE;

        parameter.size = 50;
        font_text[0] = generator.generateFont(parameter);
        // Only slots 0 and 3 get fixed text here; slots 1, 2 and 4 onward are filled by
        // recapituler.
        glyphtext[0] = new GlyphLayout(font_text[0], "Partie terminée !");
        parameter.size = 45;
        font_text[1] = generator.generateFont(parameter);
        parameter.size = 48;
        font_text[2] = generator.generateFont(parameter);
        parameter.size = 52;
        font_text[3] = generator.generateFont(parameter);
        glyphtext[3] = new GlyphLayout(font_text[3], "Points Liés :");
        parameter.size = 43;
        font_text[4] = generator.generateFont(parameter);
    }

    private void initBG()
    {
        arriere_plan = new Texture(Gdx.files.internal("bg_gameOver.png"));
        GAMEOVER_X = constantes.getBG_GAMEOVER_X();
        GAMEOVER_Y = constantes.getBGGAMEOVER_Y();
        LARGEUR_GAMEOVER = constantes.getLARGEUR_BGGAMEOVER();
        HAUTEUR_GAMEOVER = constantes.getHAUTEUR_BGGAMEOVER();
    }

    private Pixmap dessinCouleurJoueur(Jeu.Couleur couleur, float diametre)
    {
        int taille = (int) diametre;
        Pixmap pixmap = new Pixmap(taille, taille, Pixmap.Format.RGBA8888);
        pixmap.setColor(couleur.couleur);

        int centre = taille / 2;
        // The square side is the diameter truncated, and the radius leaves a two-pixel margin: a
        // diameter of 40.7 gives a 40-pixel square, centre 20 and radius (int) 18.35 = 18.
        int rayon = (int) ((diametre / 2) - 2);
        pixmap.drawCircle(centre, centre, rayon);
        pixmap.fillCircle(centre, centre, rayon);

        return pixmap;
    }

    private Pixmap dessinBarHorizontal(float largeur, float hauteur)
    {
        // Both sizes are truncated to whole pixels; RGB888 has no alpha, so the bar is fully
        // opaque white.
        Pixmap pixmap = new Pixmap((int) largeur, (int) hauteur, Pixmap.Format.RGB888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();

        return pixmap;
    }

    /**
     * Relies on recapituler having run, since rang, the bar texture and the result and score
     * layouts are set only there.
     */
    public void draw(SpriteBatch batch)
    {
        batch.draw(arriere_plan, GAMEOVER_X, GAMEOVER_Y, LARGEUR_GAMEOVER, HAUTEUR_GAMEOVER);

        font_text[0].draw(batch, glyphtext[0], constantes.getTEXT0_X(), constantes.getTEXT0_Y());
        // The x getter receives whether a sole winner exists, so the first result line can be
        // placed differently when the winner disc is shown.
        font_text[1].draw(batch, glyphtext[1], constantes.getTEXT1_X(couleur_joueurs_gagnant != null), constantes.getTEXT1_Y());
        if (couleur_joueurs_gagnant != null)
        {
            // Only positioned here; the disc is drawn after all text, near the end.
            couleur_joueurs_gagnant.setPosition(constantes.getCOULEUR_GAMEOVER_GAGNANT_X(), constantes.getCOULEUR_GAMEOVER_GAGNANT_Y());
        }
        font_text[2].draw(batch, glyphtext[2], constantes.getTEXT2_X(), constantes.getTEXT2_Y());
        font_text[3].draw(batch, glyphtext[3], constantes.getTEXT3_X(), constantes.getTEXT3_Y());
        batch.draw(bar_soulign_text3, constantes.getBAR_SOULIGN_TEXT3_X(), constantes.getBAR_SOULIGN_TEXT3_Y());

        constantes.getCOULEURJ_GAMEOVER_X();
        // Equals 4, the number of fixed slots ahead of the score lines, because glyphtext has four
        // more slots than rang has entries.
        int nb_texte_exclure = glyphtext.length - rang.size();
        for (int i = 4; i < glyphtext.length; i++)
        {
            // Row k = i - 4 belongs to the player ranked k: that player's disc moves to row k and
            // their score line is drawn at row k's height.
            couleur_joueurs[rang.get(i - nb_texte_exclure)].setPosition(constantes.getCOULEURJ_GAMEOVER_X(), constantes.getCOULEURJ_GAMEOVER_Y(i - nb_texte_exclure));
            float y = constantes.getTEXTJ_Y(glyphtext[i].height, i - nb_texte_exclure);
            font_text[4].draw(batch, glyphtext[i], constantes.getTEXTJ_X(), y);
        }

        if (couleur_joueurs_gagnant != null)
        {
            couleur_joueurs_gagnant.draw(batch, 1.0F);
        }
        for (Image couleur_joueur : couleur_joueurs)
        {
            couleur_joueur.draw(batch, 1.0F);
        }
    }

    public TextButton getBtn_rejouer()
    {
        return btn_rejouer;
    }

    /**
     * Needs at least two players, since it reads the scores at ranks 0 and 1 right after sorting.
     */
    public void recapituler()
    {
        btn_rejouer.setVisible(true);

        // on classe les joueurs selon leur score
        classer();

        // A tie at the top means there is no sole winner, so no winner disc is made.
        if (joueurs[rang.get(0)].getScore() == joueurs[rang.get(1)].getScore())
        {
            couleur_joueurs_gagnant = null;
            // With ranks sorted in descending order, the first score equals the last only when
            // every score is equal.
            if (joueurs[rang.get(0)].getScore() == joueurs[rang.get(rang.size() - 1)].getScore())
            {
                // tous les joueurs ont le même score
                glyphtext[1] = new GlyphLayout(font_text[1], "Partie");
                glyphtext[2] = new GlyphLayout(font_text[2], "nulle !");
            }
            else
            {
                // The top two tie but the last differs. With three players that leaves exactly two
                // winners; with more, the third score decides between two and three. Two players
                // never get here, because a tie between them is caught above as a draw.
                if (rang.size() == 3 || joueurs[rang.get(2)].getScore() != joueurs[rang.get(0)].getScore())
                {
                    // il y a deux gagnants
                    glyphtext[1] = new GlyphLayout(font_text[1], joueurs[rang.get(0)].getNom() + " et " + joueurs[rang.get(1)].getNom());
                    glyphtext[2] = new GlyphLayout(font_text[2], "remportent la partie.");
                }
                else
                {
                    // il y a 3 gagnants
                    glyphtext[1] = new GlyphLayout(font_text[1], joueurs[rang.get(0)].getNom() + ", " + joueurs[rang.get(1)].getNom() + " et " + joueurs[rang.get(2)].getNom());
                    glyphtext[2] = new GlyphLayout(font_text[2], "remportent la partie.");
                }
            }
        }
        else
        {
            // le joueur en rang[0] est le gagnant !
            couleur_joueurs_gagnant = new Image(new Texture(dessinCouleurJoueur(joueurs[rang.get(0)].getCouleur(), constantes.getDIAMETRE_COULEUR_GAGNANT())));
            if (niveau == null)
            {
                // aucun niveau défini
                glyphtext[1] = new GlyphLayout(font_text[1], joueurs[rang.get(0)].getNom());
                glyphtext[2] = new GlyphLayout(font_text[2], "remporte la partie.");
            }
            else
            {
                // Compares references, so the test checks whether the winner is the very player
                // stored at index 0.
                if (joueurs[rang.get(0)] == joueurs[0])
                {
                    // le joueur rang[0] est le joueur physique
                    glyphtext[1] = new GlyphLayout(font_text[1], "Tu");
                    glyphtext[2] = new GlyphLayout(font_text[2], "remportes la partie.");
                }
                else
                {
                    glyphtext[1] = new GlyphLayout(font_text[1], joueurs[rang.get(0)].getNom());
                    glyphtext[2] = new GlyphLayout(font_text[2], "remporte la partie.");
                }
            }
        }

        // Again 4; the loop writes each player's "name = score" line, with rank 0 going into slot
        // 4.
        int nb_texte_exclure = glyphtext.length - rang.size();
        for (int i = glyphtext.length - 1; i >= nb_texte_exclure; i--)
        {
            glyphtext[i] = new GlyphLayout(font_text[4], joueurs[rang.get(i - nb_texte_exclure)].getNom() + " = " + joueurs[rang.get(i - nb_texte_exclure)].getScore());
        }

        for (int i = 0; i < glyphtext.length; i++)
        {
            // Runs after every slot has its final text and records each layout's height and width
            // in constantes under its glyphtext index.
            constantes.setHAUTEUR_TEXTGO(glyphtext[i].height, i);
            constantes.setLARGEUR_TEXTGO(glyphtext[i].width, i);
        }

        // création de la barre de soulignement
        Pixmap pix = dessinBarHorizontal(constantes.getLARGEUR_BAR_SOULIGN_TEXT3(), constantes.getHAUTEUR_BAR_SOULIGN_TEXT3());
        bar_soulign_text3 = new Texture(pix);
        // The texture keeps its own copy of the pixels, so the pixmap can be freed at once.
        pix.dispose();
        btn_rejouer.setPosition(constantes.getBTN_REJOUER_GAMEOVER_X(), constantes.getBTN_REJOUER_GAMEOVER_Y());
    }

    /**
     * Puts player indices in descending score order. Equal scores are never swapped, because the
     * comparison is strict.
     */
    private void classer()
    {
        // on classe les joueurs selon leur score
        rang = new ArrayList<>();
        for (int i = 0; i < joueurs.length; i++)
        {
            rang.add(i);
        }
        int score;
        // When the pass for i ends, the entry at i has a score no higher than any entry before it.
        // Setting j to -1 restarts the scan at 0 after each swap. For scores 3, 7, 5: pass i = 2
        // turns the order into 2, 1, 0, then pass i = 1 turns it into 1, 2, 0, which gives 7, 5,
        // 3.
        for (int i = rang.size() - 1; i > 0; i--)
        {
            for (int j = 0; j < i; j++)
            {
                if (joueurs[rang.get(i)].getScore() > joueurs[rang.get(j)].getScore())
                {
                    score = rang.get(i);
                    rang.set(i, rang.get(j));
                    rang.set(j, score);
                    // on reprend la comparaison depuis le début
                    j = -1;
                }
            }
        }
    }

    @Override
    public void dispose()
    {
        arriere_plan.dispose();
        // The bar exists only after recapituler has run, hence the null check.
        if (bar_soulign_text3 != null) bar_soulign_text3.dispose();
        generator.dispose();
        for (BitmapFont font : font_text)
        {
            font.dispose();
        }
        // Disposing the skin frees the two button textures added to it.
        res.dispose();
        // The button font was generated outside font_text, so it is freed here.
        btn_rejouer.getStyle().font.dispose();
    }
    //</editor-fold>
}
