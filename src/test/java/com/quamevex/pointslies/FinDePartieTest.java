/*
 * Drives games to their last node and checks the end-of-game panel. Both tests leave only node
 * (16,10) of the even rows empty, either by touching every other node or by writing a save that a
 * resumed game loads; touching (16,10) then ends the game. The panel's glyph texts are read back
 * as strings and compared with the expected result and score lines.
 */
package com.quamevex.pointslies;

import static com.quamevex.pointslies.Doigt.accueil;
import static com.quamevex.pointslies.Doigt.banniere;
import static com.quamevex.pointslies.Doigt.ecran;
import static com.quamevex.pointslies.Doigt.memesJoueurs;
import static com.quamevex.pointslies.Doigt.partieADeux;
import static com.quamevex.pointslies.Doigt.sauvegarde;
import static com.quamevex.pointslies.Doigt.toucher;
import static com.quamevex.pointslies.Position.noeud;
import static com.quamevex.pointslies.Position.texte;
import static com.quamevex.pointslies.telephone.Telephone.lire;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quamevex.pointslies.ecrans.Jeu;
import com.quamevex.pointslies.telephone.Telephone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinDePartieTest {

    /** Les lignes du panneau : 1 et 2 (le résultat), puis les scores. */
    private static String[] panneau(Telephone t) {
        GlyphLayout[] glyphes = lire(lire(ecran(t), "game_over"), "glyphtext");
        // Glyphs 0 and 3 are skipped, so the result is two lines shorter: with two players the six
        // glyphs give four lines, the result first and the scores from glyph 4 on.
        String[] lignes = new String[glyphes.length - 2];
        lignes[0] = texte(glyphes[1]);
        lignes[1] = texte(glyphes[2]);
        for (int i = 4; i < glyphes.length; i++) lignes[i - 2] = texte(glyphes[i]);
        return lignes;
    }

    /**
     * Reads the screen's gameOver flag directly rather than judging from what is drawn.
     */
    private static boolean finie(Telephone t) {
        return lire(ecran(t), "gameOver");
    }

    @Test
    public void remplirUneLigneSurDeuxFinitLaPartieEtRejouerEnRelanceUne() {
        Telephone t = partieADeux();
        Jeu jeu = ecran(t);
        Joueur[] joueurs = lire(jeu, "joueurs");
        // The 98 nodes of lignesPairesSaufUn(2) fill even rows only, so no two filled rows touch
        // and no square can close: both scores stay 0 and the game ends as a draw.
        for (int[] n : Position.lignesPairesSaufUn(2)) noeud(t, n[0], n[1]);
        assertFalse(finie(t));
        noeud(t, 16, 10);
        assertTrue(finie(t));
        t.image();
        assertArrayEquals(new String[]{"Partie", "nulle !", "JOUEUR1 = 0", "JOUEUR2 = 0"}, panneau(t));
        Actor rejouer = lire(lire(jeu, "game_over"), "btn_rejouer");
        assertTrue(rejouer.isVisible());
        assertTrue(banniere(t));
        // Une partie finie n'est pas sauvée quand l'activité passe en pause.
        t.mettreEnPause();
        assertFalse(sauvegarde(t, "plus_sav.dav"));
        t.reprendre();

        // Replaying builds a fresh Jeu that is not over, has no points, and keeps the same names
        // and colours.
        toucher(t, rejouer);
        Jeu nouveau = ecran(t);
        assertNotSame(jeu, nouveau);
        assertFalse(finie(t));
        assertTrue(((List<?>) lire(nouveau, "points")).isEmpty());
        memesJoueurs(joueurs, lire(nouveau, "joueurs"));
    }

    @Test
    public void lePanneauNommeLesGagnantsEtClasseLesScores() {
        Telephone t = accueil();
        // The cases cover one winner, two or three tied winners (joined with commas and et, with
        // the plural verb), a full draw, and in solo both a human win, written as Tu with
        // remportes, and a computer win. Scores are listed highest first. One Telephone serves
        // every case because finir ends on the home screen.
        String[] deux = {"Ana", "Bob"}, trois = {"Ana", "Bob", "Cid"}, quatre = {"Ana", "Bob", "Cid", "Dan"}, seul = {"Toi", "IA-FACILE"};
        finir(t, false, deux, new int[]{1, 2}, "Bob", "remporte la partie.", "Bob = 2", "Ana = 1");
        finir(t, false, trois, new int[]{2, 1, 2}, "Ana et Cid", "remportent la partie.", "Ana = 2", "Cid = 2", "Bob = 1");
        finir(t, false, quatre, new int[]{1, 3, 3, 3}, "Dan, Bob et Cid", "remportent la partie.", "Dan = 3", "Bob = 3", "Cid = 3", "Ana = 1");
        finir(t, false, quatre, new int[]{2, 0, 2, 0}, "Ana et Cid", "remportent la partie.", "Ana = 2", "Cid = 2", "Bob = 0", "Dan = 0");
        finir(t, false, trois, new int[]{1, 1, 1}, "Partie", "nulle !", "Ana = 1", "Bob = 1", "Cid = 1");
        finir(t, true, seul, new int[]{2, 1}, "Tu", "remportes la partie.", "Toi = 2", "IA-FACILE = 1");
        finir(t, true, seul, new int[]{0, 1}, "IA-FACILE", "remporte la partie.", "IA-FACILE = 1", "Toi = 0");
    }

    /**
     * Reprend une partie sauvée où il ne manque qu'un noeud, le joue, lit le panneau, puis revient
     * à l'accueil par RETOUR.
     */
    private static void finir(Telephone t, boolean seul, String[] noms, int[] scores, String... attendu) {
        // Player j is given scores[j] squares in row 1 at increasing columns; for scores {1, 2}
        // this builds {1,0,0}, {1,1,1}, {1,2,1}, so the resumed game credits 1 and 2.
        int[][] carres = new int[Arrays.stream(scores).sum()][];
        for (int j = 0, k = 0; j < scores.length; j++) {
            for (int s = 0; s < scores[j]; s++, k++) carres[k] = new int[]{1, k, j};
        }
        List<int[]> points = Position.lignesPairesSaufUn(noms.length);
        // Node k belongs to player k % n, so the list size modulo n names the player due to take
        // the last node: 98 % 2 = 0 puts the human on it in solo, and with three players 98 % 3 =
        // 2.
        if (seul) Position.sauverSeul(Jeu.Niveau.FACILE.ordinal(), noms, points, carres, points.size() % 2);
        else Position.sauverPlusieurs(noms, points, carres, points.size() % noms.length);

        toucher(t, seul ? "btn_seul" : "btn_plusieurs");
        toucher(t, "btn_reprendre_partie");
        noeud(t, 16, 10);
        assertTrue(finie(t));
        t.image();
        assertArrayEquals(attendu, panneau(t));

        // Chaque ligne de score descend de la hauteur de la précédente, plus 15.
        Object constantes = lire(ecran(t), "constantes");
        float[] y = lire(constantes, "TEXTJ_Y"), hauteurs = lire(constantes, "HAUTEUR_TEXTGO");
        // For the second score line (i = 1) this compares TEXTJ_Y[0] - TEXTJ_Y[1] with
        // HAUTEUR_TEXTGO[4] + 15, within 0.01.
        for (int i = 1; i < noms.length; i++) assertEquals(hauteurs[i + 3] + 15f, y[i - 1] - y[i], 0.01f);

        // RETOUR on a finished game goes straight home, where the banner shows again.
        t.retour();
        assertEquals("Accueil", t.ecran());
        assertTrue(banniere(t));
    }
}
