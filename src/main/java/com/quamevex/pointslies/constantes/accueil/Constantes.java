/*
 * Computes the home screen's layout from the viewport size: the top bar and its buttons, the logo,
 * the button panel with its caption, and the help overlay with its texts and images. Field
 * initializers run top to bottom, so each value may use only those declared above it; the viewport
 * and the Accueil text sizes are read once, when the object is built. The help-screen getters
 * store what they compute and read each other's results, so they must be called in this order:
 * texts 0 to 3, portion 1, portion 2, texts 4 and 5, portion 3, then texts 6 and 7.
 */
package com.quamevex.pointslies.constantes.accueil;

import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.ecrans.Accueil;

public class Constantes {

    /**
     * Portion Y values stay 0 until their getters run; getTEXT_AIDE_Y reads PORTION2 and PORTION3
     * from these fields.
     */
    private float PORTION1_AIDE_Y;
    private float PORTION2_AIDE_Y;
    private float PORTION3_AIDE_Y;
    private float TITRE_AIDE_X;
    // CONTEXT
    private final float LARGEUR_CONTEXT = PointsLies.getViewportWidth();
    private final float HAUTEUR_CONTEXT = PointsLies.getViewportHeight();
    // BAR
    private final float HAUTEUR_BAR = HAUTEUR_CONTEXT * 0.07f;
    private final float LARGEUR_BAR = LARGEUR_CONTEXT;
    private final float MARGE_LOGO_ECRAN = LARGEUR_CONTEXT * 0.06f;
    private final float MARGE_LOGO_BAR = 50;
    private final float MARGE_BTN_BAR = 10;
    // LOGO
    private final float LARGEUR_LOGO = LARGEUR_CONTEXT - MARGE_LOGO_ECRAN * 2;
    private final float HAUTEUR_LOGO = LARGEUR_LOGO * 0.4f;
    private final float BAR_Y = HAUTEUR_CONTEXT - HAUTEUR_BAR;
    private final float LOGO_X = LARGEUR_CONTEXT / 2 - LARGEUR_LOGO / 2;
    private final float LOGO_Y = BAR_Y - HAUTEUR_LOGO - MARGE_LOGO_BAR;
    // BTN BAR
    private final float TAILLE_BTN_BAR = HAUTEUR_BAR - MARGE_BTN_BAR * 2;
    private final float BTN_AIDE_X = LARGEUR_CONTEXT - TAILLE_BTN_BAR - MARGE_BTN_BAR;
    private final float BTN_AIDE_Y = BAR_Y + MARGE_BTN_BAR;
    private final float BTN_REGLAGE_X = BTN_AIDE_X - MARGE_BTN_BAR - TAILLE_BTN_BAR;
    private final float BTN_REGLAGE_Y = BTN_AIDE_Y;
    // TEXT BAR
    private final float MARGE_TEXT_BAR_ECRAN = 15;
    private final float TEXT_BAR_X = MARGE_TEXT_BAR_ECRAN;
    /**
     * Vertically centres the bar text, whose height comes from Accueil when the instance is built.
     */
    private final float TEXT_BAR_Y = BAR_Y + HAUTEUR_BAR / 2 - Accueil.getHauteur_text_bar() / 2;
    // BTN
    private final float HAUTEUR_BTN = HAUTEUR_CONTEXT * 0.140f;
    private final float LARGEUR_BTN = LARGEUR_CONTEXT * 0.750f;
    // PANEL
    private final float MARGE_PANEL_LOGO = 65;
    private final float MARGE_ENTRE_BTN = 20;
    private final float MARGE_PANEL_BTN_H = 30;
    /**
     * The panel's height holds two buttons plus a 30 margin above and below them, and it sits 65
     * below the logo.
     */
    private final float HAUTEUR_PANEL = HAUTEUR_BTN * 2 + MARGE_PANEL_BTN_H * 2;
    private final float LARGEUR_PANEL = LARGEUR_BTN + MARGE_PANEL_BTN_H * 2;
    private final float PANEL_X = LARGEUR_CONTEXT / 2 - LARGEUR_PANEL / 2;
    private final float PANEL_Y = LOGO_Y - HAUTEUR_PANEL - MARGE_PANEL_LOGO;
    // BTN
    private final float BTN_X = LARGEUR_CONTEXT / 2 - LARGEUR_BTN / 2;
    /**
     * The quit button sits just below the panel, while the two other buttons stack inside it, 20
     * above the panel's bottom edge and 20 apart.
     */
    private final float BTN_QUITTER_Y = PANEL_Y - HAUTEUR_BTN - MARGE_ENTRE_BTN;
    private final float BTN_PLUSIEURS_Y = PANEL_Y + MARGE_ENTRE_BTN;
    private final float BTN_SEUL_Y = BTN_PLUSIEURS_Y + HAUTEUR_BTN + MARGE_ENTRE_BTN;
    // TEXT PANEL
    private final float MARGE_BG_TEXT_PANEL = 10, MARGE_BG_TEXT_PANEL_V = 5;
    private final float LARGEUR_BG_TEXT_PANEL = Accueil.getLargeur_text_panel() + MARGE_BG_TEXT_PANEL;
    private final float HAUTEUR_BG_TEXT_PANEL = Accueil.getHauteur_text_panel() + MARGE_BG_TEXT_PANEL_V;
    /**
     * The caption background starts half its own width to the right of the panel's left edge and
     * is centred on the panel's top edge; the caption text is then centred inside that background.
     */
    private final float BG_TEXT_PANEL_X = PANEL_X + LARGEUR_BG_TEXT_PANEL / 2;
    private final float BG_TEXT_PANEL_Y = PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BG_TEXT_PANEL / 2;
    private final float TEXT_PANEL_X = BG_TEXT_PANEL_X + LARGEUR_BG_TEXT_PANEL / 2 - Accueil.getLargeur_text_panel()/2;
    private final float TEXT_PANEL_Y = BG_TEXT_PANEL_Y + HAUTEUR_BG_TEXT_PANEL / 2 - Accueil.getHauteur_text_panel()/2;
    // BG AIDE
    private final float MARGE_BG_AIDE = HAUTEUR_CONTEXT * 0.0488f;
    private final float LARGEUR_BG_AIDE = LARGEUR_CONTEXT - MARGE_BG_AIDE;
    private final float HAUTEUR_BG_AIDE = HAUTEUR_CONTEXT - MARGE_BG_AIDE;
    private final float BG_AIDE_X = LARGEUR_CONTEXT / 2 - LARGEUR_BG_AIDE / 2;
    private final float BG_AIDE_Y = HAUTEUR_CONTEXT / 2 - HAUTEUR_BG_AIDE / 2;
    // MARGE TEXT AIDE
    private final float MARGE_TITRE_TEXT_AIDE = 20;
    private final float MARGE_TEXTS_AIDE = 10;
    private final float MARGE_BG_AIDE_TEXT = 10;
    // TEXT AIDE
    private float TITRE_AIDE_Y = BG_AIDE_Y + HAUTEUR_BG_AIDE - MARGE_BG_AIDE_TEXT; // Bord bas du bg + hauteur du bg - marge
    private float TEXT_AIDE_X = BG_AIDE_X + MARGE_BG_AIDE_TEXT; // Position x du bg + marge
    /**
     * Each text's Y, filled by getTEXT_AIDE_Y; the next text reads the previous entry, and the
     * portions read entries 3 and 5.
     */
    private float[] TEXT_AIDE_Y = new float[8];
    // PORTIONS
    private final float TAILLE_PORTION_AIDE = 120;
    /**
     * All three portion images are horizontally centred in the help background.
     */
    private float PORTION1_AIDE_X = BG_AIDE_X + LARGEUR_BG_AIDE / 2 - TAILLE_PORTION_AIDE/2;
    private float PORTION2_AIDE_X = BG_AIDE_X + LARGEUR_BG_AIDE /2 - TAILLE_PORTION_AIDE/2;
    private float PORTION3_AIDE_X = BG_AIDE_X + LARGEUR_BG_AIDE /2 - TAILLE_PORTION_AIDE/2;


    /**
     * Obtenir la position x du titre de l'aide.
     * @param largeurTitre Longueur du titre de l'aide.
     * @return La position x du titre de l'aide
     */
    public float getTITRE_AIDE_X(float largeurTitre) {
        // Centres the title on the background: on a 480 by 800 viewport the centre is at 240, so a
        // title 200 wide starts at x 140.
        TITRE_AIDE_X = BG_AIDE_X + LARGEUR_BG_AIDE / 2 - largeurTitre/2;
        return TITRE_AIDE_X;
    }

    public float getTITRE_AIDE_Y() {
        return TITRE_AIDE_Y;
    }

    /**
     * Obtenir la position y d'un texte de l'aide.
     * @param i Index du de la cellule du tableau des positions en y en fonction de la position du texte dans l'image.
     * @param HauteurText Hauteur du texte
     * @return La position y du texte
     */
    public float getTEXT_AIDE_Y(int i, float HauteurText) {
        // Index 0 goes below the title, and indices 4 and 6 go below portions 2 and 3; any other
        // index goes one text height plus 10 below the entry before it, so that entry must already
        // be computed.
        if(i<=0) TEXT_AIDE_Y[i] = TITRE_AIDE_Y - HauteurText - MARGE_TITRE_TEXT_AIDE;
        else if(i == 4) TEXT_AIDE_Y[i] = PORTION2_AIDE_Y - MARGE_TEXTS_AIDE;
        else if(i == 6) TEXT_AIDE_Y[i] = PORTION3_AIDE_Y - MARGE_TEXTS_AIDE;
        else TEXT_AIDE_Y[i] = TEXT_AIDE_Y[i-1] - HauteurText - MARGE_BG_AIDE_TEXT;
        return TEXT_AIDE_Y[i];
    }

    public float getTEXT_AIDE_X() {
        return TEXT_AIDE_X;
    }

    public float getPORTION1_AIDE_X() {
        return PORTION1_AIDE_X;
    }

    public float getPORTION1_AIDE_Y(float HauteurTitre) {
        // Places portion 1 below text 3, leaving room for a heading of the given height.
        PORTION1_AIDE_Y = TEXT_AIDE_Y[3] - TAILLE_PORTION_AIDE - HauteurTitre - MARGE_BG_AIDE_TEXT;
        return PORTION1_AIDE_Y;
    }

    public float getPORTION2_AIDE_X() {
        return PORTION2_AIDE_X;
    }

    public float getPORTION2_AIDE_Y() {
        // Stacks portion 2 directly under portion 1, with a gap of 10, so portion 1 must already
        // be computed.
        PORTION2_AIDE_Y = PORTION1_AIDE_Y-TAILLE_PORTION_AIDE-MARGE_BG_AIDE_TEXT;
        return PORTION2_AIDE_Y;
    }

    public float getPORTION3_AIDE_X() {
        return PORTION3_AIDE_X;
    }

    public float getPORTION3_AIDE_Y(float HauteurTitre) {
        // Places portion 3 below text 5, leaving room for a heading of the given height.
        PORTION3_AIDE_Y = TEXT_AIDE_Y[5] - TAILLE_PORTION_AIDE - HauteurTitre - MARGE_BG_AIDE_TEXT;
        return PORTION3_AIDE_Y;
    }

    /**
     * Unlike the help getters above, this getter and the ones below it return values fixed when
     * the instance was built.
     */
    public float getLARGEUR_BG_TEXT_PANEL() {
        return LARGEUR_BG_TEXT_PANEL;
    }

    public float getHAUTEUR_BG_TEXT_PANEL() {
        return HAUTEUR_BG_TEXT_PANEL;
    }

    public float getBG_TEXT_PANEL_X() {
        return BG_TEXT_PANEL_X;
    }

    public float getBG_TEXT_PANEL_Y() {
        return BG_TEXT_PANEL_Y;
    }

    public float getTEXT_PANEL_X() {
        return TEXT_PANEL_X;
    }

    public float getTEXT_PANEL_Y() {
        return TEXT_PANEL_Y;
    }

    public float getBTN_REGLAGE_X() {
        return BTN_REGLAGE_X;
    }

    public float getBTN_REGLAGE_Y() {
        return BTN_REGLAGE_Y;
    }

    public float getLARGEUR_BG_AIDE() {
        return LARGEUR_BG_AIDE;
    }

    public float getHAUTEUR_BG_AIDE() {
        return HAUTEUR_BG_AIDE;
    }

    public float getBG_AIDE_X() {
        return BG_AIDE_X;
    }

    public float getBG_AIDE_Y() {
        return BG_AIDE_Y;
    }

    public float getHAUTEUR_BTN() {
        return HAUTEUR_BTN;
    }

    public float getLARGEUR_BTN() {
        return LARGEUR_BTN;
    }

    public float getBTN_X() {
        return BTN_X;
    }

    public float getBTN_SEUL_Y() {
        return BTN_SEUL_Y;
    }

    public float getBTN_PLUSIEURS_Y() {
        return BTN_PLUSIEURS_Y;
    }

    public float getBTN_QUITTER_Y() {
        return BTN_QUITTER_Y;
    }

    public float getLARGEUR_PANEL() {
        return LARGEUR_PANEL;
    }

    public float getHAUTEUR_PANEL() {
        return HAUTEUR_PANEL;
    }

    public float getPANEL_X() {
        return PANEL_X;
    }

    public float getPANEL_Y() {
        return PANEL_Y;
    }

    public float getTEXT_BAR_X() {
        return TEXT_BAR_X;
    }

    public float getTEXT_BAR_Y() {
        return TEXT_BAR_Y;
    }

    public float getTAILLE_BTN_BAR() {
        return TAILLE_BTN_BAR;
    }

    public float getBTN_AIDE_X() {
        return BTN_AIDE_X;
    }

    public float getBTN_AIDE_Y() {
        return BTN_AIDE_Y;
    }

    public float getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }

    public float getLARGEUR_BAR() {
        return LARGEUR_BAR;
    }

    public float getLARGEUR_LOGO() {
        return LARGEUR_LOGO;
    }

    public float getHAUTEUR_LOGO() {
        return HAUTEUR_LOGO;
    }

    public float getBAR_Y() {
        return BAR_Y;
    }

    public float getLOGO_X() {
        return LOGO_X;
    }

    public float getLOGO_Y() {
        return LOGO_Y;
    }

    /**
     * The same size is used for all three portions, as their width and their height, when their
     * positions are computed.
     */
    public float getTAILLE_PORTION_AIDE() {
        return TAILLE_PORTION_AIDE;
    }
}
