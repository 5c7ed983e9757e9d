/*
 * Plays games by touching sheet nodes and checks the state held by the Jeu screen: its points
 * list, the squares in pointsLies, scores, the static current-player index and the HUD texts. With
 * two players the turn alternates, so the even entries of a sequence given to jouer go to whoever
 * is to move and the odd entries to the other. Solo tests resume saves in which the computer is to
 * move, read where it answers, then leave through RETOUR and the pause menu.
 */
package com.quamevex.pointslies;

import static com.quamevex.pointslies.Doigt.accueil;
import static com.quamevex.pointslies.Doigt.ecran;
import static com.quamevex.pointslies.Doigt.partieADeux;
import static com.quamevex.pointslies.Doigt.points;
import static com.quamevex.pointslies.Doigt.toucher;
import static com.quamevex.pointslies.Position.jouer;
import static com.quamevex.pointslies.Position.noeud;
import static com.quamevex.pointslies.Position.texte;
import static com.quamevex.pointslies.Position.x;
import static com.quamevex.pointslies.Position.y;
import static com.quamevex.pointslies.telephone.Telephone.lire;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quamevex.pointslies.ecrans.Jeu;
import com.quamevex.pointslies.telephone.Telephone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PartieTest {

    private static String hud(Telephone t, int joueur) {
        GlyphLayout[] textes = lire(lire(ecran(t), "hud"), "glyphtext_joueurs");
        return texte(textes[joueur]);
    }

    private static List<Joueur.PointLies> carres(Telephone t) {
        return lire(ecran(t), "pointsLies");
    }

    private static Joueur[] joueurs(Telephone t) {
        return lire(ecran(t), "joueurs");
    }

    @Test
    public void unToucherPlaceUnPointLeTourPasseEtLesCarresSeComptent() {
        Telephone t = partieADeux();
        // The starting index is read at run time: q moves first and p is the other player.
        int q = Jeu.getJoueur_en_cours(), p = 1 - q;
        noeud(t, 5, 5);
        assertEquals(1, points(t).size());
        assertEquals(joueurs(t)[q].getIdJoueur(), points(t).get(0).getId_joueur());
        assertEquals(p, Jeu.getJoueur_en_cours());
        // A touch on an occupied node, and one at (+25, +25), halfway between nodes spaced 50
        // apart, both leave the points and the turn unchanged.
        noeud(t, 5, 5);
        t.toucher(x(5) + 25, y(5) + 25);
        assertEquals(1, points(t).size());
        assertEquals(p, Jeu.getJoueur_en_cours());

        // p ferme un carré ; q joue loin.
        jouer(t, new int[][]{{0, 0}, {16, 0}, {0, 1}, {16, 2}, {1, 0}, {16, 4}, {1, 1}});
        assertEquals(1, joueurs(t)[p].getScore());
        assertEquals(1, carres(t).size());
        assertEquals(1, carres(t).get(0).getNumero());
        // Closing a square grants no extra move: the turn passes to q as after any point.
        assertEquals(q, Jeu.getJoueur_en_cours());
        assertEquals(joueurs(t)[p].getNom() + " (1)", hud(t, p));
        assertEquals(joueurs(t)[q].getNom() + " (0)", hud(t, q));

        // p entoure (8,5) puis y joue : quatre carrés d'un coup.
        jouer(t, new int[][]{{14, 0}, {7, 4}, {14, 2}, {7, 5}, {14, 4}, {7, 6}, {14, 6}, {8, 4}, {14, 8}, {8, 6}, {14, 10}, {9, 4},
                {12, 0}, {9, 5}, {12, 2}, {9, 6}, {12, 4}, {8, 5}});
        // p held the eight nodes around (8,5) in rows 7 to 9 and columns 4 to 6, so (8,5)
        // completes the four squares sharing it; q's nodes, two columns apart in rows 12 and 14,
        // close none. The new squares continue the numbering, 2 to 5.
        assertEquals(5, joueurs(t)[p].getScore());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), numeros(t));
        assertEquals(joueurs(t)[p].getNom() + " (5)", hud(t, p));
    }

    private static List<Integer> numeros(Telephone t) {
        List<Integer> numeros = new ArrayList<>();
        for (Joueur.PointLies carre : carres(t)) numeros.add(carre.getNumero());
        return numeros;
    }

    @Test
    public void annulerRetireLeDernierPointEtTousSesCarres() {
        Telephone t = partieADeux();
        int p = Jeu.getJoueur_en_cours();
        // p fills rows 3 and 4 over columns 0 to 2 with (3,1) last, which closes the squares on
        // both sides of it at once.
        jouer(t, new int[][]{{3, 0}, {16, 0}, {4, 0}, {16, 2}, {3, 2}, {16, 4}, {4, 2}, {16, 6}, {4, 1}, {16, 8}, {3, 1}});
        assertEquals(2, joueurs(t)[p].getScore());
        Actor annuler = lire(lire(ecran(t), "hud"), "btn_annuler");

        toucher(t, annuler);
        // One undo removes only (3,1) and both squares it made, frees that node in the sheet
        // matrix, indexed [row][column], and gives the move back to p.
        assertEquals(10, points(t).size());
        assertEquals(0, joueurs(t)[p].getScore());
        assertTrue(carres(t).isEmpty());
        assertEquals(p, Jeu.getJoueur_en_cours());
        PositionPoint noeud = ((Feuille) lire(ecran(t), "feuille")).getMatrice_point_feuille()[3][1];
        assertFalse(noeud.isOccupe());
        assertEquals(3, noeud.getNumLigne());
        assertEquals(1, noeud.getNumColonne());

        noeud(t, 3, 1);
        assertEquals(2, joueurs(t)[p].getScore());
        assertEquals(2, carres(t).size());

        // Annuler deux fois de suite revient au joueur d'avant chaque fois.
        toucher(t, annuler);
        toucher(t, annuler);
        // Two undos remove q's (16,8) as well, leaving 9 points with q to move.
        assertEquals(9, points(t).size());
        assertEquals(1 - p, Jeu.getJoueur_en_cours());
    }

    @Test
    public void enSoloLOrdinateurJoueApresLeJoueurEtAnnulerRetireLesDeuxCoups() {
        Telephone t = accueil();
        toucher(t, "btn_seul");
        toucher(t, "btn_nouvelle_partie");
        // Waits until the computer, if it started, has played and the human is to move.
        assertTrue(t.attendreQue(() -> Jeu.getJoueur_en_cours() == 0 && !(boolean) lire(ecran(t), "lancerIA"), 3000));
        int n = points(t).size();
        // Si l'ordinateur a commencé, il a pu prendre (8,5).
        int c = ((Feuille) lire(ecran(t), "feuille")).getMatrice_point_feuille()[8][5].isOccupe() ? 6 : 5;
        noeud(t, 8, c);
        long coup = System.currentTimeMillis();
        Actor annuler = lire(lire(ecran(t), "hud"), "btn_annuler");
        // Pendant que l'ordinateur réfléchit, annuler ne fait rien.
        toucher(t, annuler);
        assertEquals(n + 1, points(t).size());

        assertTrue(t.attendreQue(() -> points(t).size() == n + 2, 3000));
        // The computer answers at least 600 ms after the human's move, and on a different node.
        assertTrue(System.currentTimeMillis() - coup >= 600);
        Joueur.Point reponse = points(t).get(n + 1);
        assertEquals(Joueur.IdJoueur.JOUEUR2, reponse.getId_joueur());
        assertFalse(reponse.getX() == x(c) && reponse.getY() == y(8));
        assertEquals(0, Jeu.getJoueur_en_cours());

        // Once the computer has answered, one undo removes both its point and the human's, and
        // JOUEUR1 can take the freed node again at the same coordinates.
        toucher(t, annuler);
        assertEquals(n, points(t).size());
        assertEquals(0, Jeu.getJoueur_en_cours());
        noeud(t, 8, c);
        assertEquals(Joueur.IdJoueur.JOUEUR1, points(t).get(n).getId_joueur());
        assertEquals(x(c), points(t).get(n).getX(), 0.01f);
        assertEquals(y(8), points(t).get(n).getY(), 0.01f);
    }

    /** L'ordinateur tient trois coins de (5,5)-(6,6), le joueur n'en tient trois nulle part. */
    private static List<int[]> troisCoinsPourLOrdinateur() {
        // Entries are {row, column, player}; the human's nodes stand two apart and share no
        // square.
        return new ArrayList<>(Arrays.asList(new int[]{0, 0, 0}, new int[]{5, 5, 1}, new int[]{0, 2, 0}, new int[]{5, 6, 1},
                new int[]{2, 0, 0}, new int[]{6, 5, 1}, new int[]{10, 10, 0}));
    }

    @Test
    public void chaqueNiveauDeLOrdinateurFermeLeCarreDontIlTientTroisCoins() {
        Telephone t = accueil();
        for (Jeu.Niveau niveau : Jeu.Niveau.values()) {
            // Current player 1 in the save puts the computer to move on resume; the level is saved
            // as the enum's ordinal.
            Position.sauverSeul(niveau.ordinal(), new String[]{"Toi", "IA"}, troisCoinsPourLOrdinateur(), new int[0][], 1);
            toucher(t, "btn_seul");
            toucher(t, "btn_reprendre_partie");
            assertEquals(niveau, lire(ecran(t), "niveau"));
            assertTrue(niveau.toString(), t.attendreQue(() -> points(t).size() == 8, 3000));
            // The eighth point is the computer's (6,6), completing (5,5)-(6,6) for a score of 1.
            assertEquals(x(6), points(t).get(7).getX(), 0.01f);
            assertEquals(y(6), points(t).get(7).getY(), 0.01f);
            assertEquals(1, joueurs(t)[1].getScore());

            if (niveau == Jeu.Niveau.FACILE) {
                // Annuler enlève le carré de l'ordinateur et le dernier point du joueur ; le noeud
                // rendu garde sa place, donc l'ordinateur le reprend au tour suivant.
                toucher(t, (Actor) lire(lire(ecran(t), "hud"), "btn_annuler"));
                assertEquals(0, joueurs(t)[1].getScore());
                assertTrue(carres(t).isEmpty());
                // Six points remain: the computer's (6,6) and the human's (10,10), the last saved
                // point, are gone.
                assertEquals(6, points(t).size());
                noeud(t, 12, 3);
                assertTrue(t.attendreQue(() -> points(t).size() == 8, 3000));
                assertEquals(x(6), points(t).get(7).getX(), 0.01f);
                assertEquals(y(6), points(t).get(7).getY(), 0.01f);
                assertEquals(1, joueurs(t)[1].getScore());
            }
            // RETOUR opens the pause menu, whose quit button returns home so the next level starts
            // there.
            t.retour();
            toucher(t, (Actor) lire(lire(ecran(t), "pMenu"), "btnQuitter"));
            assertEquals("Accueil", t.ecran());
        }
    }

    /** Reprend une partie sauvée où l'ordinateur doit jouer, et rend le noeud {ligne, colonne} qu'il prend. */
    private static int[] reponse(Telephone t, Jeu.Niveau niveau, int[]... points) {
        Position.sauverSeul(niveau.ordinal(), new String[]{"Toi", "IA"}, Arrays.asList(points), new int[0][], 1);
        toucher(t, "btn_seul");
        toucher(t, "btn_reprendre_partie");
        assertTrue(t.attendreQue(() -> points(t).size() == points.length + 1, 3000));
        Joueur.Point point = points(t).get(points.length);
        // Inverts Position.x and Position.y: y(6) = 50 * 7 + 91.5 = 441.5, and (441.5 - 91.5) / 50
        // - 1 gives row 6.
        int[] noeud = {Math.round((point.getY() - 91.5f) / 50) - 1, Math.round((point.getX() - 1.5f) / 50) - 1};
        t.retour();
        toucher(t, (Actor) lire(lire(ecran(t), "pMenu"), "btnQuitter"));
        return noeud;
    }

    @Test
    public void lesRecherchesDeLOrdinateur() {
        Telephone t = accueil();
        // Le joueur tient trois coins : l'ordinateur prend le quatrième.
        assertArrayEquals(new int[]{6, 6}, reponse(t, Jeu.Niveau.FACILE, new int[]{5, 5, 0}, new int[]{0, 10, 1}, new int[]{5, 6, 0},
                new int[]{16, 0, 1}, new int[]{6, 5, 0}));
        // Deux points côte à côte : l'ordinateur joue en face, sur le carré qu'ils commencent.
        int[] face = reponse(t, Jeu.Niveau.FACILE, new int[]{0, 0, 0}, new int[]{5, 5, 1}, new int[]{16, 10, 0}, new int[]{5, 6, 1});
        // Any of the four nodes completing a square with (5,5) and (5,6), above or below them, is
        // accepted.
        assertTrue(Arrays.toString(face), Arrays.asList("[4, 5]", "[4, 6]", "[6, 5]", "[6, 6]").contains(Arrays.toString(face)));
        // MOYEN : une colonne de trois, la colonne d'à côté vide : le milieu de celle-ci.
        assertArrayEquals(new int[]{6, 4}, reponse(t, Jeu.Niveau.MOYEN, new int[]{0, 0, 0}, new int[]{5, 5, 1}, new int[]{16, 10, 0},
                new int[]{6, 5, 1}, new int[]{0, 10, 0}, new int[]{7, 5, 1}));
    }
}
