/*
 * Walks through the menus by touching actors that each screen holds under a field name: the home
 * screen's help and mode buttons, the double-RETOUR exit, the solo setup (colour cycling,
 * difficulty radio buttons, the computer's colour) and the multiplayer setup (adding and closing
 * player zones, editing names and colours). Both setup tests end by starting a game and checking
 * that Jeu received the chosen names, colours and level.
 */
package com.quamevex.pointslies;

import static com.quamevex.pointslies.Doigt.accueil;
import static com.quamevex.pointslies.Doigt.ecran;
import static com.quamevex.pointslies.Doigt.toucher;
import static com.quamevex.pointslies.telephone.Telephone.lire;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quamevex.pointslies.ecrans.Jeu;
import com.quamevex.pointslies.ecrans.Plusieurs;
import com.quamevex.pointslies.ecrans.Seul;
import com.quamevex.pointslies.telephone.Telephone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Test
    public void lAccueilMontreLAideEtMeneAuxDeuxModes() {
        Telephone t = accueil();
        Aide aide = lire(ecran(t), "aide");
        // btn_aide toggles the help; the third touch shows it again so the following RETOUR has
        // something to hide.
        toucher(t, "btn_aide");
        assertTrue(aide.isAfficher());
        toucher(t, "btn_aide");
        assertFalse(aide.isAfficher());
        toucher(t, "btn_aide");
        t.retour();
        assertFalse(aide.isAfficher());
        // Ce RETOUR-là ne fait que cacher l'aide : le suivant n'en est que le premier.
        t.retour();
        assertFalse(t.termine());

        toucher(t, "btn_seul");
        assertEquals("Seul", t.ecran());
        toucher(t, "btn_retour");
        assertEquals("Accueil", t.ecran());
        toucher(t, "btn_plusieurs");
        assertEquals("Plusieurs", t.ecran());
        // A frame is drawn before RETOUR here, as Doigt.toucher does before a touch.
        t.image();
        t.retour();
        assertEquals("Accueil", t.ecran());
        toucher(t, "btn_seul");
        t.image();
        t.retour();
        assertEquals("Accueil", t.ecran());
        toucher(t, "btn_plusieurs");
        toucher(t, "btn_retour");
        assertEquals("Accueil", t.ecran());
    }

    @Test
    public void quitterTermineLApplication() {
        Telephone t = accueil();
        toucher(t, "btn_quitter");
        assertTrue(t.termine());
    }

    @Test
    public void seulDeuxRetoursEnDeuxSecondesTerminentLApplication() {
        Telephone t = accueil();
        t.image();
        t.retour();
        assertFalse(t.termine());
        // 2600 ms is past the two-second window, so the earlier RETOUR no longer counts and the
        // next one only starts a new pair; the immediate third completes it and ends the
        // application.
        t.attendre(2600);
        t.retour();
        assertFalse(t.termine());
        t.retour();
        assertTrue(t.termine());
    }

    @Test
    public void seulLaCouleurLeNiveauEtLaNouvellePartie() {
        Telephone t = accueil();
        toucher(t, "btn_seul");
        Seul seul = ecran(t);
        Joueur joueur = lire(seul, "joueur"), ia = lire(seul, "ia");
        RadioButton facile = lire(seul, "facile"), moyen = lire(seul, "moyen"), difficile = lire(seul, "difficile");
        assertTrue(facile.ischecked());
        assertFalse(moyen.ischecked() || difficile.ischecked());

        Set<Jeu.Couleur> vues = new HashSet<>();
        // Each touch must change the player's colour and avoid the computer's; eight touches show
        // exactly seven distinct colours, so the cycle returns to a colour already seen within
        // those eight.
        for (int i = 0; i < 8; i++) {
            Jeu.Couleur avant = joueur.getCouleur();
            toucher(t, "select_couleur");
            assertNotEquals(avant, joueur.getCouleur());
            assertNotEquals(joueur.getCouleur(), ia.getCouleur());
            vues.add(joueur.getCouleur());
        }
        assertEquals(7, vues.size());

        toucher(t, difficile.getImageButton());
        assertTrue(difficile.ischecked());
        assertFalse(facile.ischecked() || moyen.ischecked());
        // Touching the selected button again keeps it selected instead of clearing it.
        toucher(t, moyen.getImageButton());
        toucher(t, moyen.getImageButton());
        assertTrue(moyen.ischecked());
        assertFalse(facile.ischecked() || difficile.ischecked());

        toucher(t, "btn_nouvelle_partie");
        assertEquals("Jeu", t.ecran());
        Joueur[] joueurs = lire(ecran(t), "joueurs");
        // The game takes the level chosen last, and the computer is named after it: IA-MOYEN for
        // MOYEN.
        assertEquals(Jeu.Niveau.MOYEN, lire(ecran(t), "niveau"));
        assertEquals("Toi", joueurs[0].getNom());
        assertEquals("IA-MOYEN", joueurs[1].getNom());
        assertEquals(joueur.getCouleur(), joueurs[0].getCouleur());
        assertEquals(ia.getCouleur(), joueurs[1].getCouleur());
    }

    @Test
    public void laPremiereCouleurDeLOrdinateurEstTireeAuHasard() {
        Telephone t = accueil();
        Set<Jeu.Couleur> couleurs = new HashSet<>();
        // Each visit to Seul draws the computer's colour anew, always different from the player's;
        // at least three distinct colours over fifteen visits is what shows the draw is random.
        for (int i = 0; i < 15; i++) {
            toucher(t, "btn_seul");
            Joueur joueur = lire(ecran(t), "joueur"), ia = lire(ecran(t), "ia");
            assertNotEquals(joueur.getCouleur(), ia.getCouleur());
            couleurs.add(ia.getCouleur());
            toucher(t, "btn_retour");
        }
        assertTrue(couleurs.toString(), couleurs.size() >= 3);
    }

    @Test
    public void plusieursLesZonesLesNomsLesCouleursEtLaNouvellePartie() {
        Telephone t = accueil();
        toucher(t, "btn_plusieurs");
        Plusieurs plusieurs = ecran(t);
        List<ZoneJoueur> zones = lire(plusieurs, "zoneJoueur");
        Actor ajouter = lire(lire(plusieurs, "btn_ajouter_joueur"), "bouton");
        assertEquals(2, zones.size());
        t.image();
        // With two zones, neither offers a close button.
        assertFalse(fermer(zones.get(0)).isVisible() || fermer(zones.get(1)).isVisible());

        toucher(t, ajouter);
        toucher(t, ajouter);
        // Two additions reach four zones, after which the add button hides; closing the fourth
        // brings it back and shows the close button of the third, now last.
        assertEquals(4, zones.size());
        assertFalse(ajouter.isVisible());
        assertFalse(fermer(zones.get(2)).isVisible());
        toucher(t, fermer(zones.get(3)));
        assertEquals(3, zones.size());
        t.image();
        assertTrue(ajouter.isVisible());
        assertTrue(fermer(zones.get(2)).isVisible());

        toucher(t, (Actor) lire(zones.get(0), "edit_joueur"));
        t.taper("Alexandrine");
        // Names are cut at eight characters: Alexandrine becomes Alexandr.
        assertEquals("Alexandr", zones.get(0).getJoueur().getNom());
        t.taper("\b\b\b\b\b\b\b\b");
        // Eight backspaces empty the name, and an empty name falls back to the default JOUEUR1.
        assertEquals("JOUEUR1", zones.get(0).getJoueur().getNom());
        t.taper("Ana");
        assertEquals("Ana", zones.get(0).getJoueur().getNom());

        for (int i = 0; i < 5; i++) {
            Jeu.Couleur avant = zones.get(1).getJoueur().getCouleur();
            toucher(t, (Actor) lire(zones.get(1), "select_couleur"));
            Jeu.Couleur apres = zones.get(1).getJoueur().getCouleur();
            assertNotEquals(avant, apres);
            // Each colour change avoids the colours held by the two other zones.
            assertNotEquals(zones.get(0).getJoueur().getCouleur(), apres);
            assertNotEquals(zones.get(2).getJoueur().getCouleur(), apres);
        }

        List<Jeu.Couleur> couleurs = new ArrayList<>();
        for (ZoneJoueur zone : zones) couleurs.add(zone.getJoueur().getCouleur());
        toucher(t, "btn_nouvelle_partie");
        assertEquals("Jeu", t.ecran());
        Joueur[] joueurs = lire(ecran(t), "joueurs");
        assertEquals(3, joueurs.length);
        assertEquals("Ana", joueurs[0].getNom());
        // Untouched names keep their defaults, numbered by position.
        assertEquals("JOUEUR2", joueurs[1].getNom());
        assertEquals("JOUEUR3", joueurs[2].getNom());
        for (int i = 0; i < 3; i++) assertEquals(couleurs.get(i), joueurs[i].getCouleur());
    }

    private static Actor fermer(ZoneJoueur zone) {
        return lire(zone, "btn_fermer");
    }
}
