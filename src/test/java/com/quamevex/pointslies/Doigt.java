package com.quamevex.pointslies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quamevex.pointslies.telephone.Telephone;

import java.io.File;
import java.util.List;

/**
 * Aides des tests : atteindre l'accueil, toucher le centre d'un acteur, lire l'écran affiché.
 */
final class Doigt {
    private Doigt() {
    }

    /** Lance l'application et attend l'écran d'accueil. */
    static Telephone accueil() {
        Telephone t = Telephone.lancer();
        assertTrue(t.attendreQue(() -> t.ecran().equals("Accueil"), 5000));
        return t;
    }

    /** Lance une partie à deux joueurs, depuis l'écran Plusieurs. */
    static Telephone partieADeux() {
        Telephone t = accueil();
        toucher(t, "btn_plusieurs");
        toucher(t, "btn_nouvelle_partie");
        assertEquals("Jeu", t.ecran());
        return t;
    }

    static void toucher(Telephone t, Actor acteur) {
        // Une image d'abord : les écrans ignorent le toucher tant qu'ils n'ont rien dessiné.
        t.image();
        t.toucher(acteur.getX() + acteur.getWidth() / 2, acteur.getY() + acteur.getHeight() / 2);
    }

    /** Touche l'acteur que l'écran affiché tient sous ce nom. */
    static void toucher(Telephone t, String champ) {
        toucher(t, (Actor) Telephone.lire(ecran(t), champ));
    }

    /** Vrai quand la bannière de publicité est visible. */
    static boolean banniere(Telephone t) {
        t.image();
        return ((View) Telephone.lire(t.activite(), "adView")).getVisibility() == View.VISIBLE;
    }

    /** Vrai quand ce fichier de sauvegarde existe. */
    static boolean sauvegarde(Telephone t, String fichier) {
        return new File(t.activite().getFilesDir(), fichier).exists();
    }

    /** Les points posés sur la feuille de la partie affichée. */
    static List<Joueur.Point> points(Telephone t) {
        return Telephone.lire(ecran(t), "points");
    }

    /** Les joueurs de la nouvelle partie ont les noms et les couleurs de ceux d'avant. */
    static void memesJoueurs(Joueur[] avant, Joueur[] apres) {
        assertEquals(avant.length, apres.length);
        for (int i = 0; i < avant.length; i++) {
            assertEquals(avant[i].getNom(), apres[i].getNom());
            assertEquals(avant[i].getCouleur(), apres[i].getCouleur());
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T ecran(Telephone t) {
        return (T) t.jeu().getScreen();
    }
}
