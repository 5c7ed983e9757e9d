package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quamevex.pointslies.ecrans.Jeu;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the player setup screen: close button, label, name field and colour swatch, laid out
 * left to right. The zone count and the colour pool are static and shared by every zone.
 */
public class ZoneJoueur {

    /**
     * Matches the seven colours that initCouleur_dispo puts in the pool.
     */
    private static final int NOMBRE_COULEURS = 7;
    private static List<ZoneJoueur> zoneJoueurs;
    /**
     * Number of live zones. It is also the numero of the most recently created zone.
     */
    private static int zone_active;
    /**
     * A colour is either held by one zone's player or present in this pool, never both.
     */
    private static List<Jeu.Couleur> couleur_dispo = new ArrayList<Jeu.Couleur>();

    private float hauteur, largeur, x, y;
    private final float MARGE_BG_BTN_FERME = 20, MARGE_BG_SELECT_COULEUR_V = 5, MARGE_BG_EDIT_V = 8, MARGE_BG_ENTRE_WIDGET = 10;
    private final float MARGE_BG_TOUS_WIDGETS = 5;
    private Joueur joueur;
    private int numero;
    private Skin skin;
    private BitmapFont font_text_joueur, font_edit_message;
    private Image bg_zone_joueur;
    private ImageButton btn_fermer;
    private Label text_joueur;
    private  TextField.TextFieldStyle editStyle;
    private TextField edit_joueur;
    private Image select_couleur;

    // Initialisation des couleurs possibles au chargement de la classe.
    static{
        initCouleur_dispo();
    }

    /**
     * Constructeur d'une zone joueur.
     * @param skin Skin du projet
     * @param font_text_joueur Font du texte du joueur en fonction de la densité de pixel de l'écran
     * @param font_edit_message Font du message du TextField en fonction de la densité de pixel de l'écran
     */
    public ZoneJoueur(Skin skin, BitmapFont font_text_joueur, BitmapFont font_edit_message){
        // This is incremented before use, so numero is 1-based and the player id is
        // values()[numero-1]. Numero must stay within the number of IdJoueur values.
        zone_active++;
        joueur = new Joueur(Joueur.IdJoueur.values()[zone_active-1]);
        numero = zone_active;
        this.skin = skin;
        this.font_text_joueur = font_text_joueur;
        this.font_edit_message = font_edit_message;
        bg_zone_joueur = new Image(skin.getDrawable("bg_zone_joueur"));
        btn_fermer = new ImageButton(skin.getDrawable("btn_ferme_up"), skin.getDrawable("btn_ferme_down"));
        text_joueur = new Label("Joueur " + String.valueOf(numero),
                new Label.LabelStyle(font_text_joueur, new Color(0,191/255f,243/255f,1)));
        editStyle = new TextField.TextFieldStyle();
        initEditStyle();
        edit_joueur = new TextField("", editStyle);
        edit_joueur.setMaxLength(8);
        edit_joueur.setMessageText("Nom joueur" + String.valueOf(numero));
        joueur.setNom(joueur.getIdJoueur().toString()); // Le joueur a par défaut comme nom son identifiant.
        select_couleur = new Image();
        initCouleur(); // Initialise aléatoirement la couleur du joueur
        ajouterEcouteur(); // On ajoute les écouteurs
    }

    /**
     * Remplit la liste des couleurs disponibles.
     */
    public static void initCouleur_dispo(){
        // The pool is cleared first so that repeated calls never duplicate colours.
        couleur_dispo.clear();
        couleur_dispo.add(Jeu.Couleur.ROSE);
        couleur_dispo.add(Jeu.Couleur.ROUGE);
        couleur_dispo.add(Jeu.Couleur.MARRON);
        couleur_dispo.add(Jeu.Couleur.VERT);
        couleur_dispo.add(Jeu.Couleur.JAUNE);
        couleur_dispo.add(Jeu.Couleur.ORANGE);
        couleur_dispo.add(Jeu.Couleur.BLEU);
    }

    /**
     * Permet d'ajouter la liste des zones joueurs actives afin d'avoir accès à chaque joueur
     * @param zoneJoueurs La liste des zones joueurs actives.
     */
    public static void ajouterZonesjoueurs(List<ZoneJoueur> zoneJoueurs){
        // fermer removes zones from this list, so it must be set before any zone is closed.
        ZoneJoueur.zoneJoueurs = zoneJoueurs;
    }

    /**
     * Mettre à jour la zone.
     */
    public void update(){
        // Le bouton fermer n'est visible que sur la dernière zone active, sauf si c'est la zone du joueur 2.
        if(zone_active==numero && numero!=2){
            // fermer removes list entry numero-1, which points at this zone only while it is the
            // last one.
            btn_fermer.setVisible(true);
        }
        else{
            btn_fermer.setVisible(false);
        }
    }

    /**
     * Modifie la taille de la zone.
     * @param largeur Largeur de la zone
     * @param hauteur Hauteur de la zone
     */
    public void setSize(float largeur, float hauteur){
        // Example with largeur 600, hauteur 100 and a 100-wide label: close button 60, swatch 90,
        // and a field 600-10-30-60-90-100 = 310 wide and 84 high.
        float TAILLE_BTN_FERME = hauteur - MARGE_BG_BTN_FERME * 2;
        float TAILLE_SELECT_COULEUR = hauteur - MARGE_BG_SELECT_COULEUR_V * 2;
        float LARGEUR_EDIT = largeur - MARGE_BG_TOUS_WIDGETS * 2 - MARGE_BG_ENTRE_WIDGET * 3 -
                TAILLE_BTN_FERME - TAILLE_SELECT_COULEUR - text_joueur.getWidth();
        float HAUTEUR_EDIT = hauteur - MARGE_BG_EDIT_V * 2;
        // setPosition reads hauteur and these widget sizes, so call this before setPosition.
        this.largeur = largeur;
        this.hauteur = hauteur;
        bg_zone_joueur.setSize(largeur, hauteur);
        btn_fermer.setSize(TAILLE_BTN_FERME, TAILLE_BTN_FERME);
        select_couleur.setSize(TAILLE_SELECT_COULEUR, TAILLE_SELECT_COULEUR);
        edit_joueur.setSize(LARGEUR_EDIT, HAUTEUR_EDIT);
    }

    /**
     * Initialise le style du TextField.
     */
    private void initEditStyle(){
        editStyle.font = font_text_joueur;
        editStyle.fontColor = new Color(0.1f,0.1f,0.1f,1);
        editStyle.messageFont = font_edit_message;
        editStyle.messageFontColor = Color.GRAY;
        editStyle.background = skin.getDrawable("bg_edit");
        editStyle.cursor = skin.getDrawable("cursor_edit");
    }

    /**
     * Choisi aléatoirement la couleur d'un joueur lorsqu'il est créé.
     */
    private void initCouleur(){
        // Choisit aléatoirement la couleur du joueur.
        int index = (int)(couleur_dispo.size() * Math.random()); // Obtient aléatoirement l'index de la couleur dans la liste.
        // Math.random() is in [0,1), so index runs from 0 to size-1. At least one free colour is
        // needed, otherwise get throws.
        joueur.setCouleur(couleur_dispo.get(index)); // Récupère la couleur à cet index dans la liste.
        couleur_dispo.remove(index); // Supprime la couleur de la liste.
        select_couleur.setDrawable(skin.getDrawable(joueur.getCouleur().toString()));
    }

    /**
     * Permet de changer la couleur du joueur lorsqu'il clique sur la zone.
     * La couleur change à chaque fois qu'il clique.
     */
    private void changerCouleur(){
        // Ajoute l'ancienne couleur.
        couleur_dispo.add(joueur.getCouleur());
        // Récupère la nouvelle couleur.
        joueur.setCouleur(couleur_dispo.get(0));
        // Change la couleur de l'image.
        select_couleur.setDrawable(skin.getDrawable(couleur_dispo.get(0).toString()));
        // Supprime la nouvelle couleur.
        couleur_dispo.remove(0);
    }

    /**
     * Modifie la position de la zone.
     * @param x Position x en pixel
     * @param y Position y en pixel
     */
    public void setPosition(float x, float y){
        this.x = x; this.y = y;
        bg_zone_joueur.setPosition(x,y);
        // Each widget is centred vertically on the zone and placed MARGE_BG_ENTRE_WIDGET after the
        // right edge of the previous one; the first sits MARGE_BG_TOUS_WIDGETS inside the zone.
        btn_fermer.setPosition(x + MARGE_BG_TOUS_WIDGETS, hauteur/2 + y - btn_fermer.getHeight()/2);
        text_joueur.setPosition(btn_fermer.getX() + btn_fermer.getWidth() + MARGE_BG_ENTRE_WIDGET,
                hauteur/2 + y - text_joueur.getHeight()/2);
        edit_joueur.setPosition(text_joueur.getX() + text_joueur.getWidth() + MARGE_BG_ENTRE_WIDGET,
                hauteur/2 + y - edit_joueur.getHeight()/2);
        select_couleur.setPosition(edit_joueur.getX()+edit_joueur.getWidth()+MARGE_BG_ENTRE_WIDGET,
                y+hauteur/2-select_couleur.getHeight()/2);
    }

    /**
     * Permet de définir sur quel stage doit être ajouter la zone joueur
     * @param stage Stage dans lequel on veut ajouter la zone joueur.
     */
    public void setStage(Stage stage){
        // Actors are drawn in the order they are added, so the background goes first and sits
        // behind the widgets.
        stage.addActor(bg_zone_joueur);
        stage.addActor(btn_fermer);
        stage.addActor(text_joueur);
        stage.addActor(edit_joueur);
        stage.addActor(select_couleur);
    }

    /**
     * Permet de réinitialiser la zone active.
     * On l'utilise lorque l'on retourne à l'écran d'accueil pour pouvoir recréer des zones joueurs.
     */
    public static void ReinitZone_active(){
        // Only the counter is reset. The colour pool is refilled separately by initCouleur_dispo.
        zone_active=0;
    }

    /**
     * Permet d'ajouter les écouteurs.
     * L'écouteur sur le bouton fermer et d'autres peuvent être ajouter avec la méthode addListenerFermer.
     */
    private void ajouterEcouteur(){
        // Lorque l'utilisateur clique dessus, sa couleur change.
        select_couleur.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // changerCouleur appends the current colour to the pool and takes the first one,
                // so repeated presses cycle through the free colours. With an empty pool the
                // player gets its own colour back.
                changerCouleur();
                // Returning false means this listener gets no touchUp for the press, so the colour
                // changes on press.
                return false;
            }
        });
        // On définit le nom du joueur
        edit_joueur.addListener(new ChangeListener() {
            // An empty field falls back to the id, so the player name is never empty.
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Si le texte est vide.
                if(edit_joueur.getText().isEmpty()){
                    // Le nom du joueur est son identifiant.
                    joueur.setNom(joueur.getIdJoueur().toString());
                }
                else {
                    // Sinon son nom devient ce que l'utilisateur à mis.
                    joueur.setNom(edit_joueur.getText());
                }
            }
        });

    }

    /**
     * Permet d'ajouter un écouteur au bouton fermer
     * @param eventListener L'écouteur voulu
     * @return Le résultat de l'ajout de l'écouteur au bouton
     */
    public boolean addListenerFermer(EventListener eventListener){
        return btn_fermer.addListener(eventListener);
    }

    /**
     * Permet de récupérer le numéro de la zone joueur
     * @return int Le numéro de la zone joueur
     */
    public int getNumero(){
        return numero;
    }

    /**
     * Permet de savoir le nombre de joueurs totaux actifs
     * @return Le nombre de joueurs actifs
     */
    public static int getNombreJoueurActif(){
        return zone_active;
    }

    /**
     * Permet de récupérer le joueur contenu dans la zone
     * @return Le joueur de la zone
     */
    public Joueur getJoueur(){
        return joueur;
    }

    /**
     * Permet de supprimer un joueur.
     */
    public void fermer(){
        // On ajoute la couleur du joueur supprimer à la liste des couleurs disponibles.
        couleur_dispo.add(joueur.getCouleur());
        // Enlève la zone du stage.
        bg_zone_joueur.remove();
        // The colour returned to the pool can go to the next zone created. Decrementing
        // zone_active lets that zone reuse this numero and player id.
        text_joueur.remove();
        edit_joueur.remove();
        select_couleur.remove();
        // On décrémente le nombre de zone active.
        zone_active--;
        // Enlève le bouton du stage.
        btn_fermer.remove();
        // Enleve la zone de la liste de zone.
        zoneJoueurs.remove(numero-1);
    }


}
