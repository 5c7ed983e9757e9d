package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.quamevex.pointslies.constantes.jeu.Constantes;
import com.quamevex.pointslies.ecrans.Jeu;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * La classe Feuille est utilisee pour afficher la feuile de jeu.
 *
 */
public class Feuille {
    //Matrice de PositionPoint
    private PositionPoint[][] matrice_point_feuille;
    /**
     * The counts are filled by dessinBg and fix the matrix size. They stay 0 until then.
     */
    private int nombre_de_colonnes = 0;
    private int nombre_de_lignes = 0;
    /**
     * Cell last accepted by positionValide; pointsLies checks around it.
     */
    private int colonne_enCours;
    private int ligne_enCours;
    Constantes constantes;

    //Constantes
    private float LARGEUR_FEUILLE,HAUTEUR_FEUILLE,X,Y;
    private int MARGE,TAILLE_TRAIT;
    private Image arriere_plan;

    public Feuille(Constantes constantes) {
        this.constantes = constantes;

        LARGEUR_FEUILLE = constantes.getLARGEUR_FEUILLE();
        HAUTEUR_FEUILLE = constantes.getHAUTEUR_FEUILLE();
        X = constantes.getFEUILLE_X();
        Y = constantes.getFEUILLE_Y();
        // Truncated to int for Pixmap drawing. MARGE must be positive, or the column loop in
        // dessinBg never ends.
        MARGE = (int)constantes.getMARGE();
        TAILLE_TRAIT = (int)constantes.getTAILLE_TRAIT();

        nombre_de_colonnes = 0;
        nombre_de_lignes = 0;

        // dessinBg has to run before initMatricePfeuille, because it counts the columns and lines
        // the matrix is sized from.
        arriere_plan = new Image(new Texture(dessinBg()));
        arriere_plan.setSize(LARGEUR_FEUILLE,HAUTEUR_FEUILLE);
        arriere_plan.setPosition(X,Y);

        initMatricePfeuille();
    }


    /*
        Cette methode permet de créer la matice enregistrant les position ainsi que le Joueur affecte au points.
     */
    private void initMatricePfeuille() {
        matrice_point_feuille = new PositionPoint[nombre_de_lignes][nombre_de_colonnes];

        for (int ligne = 0; ligne < nombre_de_lignes; ligne++) {
            int colonne = 0;
            while (colonne < nombre_de_colonnes) {
                // The position getters take one-based indexes. Each cell also stores its own
                // zero-based line and column.
                matrice_point_feuille[ligne][colonne] = new PositionPoint(constantes.getPosition_X_Point(colonne + 1), constantes.getPosition_Y_Point(ligne + 1), ligne, colonne);
                colonne++;
            }
        }

    }


    /*
        Cette methode permet de dessiner le fond de la feuille qui contient les lignes-colonnes.
     */
    public Pixmap dessinBg(){
        //Pixmap qui contiendra le dessin; ici c'est la feuille.
        Pixmap pixmap = new Pixmap((int)LARGEUR_FEUILLE, (int)HAUTEUR_FEUILLE, Pixmap.Format.RGB888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        pixmap.drawRectangle(0,0,(int)LARGEUR_FEUILLE, (int)HAUTEUR_FEUILLE);

        //On dessine ici les colonnes.
        pixmap.setColor(new Color(0xa6b7c7FF)); //blue
        // Columns are drawn every MARGE pixels, stopping before the last half margin. Example:
        // width 400 and MARGE 50 give x = 50 to 350, seven columns. Each call adds to the counts,
        // so a second call would double them.
        for(int i = MARGE; i < LARGEUR_FEUILLE-(MARGE/2); i+=MARGE) //i est la prochaine colonne est correspond en meme temps à la position en x de celle ci, sur la feuille.
        {
            pixmap.fillRectangle(i,0,TAILLE_TRAIT,(int)HAUTEUR_FEUILLE);
            nombre_de_colonnes++;
        }

        //On dessine ici les lignes.
        pixmap.setColor(new Color(0xbcdcf1FF)); //celeste
        // Lines start one margin above the pixmap bottom and stop before reaching MARGE. Example:
        // height 400 and MARGE 50 give y = 350 down to 100 in pixmap coordinates, six lines.
        int i = (int)HAUTEUR_FEUILLE - MARGE;
        while(i > MARGE)
        {
            pixmap.fillRectangle(0,i,(int)LARGEUR_FEUILLE,TAILLE_TRAIT); // de bas en haut
            i -= MARGE;
            nombre_de_lignes++;
        }

        return pixmap;
    }


    public Image getImageFeuille() {
        return arriere_plan;
    }



    /*
        positionValide :
        Cette methode prend en parametre les positions en x et en y du click sur l'ecran.
        Si l'utilisateur click sur un des points de la matrice, ce point devient occupe et la methode compare la position du click avec les points existant,
        une fois qu'elle le trouve, elle sauvegarde ses coordonnees dans la matrice et retourne une position.
        Sinon elle ne retourne rien, ce qui veut dire ignorer le click de lutilisateur.
     */
    public Pos positionValide(float x ,float y){
        Pos positionCLick = null;
        // The hit box extends by the getDIAMETRE_POINT value on each side of the point.
        float rayon_point = constantes.getDIAMETRE_POINT();

        //Parcours de la matrice. 
        for(int colonne = 0; colonne < nombre_de_colonnes; colonne++){
            for(int ligne = 0; ligne < nombre_de_lignes; ligne++){

                float x_point = matrice_point_feuille[ligne][colonne].getX();
                float y_point = matrice_point_feuille[ligne][colonne].getY();
                boolean etatPoint = matrice_point_feuille[ligne][colonne].isOccupe();

                //Comparaison de lendroit du click et de la position x,y du point.
                if(x >= x_point -rayon_point && x <= x_point + rayon_point && y >= y_point -rayon_point && y <= y_point + rayon_point && !etatPoint){
                    // Only x and y are set; c and l stay 0.
                    positionCLick = new Pos();
                    matrice_point_feuille[ligne][colonne].setOccupe(true);

                    // The current player number from Jeu indexes IdJoueur, so it must stay within
                    // the enum's range.
                    Joueur.IdJoueur idJoueur = Joueur.IdJoueur.values()[Jeu.getJoueur_en_cours()];
                    matrice_point_feuille[ligne][colonne].setIdJoueur(idJoueur);

                    positionCLick.x = matrice_point_feuille[ligne][colonne].getX();
                    positionCLick.y = matrice_point_feuille[ligne][colonne].getY();

                    // Remembered for pointsLies, which reads these after a successful
                    // positionValide.
                    this.colonne_enCours = colonne;
                    this.ligne_enCours =ligne;
                }

            }
        }

        return positionCLick;
    }
    



    /*
    Cette methode verifie s'il y a un points-liés.
     */
    public List<Pos> pointsLies() {
        List<Pos> listePointsLies = new ArrayList<Pos>();
        Joueur.IdJoueur JoueurEnCour = Joueur.IdJoueur.values()[Jeu.getJoueur_en_cours()];

        //POINT LIES COTE GAUCHE.
        if (colonne_enCours - 1 >= 0 && ligne_enCours - 1 >= 0) { //  0.0 0.1
            Joueur.IdJoueur idJoueur1 = matrice_point_feuille[ligne_enCours - 1][colonne_enCours].getIdJoueur();
            Joueur.IdJoueur idJoueur2 = matrice_point_feuille[ligne_enCours - 1][colonne_enCours - 1].getIdJoueur();
            Joueur.IdJoueur idJoueur3 = matrice_point_feuille[ligne_enCours][colonne_enCours - 1].getIdJoueur();

            //1.1 X0      verification des points      X0    maintenent que le point en cour est valide.
            // 00 X0                                  00 x0
            if (idJoueur1 == JoueurEnCour && idJoueur2 == JoueurEnCour && idJoueur3 == JoueurEnCour) {
                Pos point = new Pos();
                point.x = matrice_point_feuille[ligne_enCours - 1][colonne_enCours - 1].getX();
                // The stored corner is always the one with the smaller line and column index, so
                // each square is identified by one point.
                point.y = matrice_point_feuille[ligne_enCours - 1][colonne_enCours - 1].getY();

                listePointsLies.add(point);
            }
        }

        //POINTS-LIES COTE BAS GAUCHE.
        if (colonne_enCours - 1 >= 0 && ligne_enCours + 1 < nombre_de_lignes) {
            Joueur.IdJoueur idJoueur1 = matrice_point_feuille[ligne_enCours][colonne_enCours - 1].getIdJoueur();
            Joueur.IdJoueur idJoueur2 = matrice_point_feuille[ligne_enCours + 1][colonne_enCours - 1].getIdJoueur();
            Joueur.IdJoueur idJoueur3 = matrice_point_feuille[ligne_enCours + 1][colonne_enCours].getIdJoueur();

            //00 X0                                           x0 x0
            //X1 00                                           0x x0
            if (idJoueur1 == JoueurEnCour && idJoueur2 == JoueurEnCour && idJoueur3 == JoueurEnCour) {
                Pos p = new Pos();
                p.x = matrice_point_feuille[ligne_enCours][colonne_enCours - 1].getX();
                p.y = matrice_point_feuille[ligne_enCours][colonne_enCours - 1].getY();

                listePointsLies.add(p);
            }

        }
        if (colonne_enCours + 1 < nombre_de_colonnes && ligne_enCours + 1 < nombre_de_lignes) {
            Joueur.IdJoueur idJoueur1 = matrice_point_feuille[ligne_enCours + 1][colonne_enCours].getIdJoueur();
            Joueur.IdJoueur idJoueur2 = matrice_point_feuille[ligne_enCours + 1][colonne_enCours + 1].getIdJoueur();
            Joueur.IdJoueur idJoueur3 = matrice_point_feuille[ligne_enCours][colonne_enCours + 1].getIdJoueur();

            //X0 00                                           X0 x0
            //00 X1                                           x0 0x
            if (idJoueur1 == JoueurEnCour && idJoueur2 == JoueurEnCour && idJoueur3 == JoueurEnCour) {
                Pos p = new Pos();
                p.x = matrice_point_feuille[ligne_enCours][colonne_enCours].getX();
                p.y = matrice_point_feuille[ligne_enCours][colonne_enCours].getY();

                listePointsLies.add(p);
            }

        }
        if (colonne_enCours + 1 < nombre_de_colonnes && ligne_enCours - 1 >= 0) {
            Joueur.IdJoueur idJoueur1 = matrice_point_feuille[ligne_enCours][colonne_enCours + 1].getIdJoueur();
            Joueur.IdJoueur idJoueur2 = matrice_point_feuille[ligne_enCours - 1][colonne_enCours + 1].getIdJoueur();
            Joueur.IdJoueur idJoueur3 = matrice_point_feuille[ligne_enCours - 1][colonne_enCours].getIdJoueur();

            //00 X1                                           x1 0x
            //X0 00                                           x0 xx
            if (idJoueur1 == JoueurEnCour && idJoueur2 == JoueurEnCour && idJoueur3 == JoueurEnCour) {
                Pos p = new Pos();
                p.x = matrice_point_feuille[ligne_enCours - 1][colonne_enCours].getX();
                p.y = matrice_point_feuille[ligne_enCours - 1][colonne_enCours].getY();

                listePointsLies.add(p);
            }

        }

        // Returns null rather than an empty list when no square is completed. One move can
        // complete up to four squares.
        return listePointsLies.isEmpty() ? null : listePointsLies;
    }

    public int getPoint_vide(){
        // Total number of nodes; occupancy is not taken into account.
        return nombre_de_lignes * nombre_de_colonnes;
    }

    public PositionPoint[][] getMatrice_point_feuille() {
        return matrice_point_feuille;
    }

    public int getNombre_de_colonnes() {
        return nombre_de_colonnes;
    }

    public int getNombre_de_lignes() {
        return nombre_de_lignes;
    }

    public int getColonne_enCours() {
        return colonne_enCours;
    }

    public int getLigne_enCours() {
        return ligne_enCours;
    }

    /**
     * Feuille never sets c or l.
     */
    public static class Pos{
        public float x,y;
        public int c,l;
    }
    
    
    /**
     * Uses column 0 as the reference y for each line, so the sheet needs at least one column.
     * Returns -1 when yClic matches no line.
     */
    public int getNumLigne(float yClic) {
        int ligne = -1;
        float diametre = constantes.getDIAMETRE_POINT();
        for (int i = 0; i < matrice_point_feuille.length; i++) {
            float y = matrice_point_feuille[i][0].getY();
            if (yClic >= y - diametre && yClic <= y + diametre) {
                ligne = i;
                break;
            }
        }
        return ligne;
    }

    public int getNumColonne(float xClic) {
        int colonne = -1;
        float diametre = constantes.getDIAMETRE_POINT();
        for (int i = 0; i < matrice_point_feuille[0].length; i++) {
            float x = matrice_point_feuille[0][i].getX();
            if (xClic >= x - diametre && xClic <= x + diametre) {
                colonne = i;
                break;
            }
        }
        return colonne;
    }
}
