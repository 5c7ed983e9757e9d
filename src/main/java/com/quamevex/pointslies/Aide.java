/*
 * Builds and draws an in-game help panel made of a background image, a title, eight body lines of
 * text and three illustration images. The constructor loads every asset and computes every
 * position once, from the injected Constantes and the measured text sizes. draw only replays those
 * stored values on the caller's SpriteBatch, and only while the visibility flag set by afficher is
 * true. The panel owns its textures, its two fonts and the font generator, and dispose releases
 * all of them together.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.constantes.accueil.Constantes;

public class Aide implements Disposable {
    /**
     * False by default, so a new panel draws nothing until afficher(true) is called.
     */
    private boolean isAfficher;
    private Texture arriere_plan;
    private float aide_x, aide_y, largeurAide, hauteurAide;

    //tableau d'elements
    private Texture portion1, portion2, portion3;
    private float portion1_x, portion1_y, portion2_x, portion2_y, portion3_x, portion3_y, taille_portion;

    /**
     * Index 0 holds the title and indexes 1 to 8 hold the body lines. Each layout also gives the
     * measured width and height that the positioning code uses.
     */
    private GlyphLayout[] glyphText;
    private BitmapFont fontTitre, fontText;
    private FreeTypeFontGenerator generator;
    /**
     * text_y has one entry per body line, and text_y[i - 1] is the y used to draw glyphText[i].
     */
    private float titre_x, titre_y, text_x, text_y[];
    private Constantes constantes;
    

    public Aide(Constantes constantes) {
        this.constantes = constantes;
        initBg();
        initElements();

    }

    private void initElements() {

        glyphText = new GlyphLayout[9];
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text_go.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        //titre et text
        parameter.color = Color.WHITE;
        // The same parameter object builds both fonts, so only the size changes between them and
        // both stay white.
        parameter.size = 55;
        fontTitre = generator.generateFont(parameter);
        glyphText[0] = new GlyphLayout(fontTitre, "Comment jouer ?");

        parameter.size = 30;
        fontText = generator.generateFont(parameter);
        glyphText[1] = new GlyphLayout(fontText, "Points Liés se joue à tour de rôle.");
        glyphText[2] = new GlyphLayout(fontText, "Pour jouer c'est simple, à ton tour,");
        glyphText[3] = new GlyphLayout(fontText, "il suffit de toucher un noeud sur");
        glyphText[4] = new GlyphLayout(fontText, "la feuille. Cela placera ton point.");
        glyphText[5] = new GlyphLayout(fontText, "On obtient un points-liés, lorsqu'on ");
        glyphText[6] = new GlyphLayout(fontText, "place 4 points comme ceci :");
        glyphText[7] = new GlyphLayout(fontText, "Pour gagner, il faut avoir plus de ");
        glyphText[8] = new GlyphLayout(fontText, "points liés que ton adversaire.");

        //les portions.
        portion1 = new Texture(Gdx.files.internal("aide/portion_aide1.png"));
        portion2 = new Texture(Gdx.files.internal("aide/portion_aide2.png"));
        portion3 = new Texture(Gdx.files.internal("aide/portion_aide3.png"));

        taille_portion = constantes.getTAILLE_PORTION_AIDE();
        //POSITION TEXTE ET PORTIONS.
        titre_x = constantes.getTITRE_AIDE_X(glyphText[0].width);
        titre_y = constantes.getTITRE_AIDE_Y();

        text_x = constantes.getTEXT_AIDE_X();
        text_y = new float[glyphText.length - 1];
        for (int i = 1; i < glyphText.length; i++) {
            if (i == 5) {
                portion1_x = constantes.getPORTION1_AIDE_X();
                portion1_y = constantes.getPORTION1_AIDE_Y(glyphText[4].height);

                portion2_x = constantes.getPORTION2_AIDE_X();
                portion2_y = constantes.getPORTION2_AIDE_Y();
            } else if (i == 7) {
                portion3_x = constantes.getPORTION3_AIDE_X();
                portion3_y = constantes.getPORTION3_AIDE_Y(glyphText[6].height);
            }

            text_y[i - 1] = constantes.getTEXT_AIDE_Y((i - 1), glyphText[i - 1].height);
        }
    }

    private void initBg() {
        aide_x = constantes.getBG_AIDE_X();
        aide_y = constantes.getBG_AIDE_Y();
        largeurAide = constantes.getLARGEUR_BG_AIDE();
        hauteurAide = constantes.getHAUTEUR_BG_AIDE();

        arriere_plan = new Texture(Gdx.files.internal("menu/bg_aide.png"));
    }

    public void draw(SpriteBatch sp) {
        if (isAfficher) {
            sp.draw(arriere_plan, aide_x, aide_y, largeurAide, hauteurAide);
            fontTitre.draw(sp, glyphText[0], titre_x, titre_y);

            // Body lines start at index 1 because index 0 is the title, which is drawn with the
            // larger font.
            for (int i = 1; i < glyphText.length; i++) {
                fontText.draw(sp, glyphText[i], text_x, text_y[i - 1]);
            }

            // All three illustrations are drawn as squares of the same side, taille_portion.
            sp.draw(portion1, portion1_x, portion1_y, taille_portion, taille_portion);
            sp.draw(portion2, portion2_x, portion2_y, taille_portion, taille_portion);
            sp.draw(portion3, portion3_x, portion3_y, taille_portion, taille_portion);
        }
    }

    public boolean isAfficher() {
        return isAfficher;
    }

    public void afficher(boolean isAfficher) {
        this.isAfficher = isAfficher;
    }

    @Override
    public void dispose() {
        // Releases every texture, both fonts and the generator, so the panel must not be drawn
        // after this.
        arriere_plan.dispose();  
        fontText.dispose();
        fontTitre.dispose();
        generator.dispose();  
        portion1.dispose();
        portion2.dispose();
        portion3.dispose();
        
    }

}
