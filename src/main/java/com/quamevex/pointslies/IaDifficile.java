/*
 * Chooses the next cell for a computer player on a grid of points by matching fixed local patterns
 * against the sheet held in feuille. chercherPosition clears the shared position_valide flag and
 * then calls the pattern methods in a fixed priority order until one of them sets it. Each pattern
 * method slides a 2x2 or 3x3 window over the sheet's point matrix and copies the window's row and
 * column numbers into the reused matrice2x2 or matrice3x3. It then tests its pattern in four
 * quarter-turn orientations, first for JOUEUR2 and then for JOUEUR1. rotation90dMatrice rebuilds
 * the position array so that the same fixed indices land on rotated board cells. The answer is a
 * new Feuille.Pos for the chosen free cell, or null when no pattern matches anywhere.
 */
package com.quamevex.pointslies;

/**
 * Every pattern method rewrites the two window arrays and position_valide during a search, so two
 * searches on the same instance must not run at the same time.
 */
public class IaDifficile {

    /* MEMBRES -------------------------------------------------------------------------------- */
    Feuille feuille;
    /**
     * Holds nine Pos objects, created once, that each 3x3 pattern method overwrites with the row
     * and column numbers of the current window. The field is replaced by a rotated array after
     * every failed test, but that array holds the same nine Pos objects.
     */
    private Feuille.Pos[][] matrice3x3;
    /**
     * Plays the same part as matrice3x3 for schema1, the only pattern that works on 2x2 windows.
     * It holds four Pos objects that are refilled for each window and reordered by each rotation.
     */
    Feuille.Pos[][] matrice2x2;
    /**
     * Set to true by whichever schema finds a match. Every schema tests nothing while it is true,
     * and chercherPosition calls the next schema only while it is false. chercherPosition sets it
     * back to false before each search.
     */
    private boolean position_valide;
    /**
     * Holds the owner tested by schema1 and schema2, which set it to JOUEUR2 before each window
     * and to JOUEUR1 for the second try. The other pattern methods use a local variable, so the
     * value this field keeps between calls has no effect on them.
     */
    Joueur.IdJoueur idJoueur_test;

    /* CONSTRUCTEURS --------------------------------------------------------------------------- */
    public IaDifficile(Feuille feuille) {

        // Both arrays must be square, since rotation90dMatrice returns null for any other shape
        // and the next index into the field would then fail.
        this.matrice3x3 = new Feuille.Pos[3][3];
        this.matrice2x2 = new Feuille.Pos[2][2];
        this.position_valide = false;
        // Any starting value would do, because schema1 and schema2 assign it again before testing
        // each window.
        this.idJoueur_test = Joueur.IdJoueur.JOUEUR2;

        // Only this reference is kept, and every search reads the point matrix through it again.
        // Each call to chercherPosition therefore works on the sheet as it stands at that moment.
        this.feuille = feuille;

        // Every cell needs its own Pos object because the pattern methods only assign the l and c
        // fields of existing objects. An empty cell would make the first fill throw a
        // NullPointerException.
        for (int l = 0; l < 2; l++) {
            for (int c = 0; c < 2; c++) {
                matrice2x2[l][c] = new Feuille.Pos();
            }
        }

        // The bounds come from the array itself, so this loop fills all nine cells of the 3x3
        // window array.
        for (int l = 0; l < matrice3x3.length; l++) {
            for (int c = 0; c < matrice3x3[0].length; c++) {
                matrice3x3[l][c] = new Feuille.Pos();
            }
        }


    }

    /* METHODES PUBLIQUES --------------------------------------------------------------------- */
    public Feuille.Pos chercherPosition() {

        // Stays null if every pattern method misses, because each one returns null when it finds
        // nothing.
        Feuille.Pos pos = null;
        // Must be reset first. A true value left by the previous search would stop every pattern
        // method from testing any window, and the call would return null even on a board that has
        // a match.
        position_valide = false;

        // Chercher un schema2
        pos = schema2();

        // Chercher un schema3
        if (!position_valide) {
            // The order of these calls sets the priority of the patterns. Each later call runs
            // only while the flag is still false, so the first pattern with a match anywhere on
            // the sheet decides the move. That holds even when a later pattern would match a
            // window nearer the top left.
            pos = schema3();
        }

        // Chercher un schema1
        if (!position_valide) {
            // A schema1 answer is used only when neither schema2 nor schema3 matched any window,
            // for either player.
            pos = schema1();
        }

        // Chercher un schema4
        if (!position_valide) {
            // schema4 runs before schema10 to schema12. Moving any call changes which answer wins
            // on boards where several patterns match at once.
            pos = schema4();
        }

        // Chercher un schema10
        if (!position_valide) {
            pos = schema10();
        }

        // Chercher un schema11
        if (!position_valide) {
            pos = schema11();
        }

        // Chercher un schema12
        if (!position_valide) {
            pos = schema12();
        }

        // Chercher un schema9
        if (!position_valide) {
            // schema9 is tried before schema5 to schema8 although its number is higher.
            pos = schema9();
        }

        // Chercher un schema5
        if (!position_valide) {
            // schema5 and schema6 are the only patterns whose answer involves Math.random.
            // Repeated calls on the same board can return different cells once the search reaches
            // them.
            pos = schema5();
        }

        // Chercher un schema6
        if (!position_valide) {
            pos = schema6();
        }

        // Chercher un schema7
        if (!position_valide) {
            pos = schema7();
        }

        // Chercher un schema8
        if (!position_valide) {
            // schema8 is the last resort. If it also misses, pos ends as the null it returned.
            pos = schema8();
        }

        // A null result means no pattern matched for either player, in any orientation or window.
        // For example, a sheet with fewer than three rows gives the 3x3 methods no window at all,
        // so only schema1 can still answer.
        return pos;

    }

    /**
     * Finds a 2x2 window where three cells belong to one player and the fourth is free, and
     * returns that free cell. Windows cover rows l-1 and l and columns c and c+1, scanned row by
     * row from the top left. A 3x3 sheet gives four windows, with l in 1..2 and c in 0..1, and an
     * empty sheet gives none.
     */
    private Feuille.Pos schema1() {

        // Stays null unless a window matches, and is returned as it is.
        Feuille.Pos pos_result = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 1; l < feuille.getMatrice_point_feuille().length; l++) {
            // The column bound comes from row l, but row l-1 is also read at c+1, so the rows are
            // expected to have the same length.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 1; c++) {

                // Remplissage matrice2x2
                matrice2x2[0][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice2x2[0][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice2x2[0][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice2x2[0][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                // Refilling all four cells for each window also undoes any rotation left in the
                // array by an earlier window or an earlier call.
                matrice2x2[1][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice2x2[1][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice2x2[1][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice2x2[1][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                // Tester d'abord le JOUEUR2, puis le JOUEUR1
                idJoueur_test = Joueur.IdJoueur.JOUEUR2;

                // Two passes, JOUEUR2 then JOUEUR1, so JOUEUR2 is preferred within one window. A
                // JOUEUR1 match in an earlier window still beats a JOUEUR2 match in a later one.
                // This loop does not check the flag: after a match the second pass still starts,
                // but its rotation loop does not run.
                for (int cpt = 0; cpt < 2; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice2x2 créée
                    for (int i = 0; i < 4 && !position_valide; i++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice2x2[0][0].l][matrice2x2[0][0].c].getIdJoueur() == idJoueur_test
                                && feuille.getMatrice_point_feuille()[matrice2x2[0][1].l][matrice2x2[0][1].c].getIdJoueur() == idJoueur_test
                                && feuille.getMatrice_point_feuille()[matrice2x2[1][0].l][matrice2x2[1][0].c].getIdJoueur() == idJoueur_test
                                && !feuille.getMatrice_point_feuille()[matrice2x2[1][1].l][matrice2x2[1][1].c].isOccupe()

                        ) {

                            // The answer is the cell that index [1][1] currently maps to, which
                            // depends on how many turns came before the match. It is the window's
                            // bottom right cell with no turn, then top right, top left and bottom
                            // left after one, two and three turns.
                            pos_result = new Feuille.Pos();
                            // Reading the numbers back from the sheet point, rather than straight
                            // from matrice2x2, gives the same values only when the point numbering
                            // matches the array indices, as noted above.
                            pos_result.l = feuille.getMatrice_point_feuille()[matrice2x2[1][1].l][matrice2x2[1][1].c].getNumLigne();
                            pos_result.c = feuille.getMatrice_point_feuille()[matrice2x2[1][1].l][matrice2x2[1][1].c].getNumColonne();
                            // Setting the flag ends the rotation loops of this method. It also
                            // makes chercherPosition skip every pattern method that would come
                            // after.
                            position_valide = true;
                            break;
                        } else {
                            // A failed test turns the window a quarter so the next test reads the
                            // pattern in a new orientation. Four failures bring the array back to
                            // its starting order, so the JOUEUR1 pass starts from the same layout.
                            matrice2x2 = this.rotation90dMatrice(matrice2x2);
                        }

                    }
                    // Also runs after a match, which leaves the Pos already built unchanged.
                    idJoueur_test = Joueur.IdJoueur.JOUEUR1;

                }
            }

            // Checked only after a whole row of windows. After a match, the column loop keeps
            // refilling matrice2x2 for the remaining windows of row l, but no test runs because
            // every rotation loop needs the flag to be false.
            if (position_valide) {
                break;
            }
        }

        return pos_result;

    }

    /**
     * Looks for a 3x3 window whose eight outer cells all belong to one player while the centre is
     * free, and returns the centre. Windows span rows l-2 to l and columns c to c+2, scanned row
     * by row from the top left. A sheet with 4 rows and 5 columns gives l in 2..3 and c in 0..2,
     * six windows in all.
     */
    private Feuille.Pos schema2() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Rows l-2 and l-1 are read at c+2 using the length of row l, so the sheet is expected
            // to be rectangular. A sheet with rows shorter than three gives no window.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Tester d'abord le JOUEUR2, puis le JOUEUR1
                this.idJoueur_test = Joueur.IdJoueur.JOUEUR2;

                // Le schéma est symétrique : un seul essai par joueur
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Vérifiez si le schéma est valide
                    if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getIdJoueur() == this.idJoueur_test
                            // Si la case est libre
                            && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                            && feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[2][0].l][matrice3x3[2][0].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[2][1].l][matrice3x3[2][1].c].getIdJoueur() == this.idJoueur_test
                            && feuille.getMatrice_point_feuille()[matrice3x3[2][2].l][matrice3x3[2][2].c].getIdJoueur() == this.idJoueur_test) {

                        // Only the centre can be returned. The pattern looks the same after any
                        // quarter turn, so each player gets a single test per window.
                        posResult = new Feuille.Pos();
                        posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumLigne();
                        posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumColonne();
                        // Once set, the flag also stops the JOUEUR1 pass and makes
                        // chercherPosition return this result without calling any other pattern.
                        position_valide = true;
                        break;

                    } else {
                        // The pattern reads the same after a quarter turn, so this rotation does
                        // not change the outcome of the JOUEUR1 test. It only changes which Pos
                        // object sits at each index.
                        matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        // After a JOUEUR1 failure the field is left at JOUEUR1 until the next
                        // window sets it back to JOUEUR2.
                        this.idJoueur_test = Joueur.IdJoueur.JOUEUR1;
                    }

                }
            }

            // The row loop stops only here, after the remaining columns of the matching row have
            // been refilled without being tested.
            if (position_valide) {
                break;
            }
        }

        return posResult;

    }

    /**
     * Looks for a 3x3 window where one player owns the whole top row and both side cells of the
     * middle row while the middle cell is free, and returns that middle cell. The bottom row is
     * never read, so it may hold anything. Through the four rotations, the owned arch can open
     * toward any side of the window.
     */
    private Feuille.Pos schema3() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Same window scan as schema2, with l from 2 and c up to three less than the row
            // length, and the same rectangular-sheet expectation.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // The outer pass picks the player, JOUEUR2 first. Both loops stop as soon as the
                // flag is set, so a JOUEUR2 match never falls through to the JOUEUR1 pass. The
                // player is a local variable here, not idJoueur_test, and it is set back to
                // JOUEUR2 for every window.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getIdJoueur() == idJoueur
                                //Si la case est libre
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getIdJoueur() == idJoueur

                        ) {

                            // The target is index [1][1], the window centre, which no rotation
                            // moves. The rotation formula maps [1][1] to input [3-1-1][1] =
                            // [1][1].
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumColonne();
                            position_valide = true;
                            break;

                        } else {
                            // Each failed test turns the window array. After four turns for
                            // JOUEUR2, it is back in its filled order for the JOUEUR1 pass.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // Set after the rotations of each pass. When the JOUEUR2 pass has matched, the
                    // outer loop ends before this value is used.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Ends the row scan once a match is found. The remaining windows of the matching row
            // are refilled first, but none is tested.
            if (position_valide) {
                break;
            }
        }

        return posResult;
    }

    /**
     * Looks for a window where one player owns the two top corners and the whole middle row while
     * the top middle cell is free, and returns that top middle cell. The bottom row is ignored.
     * Unlike the centre in schema3, the target index moves with each rotation, so the free notch
     * can face any side of the window.
     */
    private Feuille.Pos schema4() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows in the same top-left-first order as the other 3x3 patterns.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // Same two-pass, four-turn search as schema3, with the player kept in a local
                // variable.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getIdJoueur() == idJoueur
                        ) {

                            // Index [0][1] follows the rotation. After one quarter turn it refers
                            // to the window's left middle cell, after two to the bottom middle,
                            // and after three to the right middle.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getNumColonne();
                            position_valide = true;
                            break;

                        } else {
                            // After one turn the test reads board cell (2,0) for pattern cell
                            // [0][0], (0,0) for [0][2], and the window's middle column for index
                            // row 1. The pattern as seen on the board has therefore turned a
                            // quarter counter-clockwise.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // Set only after all four turns have failed for JOUEUR2, so each player's pass
                    // covers every orientation.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Leaves the row loop after the column loop ends, so the returned posResult is the
            // first match in scan order.
            if (position_valide) {
                break;
            }
        }

        return posResult;
    }

    /**
     * Matches a window where one player owns the top middle cell and the centre and the other
     * seven cells are all free. It answers with one of the three cells of index row 2, picked at
     * random. The owned pair and that row turn together, so the pick always comes from the free
     * line beyond the centre, opposite the pair's outer cell.
     */
    private Feuille.Pos schema5() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Uses the same window bounds as the other 3x3 patterns. A window that touches an
            // occupied cell outside the pair fails here, because seven cells must be free.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // Same two-pass, four-turn search. JOUEUR2 is tried in every orientation before
                // JOUEUR1 for this window.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (!feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][0].l][matrice3x3[2][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][1].l][matrice3x3[2][1].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][2].l][matrice3x3[2][2].c].isOccupe()
                        ) {

                            // Choisir une case vide pour placer le point
                            int tirage_aleatoire = (int) (Math.random() * 3);

                            // The random index is read through the rotated array. After one
                            // quarter turn, index row 2 maps to input [2-j][2], the window's right
                            // column, so the cell comes from there.
                            posResult = new Feuille.Pos();
                            // Math.random() gives a value in [0, 1), so times 3 and truncated it
                            // is 0, 1 or 2. For example, 0.7 gives 2.1, which picks index [2][2].
                            // All three cells of that row were tested free, so any draw lands on
                            // an empty cell.
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[2][tirage_aleatoire].l][matrice3x3[2][tirage_aleatoire].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[2][tirage_aleatoire].l][matrice3x3[2][tirage_aleatoire].c].getNumColonne();
                            // Marks the search done, so chercherPosition uses this random cell and
                            // stops calling the remaining patterns.
                            position_valide = true;
                            break;
                        } else {
                            // Turns the window when any of the nine conditions fails, including
                            // the seven free-cell checks.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // Switches to JOUEUR1 once the four orientations for JOUEUR2 have failed.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Stops the row scan after a match. The randomness only chooses among cells of that
            // first matching window.
            if (position_valide) {
                break;
            }
        }

        return posResult;
    }

    /**
     * Matches a window where one player owns the top and bottom middle cells and the other seven
     * cells are free. It returns a random cell from index row 1, the line between those two cells
     * that crosses the centre. The pattern reads the same after two quarter turns, so the third
     * and fourth rotations repeat the tests of the first two.
     */
    private Feuille.Pos schema6() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern, row by row from the top left.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (!feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][0].l][matrice3x3[2][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[2][1].l][matrice3x3[2][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][2].l][matrice3x3[2][2].c].isOccupe()
                        ) {

                            // Choisir une case vide pour placer le point
                            int tirage_aleatoire = (int) (Math.random() * 3);

                            // All three cells of index row 1 were tested free, so the random index
                            // from 0 to 2 always names an empty cell. One of the three choices is
                            // the centre, and after one turn the row maps to the window's middle
                            // column.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][tirage_aleatoire].l][matrice3x3[1][tirage_aleatoire].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][tirage_aleatoire].l][matrice3x3[1][tirage_aleatoire].c].getNumColonne();
                            // Ends the whole search with this cell, as for schema5.
                            position_valide = true;
                            break;
                        } else {
                            // Failed tests turn the array. Only two of the four orientations can
                            // give a new result, as noted above.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // The second pass tests the same pattern for JOUEUR1.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Stops scanning rows once a cell has been picked.
            if (position_valide) {
                break;
            }
        }

        return posResult;

    }

    /**
     * Matches a window where one player owns the top middle and top right cells while the top left
     * cell and the whole middle row are free. It returns the middle left cell, directly below the
     * free corner. The bottom row is not read.
     */
    private Feuille.Pos schema7() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (!feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].isOccupe()
                        ) {

                            // Index [1][0] moves with the rotation. It is the window's left middle
                            // cell with no turn, then the bottom middle, right middle and top
                            // middle cells after one, two and three turns.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getNumColonne();
                            position_valide = true;
                            break;
                        } else {
                            // Turning the array reads the pattern counter-clockwise on the board.
                            // Rotation alone never produces a mirrored layout, which is what
                            // schema8 covers.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // Switches the tested owner after all four orientations for JOUEUR2 have
                    // failed.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Returns the first match in scan order once the current row of windows is done.
            if (position_valide) {
                break;
            }
        }

        return posResult;


    }

    /**
     * Matches the mirror image of schema7. One player owns the top left and top middle cells, the
     * top right cell and the whole middle row are free, and the method returns the middle right
     * cell, directly below the free corner. Together with schema7 it covers both mirror layouts,
     * since rotation never turns one into the other.
     */
    private Feuille.Pos schema8() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern, with the bottom row of each
            // window unread.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();

                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;


                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].isOccupe()
                        ) {

                            // Index [1][2] is the window's right middle cell with no turn, then
                            // the top middle, left middle and bottom middle cells after one, two
                            // and three turns.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getNumColonne();
                            position_valide = true;
                            break;
                        } else {
                            // Failed tests turn the array, so each player's pattern is tried in
                            // four orientations per window.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // The second pass tests the same layout for JOUEUR1.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // The last pattern in chercherPosition stops here. If no window matched, posResult is
            // still null.
            if (position_valide) {
                break;
            }
        }

        return posResult;


    }

    /**
     * Matches a window where one player owns the top left and top middle cells and the right
     * middle and bottom right cells. The top right corner, the left middle cell, the centre and
     * the two lower left cells must all be free. It returns the centre, which no rotation moves,
     * so only the owned lines turn around it.
     */
    private Feuille.Pos schema9() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();



                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;

                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][0].l][matrice3x3[2][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][1].l][matrice3x3[2][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[2][2].l][matrice3x3[2][2].c].getIdJoueur() == idJoueur
                        ) {

                            // The centre is read through index [1][1], which stays on the window
                            // centre in every orientation.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumColonne();
                            position_valide = true;
                            break;


                        } else {
                            // Failed tests turn the array so the two owned lines are tried around
                            // each corner of the window.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // The second pass tests JOUEUR1 only when no JOUEUR2 orientation matched this
                    // window.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Stops the row scan after the row that holds the first match.
            if (position_valide) {
                break;
            }
        }

        return posResult;
    }

    /**
     * Matches a window whose whole middle column belongs to one player while the whole left column
     * is free, and returns the left middle cell. The right column is never read, so it may hold
     * anything. The turns let the owned line and the free line lie on any two parallel lines of
     * the window, with the free one on either side.
     */
    private Feuille.Pos schema10() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();


                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;
                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation
                    // pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (!feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[2][0].l][matrice3x3[2][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[2][1].l][matrice3x3[2][1].c].getIdJoueur() == idJoueur
                        ) {

                            // Index [1][0] moves with the turns exactly as in schema7: left
                            // middle, then bottom middle, right middle and top middle. The free
                            // line turns with it.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getNumColonne();
                            position_valide = true;
                            break;
                        } else {
                            // Each failed test turns the array for the next orientation.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }
                    }

                    // The second pass tests the same layout for JOUEUR1.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;
                }
            }
            // Stops the row scan after the row that holds the first match.
            if (position_valide) {
                break;
            }
        }


        return posResult;
    }

    /**
     * Matches a window where one player owns the top middle, top right and left middle cells while
     * the top left cell, the centre and the right middle cell are free. It returns the centre. The
     * bottom row is not read.
     */
    private Feuille.Pos schema11() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();


                // Le joueur testé est JOUEUR2 au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;
                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (!feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].getIdJoueur() == idJoueur
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].isOccupe()
                        ) {

                            // The centre is the target in every orientation, because index [1][1]
                            // never moves under rotation.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumColonne();
                            position_valide = true;
                            break;
                        } else {
                            // Failed tests turn the array, so the owned cells are tried in four
                            // orientations around the centre.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }

                    }
                    // On inverse le joueur testé
                    idJoueur = Joueur.IdJoueur.JOUEUR1;

                }
            }
            // Stops the row scan after the row that holds the first match.
            if (position_valide) {
                break;
            }
        }

        return posResult;


    }

    /**
     * Matches a window where one player owns the top left, top middle and right middle cells and
     * the centre is free. The top right and left middle cells only need to be occupied, by either
     * player, since isOccupe is checked there without an owner. It returns the centre. The bottom
     * row is not read.
     */
    private Feuille.Pos schema12() {

        Feuille.Pos posResult = null;

        // Vérifier si une position_valide est encore disponible
        for (int l = 2; l < feuille.getMatrice_point_feuille().length; l++) {
            // Scans the same windows as every other 3x3 pattern.
            for (int c = 0; c < feuille.getMatrice_point_feuille()[l].length - 2; c++) {

                // Remplissage matrice3x3 ligne 0
                matrice3x3[0][0].l = feuille.getMatrice_point_feuille()[l - 2][c].getNumLigne();
                matrice3x3[0][0].c = feuille.getMatrice_point_feuille()[l - 2][c].getNumColonne();

                matrice3x3[0][1].l = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumLigne();
                matrice3x3[0][1].c = feuille.getMatrice_point_feuille()[l - 2][c + 1].getNumColonne();

                matrice3x3[0][2].l = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumLigne();
                matrice3x3[0][2].c = feuille.getMatrice_point_feuille()[l - 2][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 1
                matrice3x3[1][0].l = feuille.getMatrice_point_feuille()[l - 1][c].getNumLigne();
                matrice3x3[1][0].c = feuille.getMatrice_point_feuille()[l - 1][c].getNumColonne();

                matrice3x3[1][1].l = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumLigne();
                matrice3x3[1][1].c = feuille.getMatrice_point_feuille()[l - 1][c + 1].getNumColonne();

                matrice3x3[1][2].l = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumLigne();
                matrice3x3[1][2].c = feuille.getMatrice_point_feuille()[l - 1][c + 2].getNumColonne();

                // Remplissage matrice3x3 ligne 2
                matrice3x3[2][0].l = feuille.getMatrice_point_feuille()[l][c].getNumLigne();
                matrice3x3[2][0].c = feuille.getMatrice_point_feuille()[l][c].getNumColonne();

                matrice3x3[2][1].l = feuille.getMatrice_point_feuille()[l][c + 1].getNumLigne();
                matrice3x3[2][1].c = feuille.getMatrice_point_feuille()[l][c + 1].getNumColonne();

                matrice3x3[2][2].l = feuille.getMatrice_point_feuille()[l][c + 2].getNumLigne();
                matrice3x3[2][2].c = feuille.getMatrice_point_feuille()[l][c + 2].getNumColonne();


                // Le joueur au début
                Joueur.IdJoueur idJoueur = Joueur.IdJoueur.JOUEUR2;

                // Same two-pass, four-turn search, JOUEUR2 first, stopping at the first match.
                for (int cpt = 0; cpt < 2 && !position_valide; cpt++) {

                    // Boucle pour vérifier et appliquer  ces schémas à chaque rotation pour chaque matrice3x3 créée
                    for (int r = 0; r < 4 && !position_valide; r++) {

                        // Vérifiez si le schéma est valide
                        if (feuille.getMatrice_point_feuille()[matrice3x3[0][0].l][matrice3x3[0][0].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][1].l][matrice3x3[0][1].c].getIdJoueur() == idJoueur
                                && feuille.getMatrice_point_feuille()[matrice3x3[0][2].l][matrice3x3[0][2].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][0].l][matrice3x3[1][0].c].isOccupe()
                                && !feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].isOccupe()
                                && feuille.getMatrice_point_feuille()[matrice3x3[1][2].l][matrice3x3[1][2].c].getIdJoueur() == idJoueur
                        ) {

                            // Returns the centre, read through index [1][1], which is the same
                            // cell in every orientation.
                            posResult = new Feuille.Pos();
                            posResult.l = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumLigne();
                            posResult.c = feuille.getMatrice_point_feuille()[matrice3x3[1][1].l][matrice3x3[1][1].c].getNumColonne();
                            position_valide = true;
                            break;
                        } else {
                            // Failed tests turn the array, so the owned and occupied cells are
                            // tried in four orientations.
                            matrice3x3 = this.rotation90dMatrice(matrice3x3);
                        }

                    }
                    // Switches to JOUEUR1 for the second pass. The two occupied-cell checks ignore
                    // the owner in both passes.
                    idJoueur = Joueur.IdJoueur.JOUEUR1;

                }
            }
            // Stops the row scan after the row that holds the first match.
            if (position_valide) {
                break;
            }
        }

        return posResult;


    }

    /**
     * Returns a new array holding the input turned a quarter clockwise. The same Pos objects are
     * moved, not copied. For a 2x2 input [[a, b], [c, d]], the result is [[c, a], [d, b]]. The
     * pattern methods test fixed indices, so reading them through the result tests the pattern
     * turned a quarter counter-clockwise on the board. Four calls give back the starting order.
     */
    private Feuille.Pos[][] rotation90dMatrice(Feuille.Pos[][] matrice) {

        // Only square arrays are turned. A zero-length array throws here when matrice[0] is read.
        if (matrice.length == matrice[0].length) {

            // A separate buffer is needed, because writing into the input while reading from it
            // would overwrite cells not yet read.
            Feuille.Pos[][] matriceTampon = new Feuille.Pos[matrice.length][matrice[0].length];

            for (int l = 0; l < matrice.length; l++) {
                for (int c = 0; c < matrice[0].length; c++) {
                    // Cell [l][c] of the result takes input cell [n-1-c][l]. With n = 3, result
                    // [0][0] takes input [2][0] and result [0][2] takes input [0][0], so the top
                    // left element moves to the top right.
                    matriceTampon[l][c] = matrice[(matrice.length - 1) - c][l];
                }
            }

            return matriceTampon;
        }

        // Any non-square input gets null. The 2x2 and 3x3 fields passed by the pattern methods are
        // always square.
        return null;
    }


}
