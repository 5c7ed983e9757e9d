/*
 * Computes the screen positions and sizes for the multi-player setup screen. That screen has a top
 * bar with a back button and a title, and a centered panel. The panel stacks a new-game button, an
 * add-player button, the player zones and, when a saved game exists, a resume button. Viewport
 * size and text height are read once when an instance is built, and the sizes follow from them
 * through the field initializers. The constructor lays the panel out for two players, and
 * mise_a_jour must be called after the active player count changes so that the panel height and
 * button positions are recomputed. Y grows upward, with the bar placed at the top of the viewport.
 */
package com.quamevex.pointslies.constantes.plusieurs;

import com.quamevex.pointslies.BoutonAjouterJoueur;
import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.ZoneJoueur;
import com.quamevex.pointslies.ecrans.Plusieurs;

public class Constantes {
    /**
     * Read once when the instance is created. Field initializers run in declaration order, so each
     * derived field below must stay after the values it uses.
     */
    private float HAUTEUR_CONTEXT = PointsLies.getViewportHeight();
    private float LARGEUR_CONTEXT = PointsLies.getViewportWidth();

    private float HAUTEUR_TEXT_BAR = Plusieurs.getHauteur_text_bar();

    // Attributs concernant la barre supérieure.
    private final float HAUTEUR_BAR = HAUTEUR_CONTEXT * 0.07f;
    private final float LARGEUR_BAR = LARGEUR_CONTEXT;
    private final float BAR_Y = HAUTEUR_CONTEXT - HAUTEUR_BAR;
    private final float MARGE_BTN_RETOUR = 10;
    /**
     * The back button is square and fits inside the bar with a 10-unit margin above and below; a
     * bar 50 high gives a button 30 wide and 30 high.
     */
    private final float TAILLE_BTN_RETOUR = HAUTEUR_BAR - MARGE_BTN_RETOUR * 2;
    private final float BTN_RETOUR_X = MARGE_BTN_RETOUR;
    private final float BTN_RETOUR_Y = BAR_Y + MARGE_BTN_RETOUR;

    /**
     * The title starts 20 past the button width; since the button starts at x = 10, this leaves a
     * 10-unit gap after it.
     */
    private final float TEXT_BAR_X = TAILLE_BTN_RETOUR + 20;
    /**
     * Centers the title text vertically inside the bar.
     */
    private final float TEXT_BAR_Y = BAR_Y + HAUTEUR_BAR / 2f - HAUTEUR_TEXT_BAR / 2f;

    // Autres attributs concernant les boutons.
    private final float HAUTEUR_BTN = 130;
    private final float LARGEUR_BTN = 420;

    private final float HAUTEUR_ZONE_JOUEUR = 72;
    private final float LARGEUR_ZONE_JOUEUR = 435;

    private final float LARGEUR_BTN_AJOUTER_JOUEUR = BoutonAjouterJoueur.getLargeur_text();
    private final float HAUTEUR_BTN_AJOUTER_JOUEUR = 90;

    // Pour les panels.
    private final float MARGE_PANEL_ZJ = 10;
    private final float MARGE_V = 15;
    private final float PADDING_V = 10;
    /**
     * The panel is 10 units wider than a player zone on each side, 435 + 20 = 455.
     */
    private final float LARGEUR_PANEL = LARGEUR_ZONE_JOUEUR + 20;

    // Pour les positions X
    private final float PANEL_X = LARGEUR_CONTEXT / 2f - LARGEUR_PANEL / 2f;
    /**
     * Each X is the viewport center minus half the element's width, so each element is centered
     * horizontally; on a 1280-wide viewport the 420-wide button starts at 430.
     */
    private final float BTN_X = LARGEUR_CONTEXT / 2f - LARGEUR_BTN / 2f;
    private final float ZONE_JOUEUR_X = LARGEUR_CONTEXT / 2f - LARGEUR_ZONE_JOUEUR / 2;
    private final float BTN_AJOUTER_JOUEUR_X = LARGEUR_CONTEXT / 2f - LARGEUR_BTN_AJOUTER_JOUEUR / 2;

    // Pour les positions Y
    private float HAUTEUR_PANEL;
    private float PANEL_Y;
    private float BTN_REPR_PARTIE_Y;
    private float ZONE_JOUEUR1_Y;
    private float BTN_NVLLE_PARTIE_Y;
    private float BTN_AJOUTER_JOUEUR_Y;

    // Constructeur
    public Constantes() {
        // Disposition initiale prévue pour deux joueurs.
        if (Plusieurs.isPartie_enregistree()) {
            // Saved-game layout for two players holds two big buttons, the add-player button, two
            // zones and six paddings: 260 + 90 + 144 + 60 = 554.
            HAUTEUR_PANEL = 2 * HAUTEUR_BTN + HAUTEUR_BTN_AJOUTER_JOUEUR + 2 * HAUTEUR_ZONE_JOUEUR + 6 * PADDING_V;
            PANEL_Y = HAUTEUR_CONTEXT / 2f - HAUTEUR_PANEL / 2f;
            // The resume button sits one padding below the panel top, and the player zones hang
            // below it.
            BTN_REPR_PARTIE_Y = PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BTN - PADDING_V;
            ZONE_JOUEUR1_Y = BTN_REPR_PARTIE_Y - HAUTEUR_ZONE_JOUEUR - PADDING_V;
            // The new-game button stays one padding above the panel bottom, and the add-player
            // button sits one padding above it.
            BTN_NVLLE_PARTIE_Y = PANEL_Y + PADDING_V;
            BTN_AJOUTER_JOUEUR_Y = BTN_NVLLE_PARTIE_Y + HAUTEUR_BTN + PADDING_V;
        } else {
            // Without a saved game there is only one big button: 130 + 90 + 144 + 50 = 414.
            HAUTEUR_PANEL = HAUTEUR_BTN + HAUTEUR_BTN_AJOUTER_JOUEUR + 2 * HAUTEUR_ZONE_JOUEUR + 5 * PADDING_V;
            PANEL_Y = HAUTEUR_CONTEXT / 2f - HAUTEUR_PANEL / 2f;
            BTN_NVLLE_PARTIE_Y = PANEL_Y + PADDING_V;
            ZONE_JOUEUR1_Y = PANEL_Y - HAUTEUR_ZONE_JOUEUR + PADDING_V;
            BTN_AJOUTER_JOUEUR_Y = BTN_NVLLE_PARTIE_Y + HAUTEUR_BTN + PADDING_V;
        }
    }

    // Getters.
    public float getBTN_RETOUR_X() {
        return BTN_RETOUR_X;
    }

    public float getBTN_X() {
        return BTN_X;
    }

    public float getHAUTEUR_BTN() {
        return HAUTEUR_BTN;
    }

    public float getHAUTEUR_BTN_AJOUTER_JOUEUR() {
        return HAUTEUR_BTN_AJOUTER_JOUEUR;
    }

    public float getLARGEUR_BTN_AJOUTER_JOUEUR() {
        return LARGEUR_BTN_AJOUTER_JOUEUR;
    }

    public float getZONE_JOUEUR_X() {
        return ZONE_JOUEUR_X;
    }

    public float getHAUTEUR_ZONE_JOUEUR() {
        return HAUTEUR_ZONE_JOUEUR;
    }

    public float getLARGEUR_BTN() {
        return LARGEUR_BTN;
    }

    public float getBTN_NVLLE_PARTIE_Y() {
        return BTN_NVLLE_PARTIE_Y;
    }

    public float getBTN_REPR_PARTIE_Y() {
        return BTN_REPR_PARTIE_Y;
    }

    /**
     * Places zones top-down, with player n's Y being n steps of zone height plus padding (82)
     * below the resume button when a saved game exists, or below the panel top otherwise. With no
     * saved game, player 1 sits at the panel top minus 82, leaving one padding above it. The flag
     * is read on every call, not at construction.
     */
    public float getZONE_JOUEUR_Y(int num_joueur) {
        if (Plusieurs.isPartie_enregistree()) {
            return BTN_REPR_PARTIE_Y - num_joueur * (HAUTEUR_ZONE_JOUEUR + PADDING_V);
        }
        else {
            return PANEL_Y + HAUTEUR_PANEL - num_joueur * (HAUTEUR_ZONE_JOUEUR + PADDING_V);
        }
    }

    public float getPANEL_X() {
        return PANEL_X;
    }

    public float getHAUTEUR_PANEL() {
        return HAUTEUR_PANEL;
    }

    public float getLARGEUR_PANEL() {
        return LARGEUR_PANEL;
    }

    public float getPANEL_Y() {
        return PANEL_Y;
    }

    public float getHAUTEUR_TEXT_BAR() {
        return HAUTEUR_TEXT_BAR;
    }

    public float getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }

    public float getLARGEUR_BAR() {
        return LARGEUR_BAR;
    }

    public float getBAR_Y() {
        return BAR_Y;
    }

    public float getTAILLE_BTN_RETOUR() {
        return TAILLE_BTN_RETOUR;
    }

    public float getBTN_RETOUR_Y() {
        return BTN_RETOUR_Y;
    }

    public float getTEXT_BAR_X() {
        return TEXT_BAR_X;
    }

    public float getTEXT_BAR_Y() {
        return TEXT_BAR_Y;
    }

    public float getBTN_AJOUTER_JOUEUR_X() {
        return BTN_AJOUTER_JOUEUR_X;
    }

    public float getBTN_AJOUTER_JOUEUR_Y() {
        return BTN_AJOUTER_JOUEUR_Y;
    }

    public float getLARGEUR_ZONE_JOUEUR() {
        return LARGEUR_ZONE_JOUEUR;
    }

    // Méthode de mise à jour de l'aspect de l'écran si le joueur ajoute ou supprime un joueur.
    public void mise_a_jour() {
        // The player count is read from ZoneJoueur on each call. For two players these formulas
        // give the same heights as the constructor, so the two stay in step.
        int taille = ZoneJoueur.getNombreJoueurActif();
        if (Plusieurs.isPartie_enregistree()) {
            // At four players the add-player button and one padding drop out of the height; a
            // saved game with four players gives 288 + 260 + 70 = 618.
            if (taille == 4) {
                HAUTEUR_PANEL = taille * HAUTEUR_ZONE_JOUEUR + 2 * HAUTEUR_BTN + (taille + 3) * PADDING_V;
            } else {
                HAUTEUR_PANEL = taille * HAUTEUR_ZONE_JOUEUR + 2 * HAUTEUR_BTN + HAUTEUR_BTN_AJOUTER_JOUEUR + (taille + 4) * PADDING_V;
            }
            // Re-centers the panel vertically. The button positions and getZONE_JOUEUR_Y are
            // anchored to PANEL_Y and HAUTEUR_PANEL, so they follow the new height.
            PANEL_Y = HAUTEUR_CONTEXT / 2f - HAUTEUR_PANEL / 2f;
            BTN_REPR_PARTIE_Y = PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BTN - PADDING_V;
            BTN_NVLLE_PARTIE_Y = PANEL_Y + PADDING_V;
            BTN_AJOUTER_JOUEUR_Y = BTN_NVLLE_PARTIE_Y + HAUTEUR_BTN + PADDING_V;
        } else {
            // Same rule without the resume button: four players give 288 + 130 + 60 = 478, and
            // three give 216 + 130 + 90 + 60 = 496.
            if (taille == 4) {
                HAUTEUR_PANEL = taille * HAUTEUR_ZONE_JOUEUR + HAUTEUR_BTN + (taille + 2) * PADDING_V;
            } else {
                HAUTEUR_PANEL = taille * HAUTEUR_ZONE_JOUEUR + HAUTEUR_BTN + HAUTEUR_BTN_AJOUTER_JOUEUR + (taille + 3) * PADDING_V;
            }
            PANEL_Y = HAUTEUR_CONTEXT / 2f - HAUTEUR_PANEL / 2f;
            BTN_NVLLE_PARTIE_Y = PANEL_Y + PADDING_V;
            BTN_AJOUTER_JOUEUR_Y = BTN_NVLLE_PARTIE_Y + HAUTEUR_BTN + PADDING_V;
        }
    }
}
