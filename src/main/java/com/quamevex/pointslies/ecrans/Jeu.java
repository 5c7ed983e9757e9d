/*
 * Runs one game of placing points on a grid sheet, either between several local players or one
 * human against the computer, as a libGDX screen that also takes key input. A touch on the sheet
 * image or a computer move goes through jouer, which records a Point with a rising id, asks the
 * sheet for newly formed squares, stores each square with its four corner point ids, checks for
 * game over and passes the turn. Undo, save and load all work on the same two lists, points and
 * pointsLies, and render draws them every frame with the HUD, menu and game-over panel. The static
 * joueur_en_cours holds the turn for all of this, and solo mode treats index 0 as the human and
 * index 1 as the computer. Leaving the screen must go through dispose, which also ends the blink
 * thread.
 */
package com.quamevex.pointslies.ecrans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.Feuille;
import com.quamevex.pointslies.Feuille.Pos;
import com.quamevex.pointslies.GameOver;
import com.quamevex.pointslies.Hud;
import com.quamevex.pointslies.IaDifficile;
import com.quamevex.pointslies.Joueur;
import com.quamevex.pointslies.Joueur.Point;
import com.quamevex.pointslies.Joueur.PointLies;
import com.quamevex.pointslies.PMenu;
import com.quamevex.pointslies.PlusieursSav;
import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.PositionPoint;
import com.quamevex.pointslies.SeulSav;
import com.quamevex.pointslies.constantes.jeu.Constantes;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in the input multiplexer ahead of the stage, so it sees the Back key before any
 * actor; every other input method here returns false and lets the event pass on to the stage.
 */
public class Jeu implements Screen, InputProcessor, Disposable {

    /**
     * Player colours, each bound to a libGDX Color.
     */
    public enum Couleur {
        ROUGE(Color.RED), BLEU(Color.BLUE), VERT(Color.GREEN), JAUNE(Color.YELLOW), ROSE(Color.PINK), MARRON(Color.BROWN), ORANGE(Color.ORANGE);

        public Color couleur;

        private Couleur(Color couleur){
            this.couleur = couleur;
        }

        @Override
        public String toString(){
            // Lower-case constant name, so ROUGE gives "rouge".
            return name().toLowerCase();
        }
    }

    /**
     * Computer strength. getPositionTrouve picks the search routine from it, and any value other
     * than FACILE or MOYEN is handled as DIFFICILE.
     */
    public enum Niveau {
        FACILE, MOYEN, DIFFICILE
    }

    /**
     * Null for a game between local players only; when set, player 0 is the human and player 1 the
     * computer throughout this class.
     */
    private Niveau niveau = null;

    private PointsLies game;

    /**
     * Set by verifierGameOver once no 2x2 window can still be filled; while true, touches on the
     * sheet, undo and the computer's turn timer are all skipped.
     */
    private boolean gameOver;
    /**
     * Makes sure the game-over summary and ad request fire only on the first game-over frame.
     */
    private boolean recapitulatif_gameOver;
    private boolean chargement;

    /**
     * Reusable 2x2 window for verifierGameOver. All four slots are rewritten for each window, and
     * rotations replace the array but keep the same four Pos objects.
     */
    private Pos[][] matrice_test_gameOver = new Pos[2][2];
    /**
     * Set by the delay thread about 700 ms after the computer's turn begins; the next frame then
     * lets the computer play.
     */
    private boolean lancerIA;
    /**
     * True while no delay thread is pending, so render starts only one per computer turn.
     */
    private boolean tempo_lanc_ia;

    /**
     * Flipped every 500 ms by the blink thread; render draws the grey marker over the latest point
     * only while it is true.
     */
    private boolean affiche_point_indiq;
    /**
     * Keeps the blink thread running; dispose sets it to false.
     */
    private volatile boolean clignoter;

    private Stage stage;
    private Joueur[] joueurs;
    private Joueur[] joueurs_clone;
    private int nombre_joueurs;
    /**
     * Static, so getJoueur_en_cours can read it without an instance; it is an index into joueurs,
     * from 0 to nombre_joueurs - 1.
     */
    private static int joueur_en_cours;
    private Constantes constantes;
    private PMenu pMenu;
    private Hud hud;
    private GameOver game_over;
    /**
     * Grid of PositionPoint cells reached by row and column, found from coordinates through
     * getNumLigne and getNumColonne.
     */
    private Feuille feuille;

    /**
     * Points in play order. The last entry is the latest move, which undo removes and the blink
     * marker highlights.
     */
    private List<Joueur.Point> points;
    /**
     * Next id for a new point. It only grows, even on undo, and is saved and restored, so ids stay
     * unique within a game.
     */
    private long id_points;
    /**
     * Completed squares. Each carries the ids of its four corner points, so undo can find the
     * squares that used a removed point.
     */
    private List<Joueur.PointLies> pointsLies;
    private InputMultiplexer multiplexer;
    private FreeTypeFontGenerator generator;
    /**
     * Grey disc drawn over the latest point when the blink flag is on.
     */
    private Texture point_indiq;

    /**
     * Builds a fresh game without loading anything; only the four-argument constructor reads a
     * save. The first player is random: (int) (n * Math.random()) gives 0 to n - 1, so with two
     * players either one may start.
     */
    public Jeu(PointsLies game, Joueur[] joueurs, boolean chargement) {
        this.game = game;
        gameOver = false;
        recapitulatif_gameOver = false;
        this.chargement = chargement;

        // The four Pos holders are allocated once; verifierGameOver only rewrites their fields.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                matrice_test_gameOver[i][j] = new Pos();
            }
        }

        lancerIA = false;
        tempo_lanc_ia = true;

        affiche_point_indiq = false;

        stage = new Stage(game.getViewport());
        this.joueurs = joueurs;
        nombre_joueurs = joueurs.length;
        joueur_en_cours = (int) (nombre_joueurs * Math.random());
        constantes = new Constantes();
        pMenu = new PMenu(constantes);
        hud = new Hud(joueurs, constantes);
        feuille = new Feuille(constantes);
        points = new ArrayList<Joueur.Point>();
        id_points = 0;
        pointsLies = new ArrayList<Joueur.PointLies>();

        // Order matters: initialisationElements creates game_over, and both ajouterActeur and
        // ajouterEcouteur use it.
        initialisationElements();
        ajouterActeur();
        ajouterEcouteur();

        // Lets the Android Back key reach keyDown instead of closing the application.
        Gdx.input.setCatchBackKey(true);

        // This screen goes before the stage, so keyDown sees keys first; because it returns false,
        // the stage still receives every event.
        multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(this);
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
    }

    /**
     * Adds the computer level and, when chargement is true, restores the save file that matches
     * the mode. niveau is set before loading because it decides which save is read. Loading runs
     * after the base constructor, so the saved turn replaces the random first player.
     */
    public Jeu(PointsLies game, Joueur[] joueurs, Niveau niveau, boolean chargement) {
        this(game, joueurs, chargement);
        this.niveau = niveau;
        game_over.setNiveau(niveau);

        if (chargement) {
            if (niveau != null) chargerSavSeul();
            else chargerSavPlusieurs();
            hud.actualiser();
        }
    }

    private void initialisationElements() {
        // The generator is kept in a field so dispose can release it. One font of size 19 is
        // passed to every player through setFont_num_pointsLies.
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/label_joueur.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontParameter.size = 19;
        BitmapFont font = generator.generateFont(fontParameter);

        for (Joueur joueur : joueurs) {
            joueur.setFont_num_pointsLies(font);
            joueur.setConstantes(constantes);
        }

        game_over = new GameOver(constantes, joueurs);

        // Draws a grey disc one point diameter wide, with a radius of half the diameter minus 2.
        // With a diameter of 30, for example, the disc is centred at (15, 15) with radius 13. The
        // Pixmap is disposed as soon as the Texture has been built from it.
        Pixmap pixmap = new Pixmap((int) constantes.getDIAMETRE_POINT(), (int) constantes.getDIAMETRE_POINT(), Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.GRAY);
        pixmap.drawCircle((int) constantes.getDIAMETRE_POINT() / 2, (int) constantes.getDIAMETRE_POINT() / 2, (int) constantes.getDIAMETRE_POINT() / 2 - 2);
        pixmap.fillCircle((int) constantes.getDIAMETRE_POINT() / 2, (int) constantes.getDIAMETRE_POINT() / 2, (int) constantes.getDIAMETRE_POINT() / 2 - 2);
        point_indiq = new Texture(pixmap);
        pixmap.dispose();
        // Fait clignoter l'indicateur du dernier point joué, jusqu'à dispose
        clignoter = true;
        // The thread only flips a flag, and all drawing stays on the render thread. It stops
        // within about 500 ms after dispose clears clignoter.
        new Thread() {
            public void run() {
                while (clignoter) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                    }
                    affiche_point_indiq = !affiche_point_indiq;
                }
            }
        }.start();
    }

    private void ajouterEcouteur() {
        // A touch plays a point only while the game runs and the menu is closed. In solo mode it
        // must also be player 0's turn, so the human cannot move in the computer's place. x and y
        // arrive in the sheet image's local coordinates.
        feuille.getImageFeuille().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!gameOver) if (!pMenu.isAfficher()) {
                    if ((niveau == null) || (niveau != null && joueur_en_cours == 0)) {
                        jouer(x, y);
                        hud.actualiser();
                    }
                }
                // Returning false leaves the touch unclaimed, so this listener receives no touchUp
                // for it.
                return false;
            }
        });

        // Undo needs at least one point. In solo mode it also needs the human's turn and two
        // points, because it removes the computer's last point and the human's point before it.
        hud.getBtnAnnuler().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!gameOver) if (!pMenu.isAfficher())
                    if (!points.isEmpty()) if (niveau == null || (joueur_en_cours == 0 && points.size() >= 2)) {
                        // joueur_en_cours is set to 1 first, so any squares lost with the
                        // computer's point are deducted from the computer. It is then set to 0 for
                        // the human's point, which the second annulerAction below removes.
                        if (niveau != null) {
                            lancerIA = false;
                            joueur_en_cours = 1;
                            annulerAction();

                            lancerIA = true;
                            joueur_en_cours = 0;
                        } else if (joueur_en_cours == 0) joueur_en_cours = joueurs.length - 1;
                        else joueur_en_cours--;

                        annulerAction();
                        hud.actualiser();
                    }
                return false;
            }
        });

        game_over.getBtn_rejouer().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rejouer();
                return false;
            }
        });

        // Closing and continuing both only hide the menu and the ad; the game state is left as it
        // is.
        pMenu.getBtnfermer().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pMenu.afficher(false);
                game.afficherPub(false);
                return false;
            }
        });

        pMenu.getBtnContinuer().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pMenu.afficher(false);
                game.afficherPub(false);
                return false;
            }
        });

        pMenu.getBtnRecommencer().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rejouer();
                return false;
            }
        });

        // Saves to the mode's file, then returns home. game.jeu is expected to be this screen, so
        // disposing it stops the blink thread and frees this game's resources before the switch.
        pMenu.getBtnSavQuit().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (niveau != null) sauvegarderSeul();
                else sauvegardePlusieurs();

                game.accueil = new Accueil(game);
                game.jeu.dispose();
                game.setScreen(game.accueil);
                return false;
            }
        });

        // Quitting without saving deletes the mode's save file, so this game cannot be resumed
        // later.
        pMenu.getBtnQuitter().addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (niveau != null) {
                    if (Gdx.files.local("seul_sav.dav").exists()) {
                        Gdx.files.local("seul_sav.dav").delete();
                    }
                } else {
                    if (Gdx.files.local("plus_sav.dav").exists()) {
                        Gdx.files.local("plus_sav.dav").delete();
                    }
                }

                game.accueil = new Accueil(game);
                game.jeu.dispose();
                game.setScreen(game.accueil);
                return false;
            }
        });
    }

    private void rejouer() {
        // Copies each player's id, colour and name into new Joueur objects before dispose runs,
        // because dispose also disposes the current players. The new screen starts from those
        // copies with the same level and no loading.
        joueurs_clone = new Joueur[joueurs.length];
        for (int i = 0; i < joueurs.length; i++) {
            joueurs_clone[i] = new Joueur(joueurs[i].getIdJoueur());
            joueurs_clone[i].setCouleur(joueurs[i].getCouleur());
            joueurs_clone[i].setNom(joueurs[i].getNom());
        }

        game.jeu.dispose();
        game.jeu = new Jeu(game, joueurs_clone, niveau, false);
        game.setScreen(game.jeu);
    }

    /**
     * Removes the last point in points; points must not be empty. Any square removed is deducted
     * from joueur_en_cours, so the caller must first set it to the player who made that point.
     * Every square is checked through its four corner ids.
     */
    private void annulerAction() {
        int pos_dernier_point = points.size() - 1;
        long id_dernier_point = points.get(pos_dernier_point).getId();

        // Squares are scanned from the end, so removing index pos_pointLie never shifts an entry
        // that is still to be checked.
        for (int pos_pointLie = pointsLies.size() - 1; pos_pointLie >= 0; pos_pointLie--) {
            long id_0 = pointsLies.get(pos_pointLie).getIds_points()[0];
            long id_1 = pointsLies.get(pos_pointLie).getIds_points()[1];
            long id_2 = pointsLies.get(pos_pointLie).getIds_points()[2];
            long id_3 = pointsLies.get(pos_pointLie).getIds_points()[3];

            // Chaque carré qui contenait le point annulé disparaît
            if (id_dernier_point == id_0 || id_dernier_point == id_1 || id_dernier_point == id_2 || id_dernier_point == id_3) {
                pointsLies.remove(pos_pointLie);
                joueurs[joueur_en_cours].redScore();
            }
        }

        // The cell is found from the removed point's own coordinates and then rebuilt at that
        // cell's x and y, so its grid position stays the same.
        int s_l = feuille.getNumLigne(points.get(pos_dernier_point).getY());
        int s_c = feuille.getNumColonne(points.get(pos_dernier_point).getX());

        float x = feuille.getMatrice_point_feuille()[s_l][s_c].getX();
        float y = feuille.getMatrice_point_feuille()[s_l][s_c].getY();

        // Replacing the cell by a new PositionPoint at the same place drops everything the cell
        // held.
        feuille.getMatrice_point_feuille()[s_l][s_c] = new PositionPoint(x, y, s_l, s_c);
        // id_points is not decreased, so the next point still receives a new id.
        points.remove(pos_dernier_point);
    }

    /**
     * Adds FEUILLE_Y to the touch y to reach the coordinates the sheet works in; iA subtracts it
     * first, so its cell coordinates come back unchanged. If positionValide returns null, nothing
     * is recorded and the turn does not pass.
     */
    private void jouer(float x, float y) {
        Pos point_valide = feuille.positionValide(x, constantes.getFEUILLE_Y() + y);

        if (point_valide != null) {
            points.add(new Joueur.Point(joueurs[joueur_en_cours], point_valide.x, point_valide.y, constantes.getDIAMETRE_POINT(), constantes.getTAILLE_TRAIT()));

            // Row and column come from the touch coordinates, not from point_valide.
            int s_l = feuille.getNumLigne(constantes.getFEUILLE_Y() + y);
            int s_c = feuille.getNumColonne(x);

            int pos_dernier_point = points.size() - 1;

            // Ids follow play order: the first point gets 0, the next 1, and so on. The cell keeps
            // a reference to the Point, so squares can read their corner ids from the grid.
            points.get(pos_dernier_point).setId(id_points);
            feuille.getMatrice_point_feuille()[s_l][s_c].setPoint(points.get(pos_dernier_point));
            id_points++;

            // pointsLies() returns the positions of squares formed by this move, or null. Each
            // position is the corner with the smaller row and column, since the other three
            // corners are read at s_l + 1 and s_c + 1.
            List<Pos> positions_pointsLies = feuille.pointsLies();
            if (positions_pointsLies != null) {
                for (Pos position_pointLie : positions_pointsLies) {
                    pointsLies.add(new Joueur.PointLies(joueurs[joueur_en_cours], position_pointLie.x, position_pointLie.y, constantes.getCOTE_POINT_LIE(), constantes.getTAILLE_TRAIT()));

                    s_l = feuille.getNumLigne(position_pointLie.y);
                    s_c = feuille.getNumColonne(position_pointLie.x);

                    // Corners are stored in the order (l, c), (l+1, c), (l+1, c+1), (l, c+1).
                    // annulerAction compares against all four, so this order does not matter
                    // there.
                    long id_point_1 = feuille.getMatrice_point_feuille()[s_l][s_c].getPoint().getId();
                    long id_point_2 = feuille.getMatrice_point_feuille()[s_l + 1][s_c].getPoint().getId();
                    long id_point_3 = feuille.getMatrice_point_feuille()[s_l + 1][s_c + 1].getPoint().getId();
                    long id_point_4 = feuille.getMatrice_point_feuille()[s_l][s_c + 1].getPoint().getId();

                    int pos_dernier_pointLie = pointsLies.size() - 1;
                    pointsLies.get(pos_dernier_pointLie).setIdsPoints(id_point_1, id_point_2, id_point_3, id_point_4);
                }
            }

            // Game over is checked once the new squares are recorded, and the turn passes
            // afterwards even if the game has just ended.
            verifierGameOver();

            // Turns cycle through every player; with 3 players, index 2 is followed by 0.
            joueur_en_cours = (joueur_en_cours + 1) % nombre_joueurs;
        }
    }

    // La partie est finie si aucun carré 2x2, dans aucune orientation, ne peut encore être complété
    private void verifierGameOver() {
        // Each window covers rows a-1 and a and columns c and c+1, and it is tested in four
        // rotations. The game goes on as soon as one window, in some rotation, matches a pattern
        // that could still be completed.
        boolean trouve = false;
        // The bounds keep a-1 and c+1 inside the grid. A 5 by 5 grid, for example, gives 4 by 4 =
        // 16 windows.
        for (int a = 1; a < feuille.getMatrice_point_feuille().length && !trouve; a++) {
            for (int c = 0; c < feuille.getMatrice_point_feuille()[a].length - 1 && !trouve; c++) {
                // The window stores each cell's own row and column numbers, read back from the
                // grid, rather than a and c directly.
                matrice_test_gameOver[0][0].l = feuille.getMatrice_point_feuille()[a - 1][c].getNumLigne();
                matrice_test_gameOver[0][0].c = feuille.getMatrice_point_feuille()[a - 1][c].getNumColonne();

                matrice_test_gameOver[0][1].l = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumLigne();
                matrice_test_gameOver[0][1].c = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumColonne();

                matrice_test_gameOver[1][0].l = feuille.getMatrice_point_feuille()[a][c].getNumLigne();
                matrice_test_gameOver[1][0].c = feuille.getMatrice_point_feuille()[a][c].getNumColonne();

                matrice_test_gameOver[1][1].l = feuille.getMatrice_point_feuille()[a][c + 1].getNumLigne();
                matrice_test_gameOver[1][1].c = feuille.getMatrice_point_feuille()[a][c + 1].getNumColonne();

                for (int i = 0; i < 4 && !trouve; i++) {
                    trouve = false;

                    // Patterns, read in the current rotation: all four cells empty; only the
                    // top-left taken; top-left and top-right with the same player id and the
                    // bottom row empty; top-left and bottom-right with the same id and the other
                    // diagonal empty; top-left empty and the other three sharing one id, with the
                    // top-right taken.
                    if ((!feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][1].l][matrice_test_gameOver[1][1].c].isOccupe())
                            || (feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][1].l][matrice_test_gameOver[1][1].c].isOccupe())
                            || (feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].isOccupe()
                            && feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].getIdJoueur() == feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].getIdJoueur()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][1].l][matrice_test_gameOver[1][1].c].isOccupe())
                            || (feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].isOccupe()
                            && feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][1].l][matrice_test_gameOver[1][1].c].getIdJoueur() == feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].getIdJoueur()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].isOccupe()
                            && !feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].isOccupe())
                            || (!feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][0].l][matrice_test_gameOver[0][0].c].isOccupe()
                            && feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].isOccupe()
                            && feuille.getMatrice_point_feuille()[matrice_test_gameOver[0][1].l][matrice_test_gameOver[0][1].c].getIdJoueur() == feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].getIdJoueur()
                            && feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][0].l][matrice_test_gameOver[1][0].c].getIdJoueur() == feuille.getMatrice_point_feuille()[matrice_test_gameOver[1][1].l][matrice_test_gameOver[1][1].c].getIdJoueur())) {
                        trouve = true;
                        break;
                    }

                    // Rotating brings each corner to the top-left in turn, so one set of patterns
                    // covers every orientation of the window.
                    matrice_test_gameOver = rotation90dMatrice(matrice_test_gameOver);
                }
            }
        }

        // trouve is still false only when no window matched in any rotation, so play stops after
        // this move.
        if (!trouve) gameOver = true;
    }

    private void ajouterActeur() {
        // Actors are added in this order, so later buttons are drawn above and hit-tested before
        // earlier ones, with the sheet image at the bottom.
        stage.addActor(feuille.getImageFeuille());
        stage.addActor(game_over.getBtn_rejouer());
        stage.addActor(hud.getBtnAnnuler());
        stage.addActor(pMenu.getBtnfermer());
        stage.addActor(pMenu.getBtnContinuer());
        stage.addActor(pMenu.getBtnRecommencer());
        stage.addActor(pMenu.getBtnSavQuit());
        stage.addActor(pMenu.getBtnQuitter());
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back toggles the pause menu while the game runs. After game over it returns to the home
        // screen and disposes this one.
        if (keycode == Input.Keys.BACK) {
            if (!gameOver) pMenu.afficher(!pMenu.isAfficher());
            else {
                game.accueil = new Accueil(game);
                game.jeu.dispose();
                game.setScreen(game.accueil);
            }

            // The ad follows the menu's visibility after the toggle, and stays on the home screen.
            if (pMenu.isAfficher() || gameOver) game.afficherPub(true);
            else game.afficherPub(false);
        }
        // Returning false lets the stage receive the key too.
        return false;
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Clears the screen to white, then draws the stage actors (the sheet image and buttons)
        // before the batch layers, so the HUD, squares and points appear above the sheet.
        Gdx.gl20.glClearColor(1, 1, 1, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();

        game.batch.begin();
        hud.draw(game.batch);

        // Squares are drawn before points, so the points appear on top.
        for (PointLies pointLies : pointsLies) {
            pointLies.draw(game.batch);
        }

        for (Point point : points) {
            point.draw(game.batch);
        }

        // The marker sits at the latest point's getXd and getYd and is shown on alternate 500 ms
        // phases of the blink thread.
        if (!points.isEmpty()) {
            if (affiche_point_indiq) {
                game.batch.draw(point_indiq, points.get(points.size() - 1).getXd(), points.get(points.size() - 1).getYd());
            }
        }

        if (gameOver) {
            // recapituler and the ad request run once per game, guarded by recapitulatif_gameOver.
            if (!recapitulatif_gameOver) {
                game_over.recapituler();
                game.afficherPub(true);
                recapitulatif_gameOver = true;
            }

            game_over.draw(game.batch);
            // The replay button is drawn here at full alpha, on top of the game-over panel.
            game_over.getBtn_rejouer().draw(game.batch, 1);
        } else {
            // While the game runs, the replay button is hidden on every frame, and so is the ad
            // unless the menu shows it.
            game_over.getBtn_rejouer().setVisible(false);
            if (!pMenu.isAfficher()) game.afficherPub(false);
        }

        // The menu is drawn last in the batch, so it covers everything else.
        pMenu.draw(game.batch);
        game.batch.end();

        // L'ordinateur joue après un court délai
        if (niveau != null) {
            if (!gameOver) {
                // Two flags drive the delay. On the first computer-turn frame a 700 ms sleeper
                // thread starts and tempo_lanc_ia is cleared, so no second thread starts. When the
                // thread sets lancerIA, the next frame calls iA on the render thread and resets
                // both flags for the next turn.
                if (joueur_en_cours == 1) {
                    if (lancerIA) {
                        iA();
                        lancerIA = false;
                        tempo_lanc_ia = true;
                    } else if (tempo_lanc_ia) {
                        new Thread() {
                            public void run() {
                                try {
                                    // finally sets lancerIA even when the sleep is interrupted, so
                                    // the computer still plays.
                                    Thread.sleep(700);
                                } catch (InterruptedException ex) {
                                } finally {
                                    lancerIA = true;
                                }
                            }
                        }.start();
                        tempo_lanc_ia = false;
                    }
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // Progress is saved on every pause while the game runs, to the file of the current mode.
        if (gameOver) return;
        // libGDX calls pause when the application loses focus or goes to the background, so an
        // interrupted game can later be resumed through the four-argument constructor.
        if (niveau != null) {
            sauvegarderSeul();
        } else {
            sauvegardePlusieurs();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Clearing clignoter first lets the blink thread end. After this call the textures, font
        // generator, stage and players are released, so the screen must not be rendered again.
        clignoter = false;
        hud.dispose();
        generator.dispose();

        for (Joueur joueur : joueurs) {
            joueur.dispose();
        }

        for (PointLies pointLies : pointsLies) {
            pointLies.dispose();
        }

        for (Point point : points) {
            point.dispose();
        }

        stage.dispose();
        game_over.dispose();
        pMenu.dispose();
        point_indiq.dispose();
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Reads the shared static turn, which is whatever the most recently active Jeu set.
     */
    public static int getJoueur_en_cours() {
        return joueur_en_cours;
    }

    // Rotation d'un quart de tour d'une matrice carrée ; null si elle n'est pas carrée
    private Pos[][] rotation90dMatrice(Pos[][] m) {
        // Turns the matrix a quarter clockwise with resultat[i][j] = m[n-1-j][i]. For 2x2 cells A
        // B / C D this gives C A / D B, and four turns return to the start. The same Pos objects
        // are only moved to new slots.
        if (m.length == m[0].length) {
            Pos[][] resultat = new Pos[m.length][m[0].length];
            for (int i = 0; i < m.length; i++) {
                for (int j = 0; j < m[0].length; j++) {
                    resultat[i][j] = m[m.length - 1 - j][i];
                }
            }

            return resultat;
        } else return null;
    }

    /**
     * Chooses the search for the computer's move. Each harder search falls back to an easier one,
     * and a null result makes iA play a random free cell.
     */
    private Pos getPositionTrouve() {
        if (niveau == Niveau.FACILE) return trouverPositionFacile();

        else if (niveau == Niveau.MOYEN) return trouverPositionMoyen();

        else return trouverPositionDifficile();
    }

    /**
     * Runs two passes over every 2x2 window in four rotations. The first looks for three cells of
     * one id with an empty fourth and plays that gap, trying JOUEUR2 for the whole window before
     * JOUEUR1. The second, for JOUEUR2 only, looks for a pair with two empty cells next to it and
     * picks one of those at random. It returns null if neither pass finds a cell.
     */
    private Pos trouverPositionFacile() {
        Pos[][] m_test = new Pos[2][2];
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                m_test[i][j] = new Pos();
            }
        }

        Joueur.IdJoueur id_joueur;
        Pos pos = null;
        boolean trouve = false;
        for (int a = 1; a < feuille.getMatrice_point_feuille().length && !trouve; a++) {
            for (int c = 0; c < feuille.getMatrice_point_feuille()[a].length - 1 && !trouve; c++) {
                m_test[0][0].l = feuille.getMatrice_point_feuille()[a - 1][c].getNumLigne();
                m_test[0][0].c = feuille.getMatrice_point_feuille()[a - 1][c].getNumColonne();

                m_test[0][1].l = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumLigne();
                m_test[0][1].c = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumColonne();

                m_test[1][0].l = feuille.getMatrice_point_feuille()[a][c].getNumLigne();
                m_test[1][0].c = feuille.getMatrice_point_feuille()[a][c].getNumColonne();

                m_test[1][1].l = feuille.getMatrice_point_feuille()[a][c + 1].getNumLigne();
                m_test[1][1].c = feuille.getMatrice_point_feuille()[a][c + 1].getNumColonne();

                // Reset to JOUEUR2 for each window, because the t loop leaves it at JOUEUR1.
                id_joueur = Joueur.IdJoueur.JOUEUR2;
                for (int t = 0; t < 2 && !trouve; t++) {
                    for (int i = 0; i < 4 && !trouve; i++) {
                        if (feuille.getMatrice_point_feuille()[m_test[0][0].l][m_test[0][0].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test[0][1].l][m_test[0][1].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test[1][0].l][m_test[1][0].c].getIdJoueur() == id_joueur
                                && !feuille.getMatrice_point_feuille()[m_test[1][1].l][m_test[1][1].c].isOccupe()) {

                            pos = new Pos();
                            pos.l = feuille.getMatrice_point_feuille()[m_test[1][1].l][m_test[1][1].c].getNumLigne();
                            pos.c = feuille.getMatrice_point_feuille()[m_test[1][1].l][m_test[1][1].c].getNumColonne();
                            trouve = true;
                            break;
                        }

                        m_test = rotation90dMatrice(m_test);
                    }
                    id_joueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
        }

        if (!trouve) {
            for (int a = 1; a < feuille.getMatrice_point_feuille().length && !trouve; a++) {
                for (int c = 0; c < feuille.getMatrice_point_feuille()[a].length - 1 && !trouve; c++) {
                    m_test[0][0].l = feuille.getMatrice_point_feuille()[a - 1][c].getNumLigne();
                    m_test[0][0].c = feuille.getMatrice_point_feuille()[a - 1][c].getNumColonne();

                    m_test[0][1].l = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumLigne();
                    m_test[0][1].c = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumColonne();

                    m_test[1][0].l = feuille.getMatrice_point_feuille()[a][c].getNumLigne();
                    m_test[1][0].c = feuille.getMatrice_point_feuille()[a][c].getNumColonne();

                    m_test[1][1].l = feuille.getMatrice_point_feuille()[a][c + 1].getNumLigne();
                    m_test[1][1].c = feuille.getMatrice_point_feuille()[a][c + 1].getNumColonne();

                    id_joueur = Joueur.IdJoueur.JOUEUR2;
                    for (int i = 0; i < 4 && !trouve; i++) {
                        if (!feuille.getMatrice_point_feuille()[m_test[0][0].l][m_test[0][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[m_test[0][1].l][m_test[0][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[m_test[1][0].l][m_test[1][0].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test[1][1].l][m_test[1][1].c].getIdJoueur() == id_joueur) {

                            pos = new Pos();
                            // a_b is 0 or 1, so m_test[0][a_b] is one of the two empty top cells.
                            int a_b = (int) (Math.random() * 2);
                            pos.l = feuille.getMatrice_point_feuille()[m_test[0][a_b].l][m_test[0][a_b].c].getNumLigne();
                            pos.c = feuille.getMatrice_point_feuille()[m_test[0][a_b].l][m_test[0][a_b].c].getNumColonne();
                            trouve = true;
                            break;
                        } else if (!feuille.getMatrice_point_feuille()[m_test[0][0].l][m_test[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[m_test[0][1].l][m_test[0][1].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test[1][0].l][m_test[1][0].c].getIdJoueur() == id_joueur
                                && !feuille.getMatrice_point_feuille()[m_test[1][1].l][m_test[1][1].c].isOccupe()) {

                            pos = new Pos();
                            // Here the empty cells are [0][0] and [1][1], so m_test[a_b][a_b]
                            // picks one of them.
                            int a_b = (int) (Math.random() * 2);
                            pos.l = feuille.getMatrice_point_feuille()[m_test[a_b][a_b].l][m_test[a_b][a_b].c].getNumLigne();
                            pos.c = feuille.getMatrice_point_feuille()[m_test[a_b][a_b].l][m_test[a_b][a_b].c].getNumColonne();
                            trouve = true;
                            break;
                        }

                        m_test = rotation90dMatrice(m_test);
                    }
                }
            }
        }

        return pos;
    }

    /**
     * First runs the same three-of-one-id gap search as the easy level. Then it scans 3x3 windows
     * for one column of three points with one id and an empty column beside it, and plays the
     * middle of the empty column. With no match it falls back to trouverPositionFacile, which
     * repeats its first pass before trying its pair search.
     */
    private Pos trouverPositionMoyen() {
        Joueur.IdJoueur id_joueur;
        Pos[][] m_test3 = new Pos[3][3];
        Pos[][] m_test2 = new Pos[2][2];
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                m_test2[i][j] = new Pos();
            }
        }

        Pos pos = null;
        boolean trouve = false;

        for (int a = 1; a < feuille.getMatrice_point_feuille().length && !trouve; a++) {
            for (int c = 0; c < feuille.getMatrice_point_feuille()[a].length - 1 && !trouve; c++) {
                m_test2[0][0].l = feuille.getMatrice_point_feuille()[a - 1][c].getNumLigne();
                m_test2[0][0].c = feuille.getMatrice_point_feuille()[a - 1][c].getNumColonne();

                m_test2[0][1].l = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumLigne();
                m_test2[0][1].c = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumColonne();

                m_test2[1][0].l = feuille.getMatrice_point_feuille()[a][c].getNumLigne();
                m_test2[1][0].c = feuille.getMatrice_point_feuille()[a][c].getNumColonne();

                m_test2[1][1].l = feuille.getMatrice_point_feuille()[a][c + 1].getNumLigne();
                m_test2[1][1].c = feuille.getMatrice_point_feuille()[a][c + 1].getNumColonne();

                id_joueur = Joueur.IdJoueur.JOUEUR2;
                for (int t = 0; t < 2 && !trouve; t++) {
                    for (int i = 0; i < 4 && !trouve; i++) {
                        if (feuille.getMatrice_point_feuille()[m_test2[0][0].l][m_test2[0][0].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test2[0][1].l][m_test2[0][1].c].getIdJoueur() == id_joueur
                                && feuille.getMatrice_point_feuille()[m_test2[1][0].l][m_test2[1][0].c].getIdJoueur() == id_joueur
                                && !feuille.getMatrice_point_feuille()[m_test2[1][1].l][m_test2[1][1].c].isOccupe()) {

                            pos = new Pos();
                            pos.l = feuille.getMatrice_point_feuille()[m_test2[1][1].l][m_test2[1][1].c].getNumLigne();
                            pos.c = feuille.getMatrice_point_feuille()[m_test2[1][1].l][m_test2[1][1].c].getNumColonne();
                            trouve = true;
                            break;
                        }

                        m_test2 = rotation90dMatrice(m_test2);
                    }
                    id_joueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
        }

        if (!trouve) {
            // The 3x3 holders are only allocated when the first pass found nothing.
            for (int i = 0; i < m_test3.length; i++) {
                for (int j = 0; j < m_test3[0].length; j++) {
                    m_test3[i][j] = new Pos();
                }
            }

            // Windows span rows a-2 to a and columns c to c+2, so a starts at 2 and c stops two
            // before the end of the row.
            for (int a = 2; a < feuille.getMatrice_point_feuille().length && !trouve; a++) {
                for (int c = 0; c < feuille.getMatrice_point_feuille()[a].length - 2 && !trouve; c++) {
                    m_test3[0][0].l = feuille.getMatrice_point_feuille()[a - 2][c].getNumLigne();
                    m_test3[0][0].c = feuille.getMatrice_point_feuille()[a - 2][c].getNumColonne();

                    m_test3[0][1].l = feuille.getMatrice_point_feuille()[a - 2][c + 1].getNumLigne();
                    m_test3[0][1].c = feuille.getMatrice_point_feuille()[a - 2][c + 1].getNumColonne();

                    m_test3[0][2].l = feuille.getMatrice_point_feuille()[a - 2][c + 2].getNumLigne();
                    m_test3[0][2].c = feuille.getMatrice_point_feuille()[a - 2][c + 2].getNumColonne();

                    m_test3[1][0].l = feuille.getMatrice_point_feuille()[a - 1][c].getNumLigne();
                    m_test3[1][0].c = feuille.getMatrice_point_feuille()[a - 1][c].getNumColonne();

                    m_test3[1][1].l = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumLigne();
                    m_test3[1][1].c = feuille.getMatrice_point_feuille()[a - 1][c + 1].getNumColonne();

                    m_test3[1][2].l = feuille.getMatrice_point_feuille()[a - 1][c + 2].getNumLigne();
                    m_test3[1][2].c = feuille.getMatrice_point_feuille()[a - 1][c + 2].getNumColonne();

                    m_test3[2][0].l = feuille.getMatrice_point_feuille()[a][c].getNumLigne();
                    m_test3[2][0].c = feuille.getMatrice_point_feuille()[a][c].getNumColonne();

                    m_test3[2][1].l = feuille.getMatrice_point_feuille()[a][c + 1].getNumLigne();
                    m_test3[2][1].c = feuille.getMatrice_point_feuille()[a][c + 1].getNumColonne();

                    m_test3[2][2].l = feuille.getMatrice_point_feuille()[a][c + 2].getNumLigne();
                    m_test3[2][2].c = feuille.getMatrice_point_feuille()[a][c + 2].getNumColonne();

                    id_joueur = Joueur.IdJoueur.JOUEUR2;
                    for (int t = 0; t < 2 && !trouve; t++) {
                        for (int i = 0; i < 4 && !trouve; i++) {
                            if (!feuille.getMatrice_point_feuille()[m_test3[0][0].l][m_test3[0][0].c].isOccupe()
                                    && feuille.getMatrice_point_feuille()[m_test3[0][1].l][m_test3[0][1].c].getIdJoueur() == id_joueur
                                    && !feuille.getMatrice_point_feuille()[m_test3[1][0].l][m_test3[1][0].c].isOccupe()
                                    && feuille.getMatrice_point_feuille()[m_test3[1][1].l][m_test3[1][1].c].getIdJoueur() == id_joueur
                                    && !feuille.getMatrice_point_feuille()[m_test3[2][0].l][m_test3[2][0].c].isOccupe()
                                    && feuille.getMatrice_point_feuille()[m_test3[2][1].l][m_test3[2][1].c].getIdJoueur() == id_joueur) {

                                // [1][0] is the middle of the empty left column in the current
                                // rotation.
                                pos = new Pos();
                                pos.l = feuille.getMatrice_point_feuille()[m_test3[1][0].l][m_test3[1][0].c].getNumLigne();
                                pos.c = feuille.getMatrice_point_feuille()[m_test3[1][0].l][m_test3[1][0].c].getNumColonne();
                                trouve = true;
                                break;
                            }

                            m_test3 = rotation90dMatrice(m_test3);
                        }

                        id_joueur = Joueur.IdJoueur.JOUEUR1;
                    }
                }
            }
        }

        return trouve ? pos : trouverPositionFacile();
    }

    private Pos trouverPositionDifficile() {
        // A new IaDifficile is built on every call and reads the current sheet; a null result
        // falls back to the medium search.
        Pos pos = new IaDifficile(feuille).chercherPosition();
        return pos == null ? trouverPositionMoyen() : pos;
    }

    /**
     * Plays the computer's move. With no suggested cell, it draws random indices from 0 to rows -
     * 1 and from 0 to columns - 1 until it finds an unoccupied cell.
     */
    private void iA() {
        int s_l, s_c;

        Pos position = getPositionTrouve();

        if (position == null) {
            do {
                s_l = (int) (Math.random() * feuille.getNombre_de_lignes());
                s_c = (int) (Math.random() * feuille.getNombre_de_colonnes());
            }
            while (feuille.getMatrice_point_feuille()[s_l][s_c].isOccupe());
        } else {
            s_l = position.l;
            s_c = position.c;
        }

        // jouer adds FEUILLE_Y to y, so it is subtracted here. A cell at y = 500 with FEUILLE_Y =
        // 100, for example, is passed as 400, and jouer looks up 500 again. After jouer the turn
        // has passed to the next player.
        jouer(feuille.getMatrice_point_feuille()[s_l][s_c].getX(), feuille.getMatrice_point_feuille()[s_l][s_c].getY() - constantes.getFEUILLE_Y());
        hud.actualiser();
    }

    /**
     * Copies the turn, the id counter, the players and both lists into a PlusieursSav, storing
     * enums by ordinal. With no points, both point arrays stay unset, and squares are only copied
     * when points exist.
     */
    private void sauvegardePlusieurs() {
        int i, j;

        PlusieursSav s_plus1 = new PlusieursSav();

        s_plus1.joueur_en_cours = joueur_en_cours;
        s_plus1.id_points = id_points;
        s_plus1.nomJ = new String[nombre_joueurs];
        s_plus1.id_joueur = new int[nombre_joueurs];
        s_plus1.couleurJ = new int[nombre_joueurs];

        for (i = 0; i < nombre_joueurs; i++) {
            s_plus1.nomJ[i] = joueurs[i].getNom();
            s_plus1.id_joueur[i] = joueurs[i].getIdJoueur().ordinal();
            s_plus1.couleurJ[i] = joueurs[i].getCouleur().ordinal();
        }

        if (!points.isEmpty()) {
            s_plus1.pointSavJ = new PlusieursSav.PointSav[points.size()];
            for (i = 0; i < points.size(); i++) {
                s_plus1.pointSavJ[i] = new PlusieursSav.PointSav();
                s_plus1.pointSavJ[i].id = points.get(i).getId();
                s_plus1.pointSavJ[i].id_joueur = points.get(i).getId_joueur().ordinal();
                s_plus1.pointSavJ[i].x = points.get(i).getX();
                s_plus1.pointSavJ[i].y = points.get(i).getY();
            }

            if (!pointsLies.isEmpty()) {
                s_plus1.pointLieSavJ = new PlusieursSav.PointLieSav[pointsLies.size()];

                for (j = 0; j < pointsLies.size(); j++) {
                    s_plus1.pointLieSavJ[j] = new PlusieursSav.PointLieSav();
                    s_plus1.pointLieSavJ[j].id_joueur = pointsLies.get(j).getId_joueur().ordinal();
                    s_plus1.pointLieSavJ[j].numero = pointsLies.get(j).getNumero();
                    s_plus1.pointLieSavJ[j].x = pointsLies.get(j).getX();
                    s_plus1.pointLieSavJ[j].y = pointsLies.get(j).getY();
                    s_plus1.pointLieSavJ[j].ids_points = pointsLies.get(j).getIds_points();
                }
            }
        }

        // Any earlier save is deleted before PlusieursSav.sauvegarder writes the new one.
        if (Gdx.files.local("plus_sav.dav").exists()) Gdx.files.local("plus_sav.dav").delete();
        PlusieursSav.sauvegarder(s_plus1);
    }

    private void chargerSavPlusieurs() {
        int i, j;
        int id_joueur, numero;
        long id;
        float x, y, diametre_POINT, taille_TRAIT, cote_POINT_LIE;
        diametre_POINT = constantes.getDIAMETRE_POINT();
        taille_TRAIT = constantes.getTAILLE_TRAIT();
        cote_POINT_LIE = constantes.getCOTE_POINT_LIE();
        long[] ids_points;

        PlusieursSav s_plus = PlusieursSav.charger();

        // The id counter is restored along with the turn, so points placed after loading continue
        // from the saved counter.
        joueur_en_cours = s_plus.joueur_en_cours;
        id_points = s_plus.id_points;

        if (s_plus.pointSavJ != null) {
            for (i = 0; i < s_plus.pointSavJ.length; i++) {
                id = s_plus.pointSavJ[i].id;
                id_joueur = s_plus.pointSavJ[i].id_joueur;
                x = s_plus.pointSavJ[i].x;
                y = s_plus.pointSavJ[i].y;

                // joueurs is indexed by the saved player ordinal, so joueurs[k] must be the player
                // whose id has ordinal k.
                Joueur.Point point = new Joueur.Point(joueurs[id_joueur], x, y, diametre_POINT, taille_TRAIT);
                point.setId(id);
                points.add(point);

                int s_l = feuille.getNumLigne(y);
                int s_c = feuille.getNumColonne(x);
                // Each cell is marked occupied, linked to its point and given the player id, which
                // verifierGameOver and the computer's searches read through isOccupe and
                // getIdJoueur.
                feuille.getMatrice_point_feuille()[s_l][s_c].setOccupe(true);
                feuille.getMatrice_point_feuille()[s_l][s_c].setPoint(point);
                feuille.getMatrice_point_feuille()[s_l][s_c].setIdJoueur(Joueur.IdJoueur.values()[id_joueur]);
            }

            if (s_plus.pointLieSavJ != null) {
                for (j = 0; j < s_plus.pointLieSavJ.length; j++) {
                    id_joueur = s_plus.pointLieSavJ[j].id_joueur;
                    numero = s_plus.pointLieSavJ[j].numero;
                    x = s_plus.pointLieSavJ[j].x;
                    y = s_plus.pointLieSavJ[j].y;
                    ids_points = s_plus.pointLieSavJ[j].ids_points;

                    // Squares are rebuilt with their saved numero and corner ids, so undo can
                    // still find them; the grid itself needs no change for squares.
                    Joueur.PointLies pointLies = new Joueur.PointLies(joueurs[id_joueur], x, y, cote_POINT_LIE, taille_TRAIT, numero);
                    pointLies.setIdsPoints(ids_points[0], ids_points[1], ids_points[2], ids_points[3]);

                    pointsLies.add(pointLies);
                }
            }
        }
    }

    private void chargerSavSeul() {
        int i, j;
        int id_joueur, numero;
        long id;
        float x, y, diametre_POINT, taille_TRAIT, cote_POINT_LIE;
        diametre_POINT = constantes.getDIAMETRE_POINT();
        taille_TRAIT = constantes.getTAILLE_TRAIT();
        cote_POINT_LIE = constantes.getCOTE_POINT_LIE();
        long[] ids_points;

        // Restores solo games the same way chargerSavPlusieurs restores multiplayer ones, but
        // reads a SeulSav. The level comes from the constructor, not from this file.
        SeulSav s_seul = SeulSav.charger();

        joueur_en_cours = s_seul.joueur_en_cours;
        id_points = s_seul.id_points;

        if (s_seul.pointSavJ != null) {
            for (i = 0; i < s_seul.pointSavJ.length; i++) {
                id = s_seul.pointSavJ[i].id;
                id_joueur = s_seul.pointSavJ[i].id_joueur;
                x = s_seul.pointSavJ[i].x;
                y = s_seul.pointSavJ[i].y;

                Joueur.Point point = new Joueur.Point(joueurs[id_joueur], x, y, diametre_POINT, taille_TRAIT);
                point.setId(id);
                points.add(point);

                int s_l = feuille.getNumLigne(y);
                int s_c = feuille.getNumColonne(x);
                feuille.getMatrice_point_feuille()[s_l][s_c].setOccupe(true);
                feuille.getMatrice_point_feuille()[s_l][s_c].setPoint(point);
                feuille.getMatrice_point_feuille()[s_l][s_c].setIdJoueur(Joueur.IdJoueur.values()[id_joueur]);
            }

            if (s_seul.pointLieSavJ != null) {
                for (j = 0; j < s_seul.pointLieSavJ.length; j++) {
                    numero = s_seul.pointLieSavJ[j].numero;
                    id_joueur = s_seul.pointLieSavJ[j].id_joueur;
                    x = s_seul.pointLieSavJ[j].x;
                    y = s_seul.pointLieSavJ[j].y;
                    ids_points = s_seul.pointLieSavJ[j].ids_points;

                    Joueur.PointLies pointLies = new Joueur.PointLies(joueurs[id_joueur], x, y, cote_POINT_LIE, taille_TRAIT, numero);
                    pointLies.setIdsPoints(ids_points[0], ids_points[1], ids_points[2], ids_points[3]);

                    pointsLies.add(pointLies);
                }
            }
        }
    }

    private void sauvegarderSeul() {
        int i, j;

        // Solo counterpart of sauvegardePlusieurs, which also stores the level's ordinal and
        // deletes and rewrites the solo save file.
        SeulSav s_seul1 = new SeulSav();
        s_seul1.joueur_en_cours = joueur_en_cours;
        s_seul1.id_points = id_points;
        // niveau must not be null here; only solo games reach this method.
        s_seul1.niveau = niveau.ordinal();
        s_seul1.nomJ = new String[nombre_joueurs];
        s_seul1.id_joueur = new int[nombre_joueurs];
        s_seul1.couleur = new int[nombre_joueurs];

        for (i = 0; i < nombre_joueurs; i++) {
            s_seul1.nomJ[i] = joueurs[i].getNom();
            s_seul1.id_joueur[i] = joueurs[i].getIdJoueur().ordinal();
            s_seul1.couleur[i] = joueurs[i].getCouleur().ordinal();
        }

        if (!points.isEmpty()) {
            s_seul1.pointSavJ = new SeulSav.PointSav[points.size()];
            for (i = 0; i < points.size(); i++) {
                s_seul1.pointSavJ[i] = new SeulSav.PointSav();
                s_seul1.pointSavJ[i].id_joueur = points.get(i).getId_joueur().ordinal();
                s_seul1.pointSavJ[i].id = points.get(i).getId();
                s_seul1.pointSavJ[i].x = points.get(i).getX();
                s_seul1.pointSavJ[i].y = points.get(i).getY();
            }

            if (!pointsLies.isEmpty()) {
                s_seul1.pointLieSavJ = new SeulSav.PointLieSav[pointsLies.size()];
                for (j = 0; j < pointsLies.size(); j++) {
                    s_seul1.pointLieSavJ[j] = new SeulSav.PointLieSav();
                    s_seul1.pointLieSavJ[j].numero = pointsLies.get(j).getNumero();
                    s_seul1.pointLieSavJ[j].id_joueur = pointsLies.get(j).getId_joueur().ordinal();
                    s_seul1.pointLieSavJ[j].x = pointsLies.get(j).getX();
                    s_seul1.pointLieSavJ[j].y = pointsLies.get(j).getY();
                    s_seul1.pointLieSavJ[j].ids_points = pointsLies.get(j).getIds_points();
                }
            }
        }

        if (Gdx.files.local("seul_sav.dav").exists()) Gdx.files.local("seul_sav.dav").delete();

        SeulSav.sauvegarder(s_seul1);
    }
}
