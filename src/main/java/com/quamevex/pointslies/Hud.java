/*
 * Draws the in-game heads-up strip: a filled background, a coloured disc and a "name (score)"
 * label for each player, an arrow at the current player, and a cancel button. Positions and sizes
 * come from constantes, and actualiser writes the label sizes back into it. Labels change only
 * when actualiser is called; the constructor calls it last. The arrow position is looked up from
 * Jeu's current player on every draw.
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
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.constantes.jeu.Constantes;
import com.quamevex.pointslies.ecrans.Jeu;

public class Hud implements Disposable
{
    private Image arriere_plan, separateur;

    private Constantes constantes;

    private Image[] couleur_joueurs;
    private Joueur[] joueurs;

    private FreeTypeFontGenerator generator;
    private BitmapFont font_text_joueurs;
    private GlyphLayout[] glyphtext_joueurs;

    private Texture fleche;

    private Skin skin;
    private ImageButton btn_annuler;

    public Hud(Joueur[] joueurs, Constantes constantes)
    {
        this.constantes = constantes;

        arriere_plan = new Image(new Texture(dessinBgHud()));

        separateur = new Image(new Texture(dessinSeparateur()));
        separateur.setPosition(constantes.getSEPARATEUR_X(), constantes.getSEPARATEUR_Y());

        this.joueurs = joueurs;
        couleur_joueurs = new Image[joueurs.length];
        for (int i = 0; i < joueurs.length; i++)
        {
            // Disc positions are fixed once here from the player index and never move afterwards.
            couleur_joueurs[i] = new Image(new Texture(dessinCouleurJoueur(joueurs[i].getCouleur())));
            couleur_joueurs[i].setPosition(constantes.getCOULEUR_JOUEUR_X(i), constantes.getCOULEUR_JOUEUR_y(i));
        }

        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/label_joueur.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.WHITE;
        parameter.size = 20;
        font_text_joueurs = generator.generateFont(parameter);
        glyphtext_joueurs = new GlyphLayout[joueurs.length];
        for (int i = 0; i < joueurs.length; i++)
        {
            // Initial text only; actualiser rewrites each label at the end of the constructor and
            // records its size.
            glyphtext_joueurs[i] = new GlyphLayout(font_text_joueurs, joueurs[i].getNom() + " (" + joueurs[i].getScore() + ")");
        }

        fleche = new Texture(Gdx.files.internal("menu/fleche_hud.png"));

        skin = new Skin();
        skin.add("btn_annul_up", new Texture(Gdx.files.internal("boutons/btn_annuler_up.png")));
        skin.add("btn_annul_down", new Texture(Gdx.files.internal("boutons/btn_annuler_down.png")));
        btn_annuler = new ImageButton(skin.getDrawable("btn_annul_up"), skin.getDrawable("btn_annul_down"));
        btn_annuler.setSize(constantes.getTAILLE_BTN_ANNUL(), constantes.getTAILLE_BTN_ANNUL());
        btn_annuler.setPosition(constantes.getBTN_ANNUL_X(), constantes.getBTN_ANNUL_Y());

        // Called last so that every label's size is stored in constantes before the first draw.
        actualiser();
    }

    private Pixmap dessinBgHud()
    {
        float largeur_HUD = constantes.getLARGEUR_HUD();
        float hauteur_HUD = constantes.getHAUTEUR_HUD();
        Pixmap pixmap = new Pixmap((int) largeur_HUD, (int) hauteur_HUD, Pixmap.Format.RGBA8888);
        // couleur de fond du HUD (RGBA8888)
        pixmap.setColor(new Color(0x006dcff6));
        pixmap.fillRectangle(0, 0, (int) largeur_HUD, (int) hauteur_HUD);
        return pixmap;
    }

    private Pixmap dessinCouleurJoueur(Jeu.Couleur couleur)
    {
        float diametre_COULEURJ_HUD = constantes.getDIAMETRE_COULEURJ_HUD();
        int taille = (int) diametre_COULEURJ_HUD;
        Pixmap pixmap = new Pixmap(taille, taille, Pixmap.Format.RGBA8888);
        pixmap.setColor(couleur.couleur);

        int centre = taille / 2;
        // The radius leaves a two-pixel margin inside the square: a diameter of 30 gives centre 15
        // and radius 13.
        int rayon = (int) ((diametre_COULEURJ_HUD / 2) - 2);
        pixmap.drawCircle(centre, centre, rayon);
        pixmap.fillCircle(centre, centre, rayon);

        return pixmap;
    }

    private Pixmap dessinSeparateur()
    {
        float epaisseur_SEPARATEUR = constantes.getEPAISSEUR_SEPARATEUR();
        float taille_SEPARATEUR = constantes.getTAILLE_SEPARATEUR();
        // Width is the separator thickness and height its length, both truncated to whole pixels.
        Pixmap pixmap = new Pixmap((int) epaisseur_SEPARATEUR, (int) taille_SEPARATEUR, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fillRectangle(0, 0, (int) epaisseur_SEPARATEUR, (int) taille_SEPARATEUR);
        return pixmap;
    }

    public void draw(SpriteBatch batch)
    {
        arriere_plan.draw(batch, 1f);
        // The separator is drawn only when there are three or more players.
        if (joueurs.length >= 3) separateur.draw(batch, 1f);

        for (Image couleur_joueur : couleur_joueurs)
        {
            couleur_joueur.draw(batch, 1f);
        }

        for (int i = 0; i < glyphtext_joueurs.length; i++)
        {
            font_text_joueurs.draw(batch, glyphtext_joueurs[i], constantes.getTEXTHUD_X(i), constantes.getTEXTHUD_Y(i));
        }

        // The arrow follows whichever player Jeu reports as current, with no call into Hud needed
        // when turns change.
        batch.draw(fleche, constantes.getFECHE_X(Jeu.getJoueur_en_cours()), constantes.getFLECHE_Y(Jeu.getJoueur_en_cours()), constantes.getLARGEUR_FLECHE(), constantes.getHAUUTEUR_FLECHE());

        btn_annuler.draw(batch, 1f);
    }

    /**
     * Rebuilds every label from the current name and score, reusing each layout, and stores its
     * width and height in constantes under the player index.
     */
    public void actualiser()
    {
        String text;
        for (int i = 0; i < joueurs.length; i++)
        {
            text = joueurs[i].getNom() + " (" + joueurs[i].getScore() + ")";
            glyphtext_joueurs[i].setText(font_text_joueurs, text);
            constantes.setLARGEUR_TEXTHUD(i, glyphtext_joueurs[i].width);
            constantes.setHAUTEUR_TEXTHUD(i, glyphtext_joueurs[i].height);
        }
    }

    public ImageButton getBtnAnnuler()
    {
        return btn_annuler;
    }

    @Override
    public void dispose()
    {
        generator.dispose();
        font_text_joueurs.dispose();
        fleche.dispose();
        // Disposing the skin frees the two button textures added to it.
        skin.dispose();
    }
}
