/*
 * Computes the positions and sizes for the single-player setup screen. That screen has a top bar
 * with a back button and a title, and a centered panel. The panel holds a new-game button, a
 * framed widget with difficulty checkboxes, a level label and a color selector, plus a resume
 * button when a saved game exists. Text sizes, checkbox height and the saved-game flag are read
 * from Seul once when an instance is built, so a new instance is needed if they change. The
 * constructor stacks the elements from the panel bottom upward, and the getters pass the results
 * to the screen.
 */
package com.quamevex.pointslies.constantes.seul;

import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.ecrans.Seul;

public class Constantes {
    /**
     * Read once at creation. Field initializers run top to bottom, so each derived field must stay
     * below the values it uses.
     */
    private float HAUTEUR_CONTEXT = PointsLies.getViewportHeight();
    private float LARGEUR_CONTEXT = PointsLies.getViewportWidth();

    private float HAUTEUR_TEXT_BAR = Seul.getHauteur_text_bar();
    private float LARGEUR_FACILE = Seul.getLargeurFacile();
    private float LARGEUR_MOYEN = Seul.getLargeurMoyen();
    private float LARGEUR_DIFFICILE = Seul.getLargeurDifficile();
    private float LARGEUR_TEXT_COULEUR = Seul.getLargeur_text_couleur();
    private float HAUTEUR_TEXT_COULEUR = Seul.getHauteur_text_couleur();

    private float LARGEUR_TEXT_NIVEAU = Seul.getLargeur_text_niveau();
    private float HAUTEUR_TEXT_NIVEAU = Seul.getHauteur_text_niveau();

    private float HAUTEUR_CHECKBOX = Seul.getHauteurCheckBox();

    /**
     * Fixes which layout branch the constructor takes for the life of this instance.
     */
    private boolean PARTIE_ENREGISTREE = Seul.isPartie_enregistree();

    // Attributs concernant la barre supérieure.
    private final float HAUTEUR_BAR = HAUTEUR_CONTEXT * 0.07f;
    private final float LARGEUR_BAR = LARGEUR_CONTEXT;
    private final float BAR_Y = HAUTEUR_CONTEXT - HAUTEUR_BAR;
    private final float MARGE_BTN_RETOUR = 10;
    private final float TAILLE_BTN_RETOUR = HAUTEUR_BAR - MARGE_BTN_RETOUR * 2;
    private final float BTN_RETOUR_X = MARGE_BTN_RETOUR;
    private final float BTN_RETOUR_Y = BAR_Y + MARGE_BTN_RETOUR;

    private final float TEXT_BAR_X = TAILLE_BTN_RETOUR + 20;
    private final float TEXT_BAR_Y = BAR_Y + HAUTEUR_BAR / 2f - HAUTEUR_TEXT_BAR / 2f;

    // Autres attributs concernant les boutons.
    private final float HAUTEUR_BTN = 130;
    private final float LARGEUR_BTN = 420;

    // Pour le panel
    private final float MARGE_BTN_PANEL_H = MARGE_BTN_RETOUR * 3;
    /**
     * Each panel margin scales from the back-button margin of 10, giving 10, 15, 20 or 30, so
     * changing that margin changes all the panel spacing.
     */
    private final float MARGE_HAUT_PANEL_BTN_REP_PARTIE = MARGE_BTN_RETOUR + 5;
    private final float MARGE_BTN_REP_PTI_HAUT_BG_WID = MARGE_BTN_RETOUR * 2;
    private final float MARGE_HAUT_PANEL_HAUT_BG_WID = MARGE_BTN_RETOUR + 5;
    private final float MARGE_HAUT_BG_WIDGET_SLCT_COUL = MARGE_BTN_RETOUR + 5;
    private final float MARGE_SLCT_COULEUR_TEXT_NIVO = MARGE_BTN_RETOUR * 3;
    private final float MARGE_TEXT_NIVO_CHECKBOX = MARGE_BTN_RETOUR;
    private final float MARGE_CHECKBOX_BG_WIDGET = MARGE_BTN_RETOUR * 2;
    private final float MARGE_BG_WIDGET_BTN_NV_PARTIE = MARGE_BTN_RETOUR + 5;
    private final float MARGE_PANEL_BTN_NOUV_PARTIE = MARGE_BTN_RETOUR + 5;

    private final float TAILLE_SELECTCOULEUR = 62;

    /**
     * The panel is the button width plus 30 on each side: 420 + 60 = 480.
     */
    private final float LARGEUR_PANEL = LARGEUR_BTN + MARGE_BTN_PANEL_H * 2;

    // Pour les positions X
    private final float PANEL_X = LARGEUR_CONTEXT/2 - LARGEUR_PANEL/2;
    private final float BTN_X = LARGEUR_CONTEXT/2 - LARGEUR_BTN/2;
    private final float MARGE_ENTRE_CHECK_BOX = 25;
    /**
     * Leaves room for the three difficulty labels and four 25-unit gaps: one before, one between
     * each pair and one after. FACILE_X, MOYEN_X and DIFFICLE_X below step through the same gaps.
     */
    private final float LARGEUR_BG_WIDGET = LARGEUR_FACILE + MARGE_ENTRE_CHECK_BOX*4 + LARGEUR_MOYEN + LARGEUR_DIFFICILE;
    private final float BG_WIDGET_X = (LARGEUR_CONTEXT/2 - LARGEUR_BG_WIDGET/2);
    private final float MARGE_TEXT_COULEUR_SLCT_COULEUR = 10;
    /**
     * Centers the label, the 10-unit gap and the 62-unit selector as one group. With a 100-wide
     * label on a 1280 viewport, the group is 172 wide, the label starts at 554 and the selector at
     * 664.
     */
    private final float TEXT_COULEUR_X = (LARGEUR_CONTEXT/2) - (((LARGEUR_TEXT_COULEUR + TAILLE_SELECTCOULEUR) + MARGE_TEXT_COULEUR_SLCT_COULEUR)/2);
    private final float SELECT_COULEUR_X = TEXT_COULEUR_X + LARGEUR_TEXT_COULEUR + MARGE_TEXT_COULEUR_SLCT_COULEUR;

    private final float FACILE_X = BG_WIDGET_X + MARGE_ENTRE_CHECK_BOX;
    private final float MOYEN_X = FACILE_X + LARGEUR_FACILE + MARGE_ENTRE_CHECK_BOX;
    private final float DIFFICLE_X = MOYEN_X + LARGEUR_MOYEN + MARGE_ENTRE_CHECK_BOX;

    private final float TEXT_NIVEAU_X = (LARGEUR_CONTEXT/2-LARGEUR_TEXT_NIVEAU/2);

    // Pour les positions Y
    private final float HAUTEUR_BG_WIDGET = HAUTEUR_CHECKBOX + HAUTEUR_TEXT_NIVEAU + TAILLE_SELECTCOULEUR + MARGE_CHECKBOX_BG_WIDGET
            + MARGE_TEXT_NIVO_CHECKBOX + MARGE_SLCT_COULEUR_TEXT_NIVO + MARGE_HAUT_PANEL_HAUT_BG_WID;
    /**
     * Set by the constructor from HAUTEUR_BG_WIDGET. That value sums the checkbox row, level label
     * and selector with margins of 20, 10 and 30 plus a 15-unit top margin, for checkbox + label
     * height + 137.
     */
    private float HAUTEU_PANEL;
    private float PANEL_Y;
    private float BTN_NOUVELLE_PARTIE_Y;
    private float BG_WIDGET_Y;
    private float CHECKBOX_Y;
    private float TEXT_NIVEAU_Y;
    private float SELECT_COULEUR_Y;
    private float TEXT_COULEUR_Y;
    private float BTN_REPRENDRE_PARTIE_Y;

    // Constructeur
    public Constantes() {
        // Elements are placed bottom-up: the new-game button, the widget 15 above it, then inside
        // the widget the checkboxes 20 up, the level label 10 above them and the selector 30 above
        // that.
        if(PARTIE_ENREGISTREE) {
            // The height matches the stack: 15 + 130 + 15 + widget + 20 + 130 + 15 equals widget +
            // 260 + 30 + 15 + 20, leaving 15 above the resume button.
            HAUTEU_PANEL = HAUTEUR_BG_WIDGET + HAUTEUR_BTN*2 + MARGE_BTN_PANEL_H + MARGE_HAUT_PANEL_BTN_REP_PARTIE + MARGE_BTN_REP_PTI_HAUT_BG_WID;
            PANEL_Y = HAUTEUR_CONTEXT/2 - HAUTEU_PANEL/2;
            // Half of the 30-unit side margin becomes the bottom margin; the 30 in the height
            // formula covers this 15 and the 15-unit gap above the button.
            BTN_NOUVELLE_PARTIE_Y = PANEL_Y + MARGE_BTN_PANEL_H/2;
            BG_WIDGET_Y = BTN_NOUVELLE_PARTIE_Y + HAUTEUR_BTN + MARGE_BG_WIDGET_BTN_NV_PARTIE;
            CHECKBOX_Y = BG_WIDGET_Y + MARGE_CHECKBOX_BG_WIDGET;
            TEXT_NIVEAU_Y = CHECKBOX_Y + HAUTEUR_CHECKBOX + MARGE_TEXT_NIVO_CHECKBOX;
            SELECT_COULEUR_Y = TEXT_NIVEAU_Y + HAUTEUR_TEXT_NIVEAU + MARGE_SLCT_COULEUR_TEXT_NIVO;
            // Centers the color label vertically on the selector.
            TEXT_COULEUR_Y = SELECT_COULEUR_Y  + (TAILLE_SELECTCOULEUR/2) - HAUTEUR_TEXT_COULEUR/2;
            // The resume button goes 20 above the widget top.
            BTN_REPRENDRE_PARTIE_Y = BG_WIDGET_Y + HAUTEUR_BG_WIDGET + MARGE_BTN_REP_PTI_HAUT_BG_WID;
        } else {
            // Without a saved game the stack is 15 + 130 + 15 + widget + 15 = widget + 175, and
            // BTN_REPRENDRE_PARTIE_Y keeps its default of 0.
            HAUTEU_PANEL = HAUTEUR_BG_WIDGET + HAUTEUR_BTN + MARGE_BTN_PANEL_H + MARGE_HAUT_PANEL_HAUT_BG_WID;
            PANEL_Y = HAUTEUR_CONTEXT/2 - HAUTEU_PANEL/2;
            BTN_NOUVELLE_PARTIE_Y = PANEL_Y + MARGE_BTN_PANEL_H/2;
            BG_WIDGET_Y = BTN_NOUVELLE_PARTIE_Y + HAUTEUR_BTN + MARGE_BG_WIDGET_BTN_NV_PARTIE;
            CHECKBOX_Y = BG_WIDGET_Y + MARGE_CHECKBOX_BG_WIDGET;
            TEXT_NIVEAU_Y = CHECKBOX_Y + HAUTEUR_CHECKBOX + MARGE_TEXT_NIVO_CHECKBOX;
            SELECT_COULEUR_Y = TEXT_NIVEAU_Y + HAUTEUR_TEXT_NIVEAU + MARGE_SLCT_COULEUR_TEXT_NIVO;
            TEXT_COULEUR_Y = SELECT_COULEUR_Y  + (TAILLE_SELECTCOULEUR/2) - HAUTEUR_TEXT_COULEUR/2;
        }

    }

    // Getters.
    public float getPANEL_X() {
        return PANEL_X;
    }

    public float getBTN_X() {
        return BTN_X;
    }

    public float getLARGEUR_BG_WIDGET() {
        return LARGEUR_BG_WIDGET;
    }

    public float getBG_WIDGET_X() {
        return BG_WIDGET_X;
    }

    public float getTEXT_COULEUR_X() {
        return TEXT_COULEUR_X;
    }

    public float getSELECT_COULEUR_X() {
        return SELECT_COULEUR_X;
    }

    public float getFACILE_X() {
        return FACILE_X;
    }

    public float getMOYEN_X() {
        return MOYEN_X;
    }

    public float getDIFFICLE_X() {
        return DIFFICLE_X;
    }

    public float getTEXT_NIVEAU_X() {
        return TEXT_NIVEAU_X;
    }

    public float getBTN_RETOUR_X() {
        return BTN_RETOUR_X;
    }

    public float getHAUTEUR_BTN() {
        return HAUTEUR_BTN;
    }

    public float getHAUTEUR_BG_WIDGET() {
        return HAUTEUR_BG_WIDGET;
    }

    public float getHAUTEU_PANEL() {
        return HAUTEU_PANEL;
    }

    public float getPANEL_Y() {
        return PANEL_Y;
    }

    public float getBG_WIDGET_Y() {
        return BG_WIDGET_Y;
    }

    public float getBTN_NOUVELLE_PARTIE_Y() {
        return BTN_NOUVELLE_PARTIE_Y;
    }

    public float getCHECKBOX_Y() {
        return CHECKBOX_Y;
    }

    public float getTEXT_NIVEAU_Y() {
        return TEXT_NIVEAU_Y;
    }

    public float getSELECT_COULEUR_Y() {
        return SELECT_COULEUR_Y;
    }

    public float getTEXT_COULEUR_Y() {
        return TEXT_COULEUR_Y;
    }

    /**
     * Returns 0 unless a saved game existed when this instance was built.
     */
    public float getBTN_REPRENDRE_PARTIE_Y() {
        return BTN_REPRENDRE_PARTIE_Y;
    }

    public float getLARGEUR_BTN() {
        return LARGEUR_BTN;
    }

    public float getLARGEUR_PANEL() {
        return LARGEUR_PANEL;
    }

    public float getTAILLE_BTN_RETOUR() {
        return TAILLE_BTN_RETOUR;
    }

    public float getBTN_RETOUR_Y() {
        return BTN_RETOUR_Y;
    }

    public float getBAR_Y() {
        return BAR_Y;
    }

    public float getTEXT_BAR_X() {
        return TEXT_BAR_X;
    }

    public float getTEXT_BAR_Y() {
        return TEXT_BAR_Y;
    }

    public float getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }

    public float getLARGEUR_BAR() {
        return LARGEUR_BAR;
    }

    /**
     * The selector is square: this one size serves as its width in the X layout and its height in
     * the Y layout.
     */
    public float getTAILLE_SELECTCOULEUR() {
        return TAILLE_SELECTCOULEUR;
    }
}
