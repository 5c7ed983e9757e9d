/*
 * Covers the in-game pause menu and the save files. RETOUR during a game opens the menu held in
 * the screen's pMenu field, whose buttons continue, close, restart, save and quit, or quit; the
 * files plus_sav.dav and seul_sav.dav are checked on disk, through the PlusieursSav and SeulSav
 * loaders, and by resuming from the mode screens. The banner's visibility is checked on each
 * screen along the way.
 */
package com.quamevex.pointslies;

import static com.quamevex.pointslies.Doigt.accueil;
import static com.quamevex.pointslies.Doigt.banniere;
import static com.quamevex.pointslies.Doigt.ecran;
import static com.quamevex.pointslies.Doigt.memesJoueurs;
import static com.quamevex.pointslies.Doigt.points;
import static com.quamevex.pointslies.Doigt.sauvegarde;
import static com.quamevex.pointslies.Doigt.partieADeux;
import static com.quamevex.pointslies.Doigt.toucher;
import static com.quamevex.pointslies.Position.jouer;
import static com.quamevex.pointslies.Position.noeud;
import static com.quamevex.pointslies.telephone.Telephone.lire;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quamevex.pointslies.ecrans.Jeu;
import com.quamevex.pointslies.telephone.Telephone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SauvegardeTest {

    private static PMenu menu(Telephone t) {
        return lire(ecran(t), "pMenu");
    }

    /**
     * Touches the pause-menu button held under this field name.
     */
    private static void menu(Telephone t, String bouton) {
        toucher(t, (Actor) lire(menu(t), bouton));
    }

    /** Les threads vivants qui exécutent du code de Jeu (clignotement, délai de l'ordinateur). */
    private static Set<Thread> threadsDeJeu() {
        // Matches frames of Jeu's nested or anonymous classes, whose names start with Jeu$, in
        // every live thread's stack.
        Set<Thread> threads = new HashSet<>();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
            for (StackTraceElement appel : e.getValue())
                if (appel.getClassName().startsWith(Jeu.class.getName() + "$")) threads.add(e.getKey());
        return threads;
    }

    @Test
    public void leMenuPauseEtLaBanniere() {
        Telephone t = accueil();
        assertTrue(banniere(t));
        toucher(t, "btn_seul");
        assertFalse(banniere(t));
        toucher(t, "btn_retour");
        assertTrue(banniere(t));
        toucher(t, "btn_plusieurs");
        assertFalse(banniere(t));
        toucher(t, "btn_nouvelle_partie");
        assertFalse(banniere(t));

        t.retour();
        // RETOUR in a game opens the pause menu; the banner is checked only after a 100 ms wait.
        assertTrue(menu(t).isAfficher());
        t.attendre(100);
        assertTrue(banniere(t));
        // While the menu is shown, a touch on the sheet places no point.
        noeud(t, 16, 0);
        assertTrue(points(t).isEmpty());
        menu(t, "btnContinuer");
        assertFalse(menu(t).isAfficher());
        assertFalse(banniere(t));
        t.retour();
        menu(t, "btnfermer");
        assertFalse(menu(t).isAfficher());
        assertFalse(banniere(t));
        // Two RETOURs in a row open and then close the menu.
        t.retour();
        t.retour();
        assertFalse(menu(t).isAfficher());

        noeud(t, 16, 0);
        Jeu jeu = ecran(t);
        Joueur[] joueurs = lire(jeu, "joueurs");
        t.retour();
        // Restart builds a fresh Jeu with no points and the same players.
        menu(t, "btnRecommencer");
        assertNotSame(jeu, ecran(t));
        assertTrue(points(t).isEmpty());
        memesJoueurs(joueurs, lire(ecran(t), "joueurs"));
    }

    @Test
    public void sauverEtQuitterPuisReprendreLaPartie() {
        // Threads running before the game are recorded so that only threads started by it are
        // waited on.
        Set<Thread> anciens = threadsDeJeu();
        Telephone t = partieADeux();
        int p = Jeu.getJoueur_en_cours(), q = 1 - p;
        // p closes (0,0)-(1,1) on its fourth move and q ends on row 16, so p is to move when the
        // game is saved.
        jouer(t, new int[][]{{0, 0}, {16, 0}, {0, 1}, {16, 2}, {1, 0}, {16, 4}, {1, 1}, {16, 6}});
        Joueur[] avant = lire(ecran(t), "joueurs");
        List<Joueur.Point> points = points(t);
        t.retour();
        menu(t, "btnSavQuit");
        assertEquals("Accueil", t.ecran());
        assertTrue(sauvegarde(t, "plus_sav.dav"));
        // Le clignotement du dernier point s'arrête avec la partie.
        assertTrue(t.attendreQue(() -> anciens.containsAll(threadsDeJeu()), 2000));

        toucher(t, "btn_plusieurs");
        toucher(t, "btn_reprendre_partie");
        assertEquals("Jeu", t.ecran());
        Joueur[] apres = lire(ecran(t), "joueurs");
        memesJoueurs(avant, apres);
        for (int i = 0; i < 2; i++) assertEquals(avant[i].getScore(), apres[i].getScore());
        assertEquals(1, apres[p].getScore());
        assertEquals(p, Jeu.getJoueur_en_cours());
        assertEquals(points.size(), points(t).size());
        // Each point comes back in the same order with its coordinates and owner.
        for (int i = 0; i < points.size(); i++) {
            assertEquals(points.get(i).getX(), points(t).get(i).getX(), 0.01f);
            assertEquals(points.get(i).getY(), points(t).get(i).getY(), 0.01f);
            assertEquals(points.get(i).getId_joueur(), points(t).get(i).getId_joueur());
        }
        List<Joueur.PointLies> carres = lire(ecran(t), "pointsLies");
        assertEquals(1, carres.size());
        assertEquals(1, carres.get(0).getNumero());
        assertEquals(avant[p].getIdJoueur(), carres.get(0).getId_joueur());

        // La partie continue : (0,0) est pris, (2,0) est libre.
        noeud(t, 0, 0);
        // The taken node leaves the turn with p, while the free one adds a point and passes it to
        // q.
        assertEquals(p, Jeu.getJoueur_en_cours());
        noeud(t, 2, 0);
        assertEquals(points.size() + 1, points(t).size());
        assertEquals(q, Jeu.getJoueur_en_cours());

        // En solo, le niveau et le tour reviennent aussi.
        t.retour();
        menu(t, "btnSavQuit");
        toucher(t, "btn_seul");
        toucher(t, (Actor) ((RadioButton) lire(ecran(t), "difficile")).getImageButton());
        toucher(t, "btn_nouvelle_partie");
        // Waits for the human's turn, with no computer move pending, before saving.
        assertTrue(t.attendreQue(() -> Jeu.getJoueur_en_cours() == 0 && !(boolean) lire(ecran(t), "lancerIA"), 3000));
        int n = points(t).size();
        t.retour();
        menu(t, "btnSavQuit");
        assertTrue(sauvegarde(t, "seul_sav.dav"));
        toucher(t, "btn_seul");
        toucher(t, "btn_reprendre_partie");
        // The resumed solo game restores the DIFFICILE level chosen through the radio button, the
        // human's turn and the point count.
        assertEquals(Jeu.Niveau.DIFFICILE, lire(ecran(t), "niveau"));
        assertEquals(0, Jeu.getJoueur_en_cours());
        assertEquals(n, points(t).size());
    }

    @Test
    public void quitterEffaceLaSauvegardeDeCeModeSeulement() {
        Telephone t = partieADeux();
        t.retour();
        menu(t, "btnSavQuit");
        toucher(t, "btn_seul");
        toucher(t, "btn_nouvelle_partie");
        t.retour();
        menu(t, "btnSavQuit");
        // Save and quit in each mode leaves both files in place.
        assertTrue(sauvegarde(t, "plus_sav.dav") && sauvegarde(t, "seul_sav.dav"));

        toucher(t, "btn_plusieurs");
        toucher(t, "btn_reprendre_partie");
        t.retour();
        menu(t, "btnQuitter");
        assertEquals("Accueil", t.ecran());
        // Quitting a resumed multiplayer game deletes plus_sav.dav only, and without it the
        // Plusieurs screen holds no resume button, so the field is null.
        assertFalse(sauvegarde(t, "plus_sav.dav"));
        assertTrue(sauvegarde(t, "seul_sav.dav"));
        toucher(t, "btn_plusieurs");
        assertNull(lire(ecran(t), "btn_reprendre_partie"));
    }

    @Test
    public void mettreLActiviteEnPauseSauveLaPartie() {
        Telephone t = accueil();
        t.mettreEnPause();
        t.reprendre();
        // On the home screen, pausing the activity writes no file, and both loaders return null
        // when their file is absent.
        assertFalse(sauvegarde(t, "plus_sav.dav") || sauvegarde(t, "seul_sav.dav"));
        assertNull(PlusieursSav.charger());
        assertNull(SeulSav.charger());

        toucher(t, "btn_plusieurs");
        toucher(t, "btn_nouvelle_partie");
        noeud(t, 3, 3);
        t.mettreEnPause();
        // Pausing during an unfinished game writes plus_sav.dav holding the one point placed, and
        // play continues once resumed.
        assertTrue(sauvegarde(t, "plus_sav.dav"));
        assertEquals(1, PlusieursSav.charger().pointSavJ.length);
        t.reprendre();
        noeud(t, 3, 4);
        assertEquals(2, points(t).size());
    }
}
