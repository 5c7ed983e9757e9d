/*
 * Builds and runs the single-player setup screen, where the player picks a disc colour and a
 * difficulty level, then starts a new game against the computer or resumes a saved one. The
 * constructor first checks for a save file, then creates the widgets, adds them to the stage and
 * attaches their listeners, in that order, because each step relies on the previous one. Colours
 * come from a static list shared by every instance, which dispose() refills. Drawing and input run
 * through libGDX: render() paints the textures and labels, then the stage, and the back key and
 * the back button take the player to the home screen.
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
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quamevex.pointslies.Joueur;
import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.RadioButton;
import com.quamevex.pointslies.SeulSav;
import com.quamevex.pointslies.constantes.seul.Constantes;

import java.util.ArrayList;
import java.util.List;

public class Seul implements Screen, InputProcessor {

    /**
     * Becomes true after the first frame is drawn. Back requests are ignored until then.
     */
    private boolean seul_affiche;
    /**
     * Decides whether the resume button is created, added to the stage and given a listener.
     */
    private boolean partie_enregistree;
    /**
     * These static sizes are measured from the labels and radio buttons before Constantes is
     * constructed, and the static getters below expose them.
     */
    private static float hauteur_text_bar;
    private static float hauteur_checkBox;
    private static float largeur_facile;
    private static float largeur_moyen;
    private static float largeur_difficile;
    private static float hauteur_text_couleur;
    private static float largeur_text_couleur;
    private static float hauteur_text_niveau;
    private static float largeur_text_niveau;
    private ButtonGroup checkgroup;
    private Constantes constantes;

    //Les widgets
    private TextButton btn_nouvelle_partie;
    private TextButton btn_reprendre_partie;
    private ImageButton btn_retour;
    private Image select_couleur;
    private Label text_bar, text_couleur, text_niveau;
    private RadioButton facile, moyen, difficile;

    //Enumeration de type Niveau : Facile, Moyen ou Difficile
    private Jeu.Niveau niveau;

    //Les joueurs
    private Joueur joueur;
    private Joueur ia;

    //Les images
    private Texture arriere_plan;
    private Texture bar;
    private Texture panel;
    private Texture bg_widget;

    /**
     * Colours still free for the player to pick. The constructor removes the player's colour from
     * this list, and dispose() refills it with all seven colours.
     */
    private static List<Jeu.Couleur> couleur_dispo = new ArrayList<Jeu.Couleur>();

    static{
        initCouleur_dispo();
    }

    private InputMultiplexer multiplexer; //Gestion des differentes processeur

    //générateur de police TrueType vers une police bitmap
    private FreeTypeFontGenerator generator;
    private BitmapFont font_text_bar;

    private Stage stage;

    private PointsLies game;
    private Skin uiskin;

    /**
     * joueur and ia must exist before initialisationWidget(), because it assigns their colours.
     */
    public Seul(PointsLies game){
        seul_affiche = false;
        partie_enregistree = false;
        multiplexer = new InputMultiplexer();
        this.game = game;
        stage = new Stage(game.getViewport());
        uiskin = new Skin();

        // Read before the widgets are built, because the resume button exists only when a save
        // file is present.
        partie_enregistree = isPartie_enregistree();
        joueur = new Joueur(Joueur.IdJoueur.JOUEUR1);
        ia = new Joueur(Joueur.IdJoueur.JOUEUR2);
        initialisationWidget();
        ajoutActeur();
        initialisationEcouteur();

        // Stops the Android back key from closing the app, so keyDown can handle it.
        Gdx.input.setCatchBackKey(true);

        // The stage comes first, so widgets get touches before this screen; this screen's handlers
        // all return false, so it consumes nothing.
        multiplexer.addProcessor(stage); //acteurs
        multiplexer.addProcessor(this); //touche arriere téléphone
        Gdx.input.setInputProcessor(multiplexer);

        // Passes false to the game's ad display method on this screen.
        game.afficherPub(false);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta){
        // Each frame clears to white, then draws the background, the title bar, the panel and the
        // widget background in that order, so later images cover earlier ones.
        Gdx.gl20.glClearColor(1, 1, 1, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.begin();
        game.batch.draw(arriere_plan, 0, 0, PointsLies.getViewportWidth(), PointsLies.getViewportHeight());
        game.batch.draw(bar, 0, constantes.getBAR_Y(), constantes.getLARGEUR_BAR(), constantes.getHAUTEUR_BAR());
        text_bar.draw(game.batch, 1);

        game.batch.draw(panel, constantes.getPANEL_X(), constantes.getPANEL_Y(), constantes.getLARGEUR_PANEL(), constantes.getHAUTEU_PANEL());

        game.batch.draw(bg_widget, constantes.getBG_WIDGET_X(), constantes.getBG_WIDGET_Y(), constantes.getLARGEUR_BG_WIDGET(), constantes.getHAUTEUR_BG_WIDGET());
        //Fin image

        //Texts
        text_couleur.draw(game.batch, 1);
        text_niveau.draw(game.batch, 1);
        // The radio button labels are drawn with the batch here, while their image buttons are
        // stage actors drawn by stage.draw().
        facile.getLabel().draw(game.batch, 1);
        moyen.getLabel().draw(game.batch, 1);
        difficile.getLabel().draw(game.batch, 1);
        //Fin Texts

        game.batch.end();

        stage.act(delta); //On update les donnees sur les acteurs de la scene
        stage.draw();

        // Set only at the end of a frame, so the back button and back key do nothing before
        // anything is visible.
        this.seul_affiche = true;
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    private void initialisationEcouteur() {
        btn_retour.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Ignores touches that arrive before the first render.
                if(seul_affiche){
                    retourner();
                }
                return false;
            }
        });

        select_couleur.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                changerCouleur();
                return false;
            }
        });

        btn_nouvelle_partie.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // The button group keeps exactly one level checked, so the else branch means
                // "Difficile" is selected.
                if(facile.ischecked()){
                    niveau = Jeu.Niveau.FACILE;
                    ia.setNom("IA-FACILE");
                }else if(moyen.ischecked()){
                    niveau = Jeu.Niveau.MOYEN;
                    ia.setNom("IA-MOYEN");
                }else{
                    niveau = Jeu.Niveau.DIFFICILE;
                    ia.setNom("IA-DIFFICILE");
                }

                // The player is at index 0 and the computer at index 1; false tells Jeu that this
                // is not a resumed game.
                Joueur[] joueurs = {joueur, ia};
                game.jeu = new Jeu(game, joueurs, niveau, false);

                //On libère les ressources de l'écran actuel
                game.seul.dispose();
                game.setScreen(game.jeu);
                return false;
            }
        });
        if(partie_enregistree){
            btn_reprendre_partie.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                    // Rebuilds the game from the save. sav.niveau, sav.id_joueur[i] and
                    // sav.couleur[i] are enum ordinals, and index i of id_joueur, couleur and nomJ
                    // describes the same player.
                    SeulSav sav = SeulSav.charger();
                    Jeu.Niveau niveau = Jeu.Niveau.values()[sav.niveau];

                    // The player count comes from id_joueur.length, so couleur and nomJ need at
                    // least that many entries.
                    Joueur[] joueurs = new Joueur[sav.id_joueur.length];
                    for (int i = 0; i < joueurs.length; i++){
                        Joueur.IdJoueur joueur = Joueur.IdJoueur.values()[sav.id_joueur[i]];
                        Jeu.Couleur couleur = Jeu.Couleur.values()[sav.couleur[i]];
                        joueurs[i] = new Joueur(joueur);
                        joueurs[i].setNom(sav.nomJ[i]);
                        joueurs[i].setCouleur(couleur);
                    }

                    // true tells Jeu that this is a resumed game.
                    game.jeu = new Jeu(game, joueurs, niveau, true);

                    game.seul.dispose();
                    //On active l'ecran Jeu
                    game.setScreen(game.jeu);

                    return false;
                }
            });
        }
    }

    /**
     * Rotates the player through the free colours: the current colour goes to the back of the list
     * and the head becomes the player's. Example: with [ROSE, ROUGE, VERT] free and the player on
     * BLEU, the list becomes [ROSE, ROUGE, VERT, BLEU], the player takes ROSE, and [ROUGE, VERT,
     * BLEU] is left.
     */
    private void changerCouleur(){
        couleur_dispo.add(joueur.getCouleur());
        joueur.setCouleur(couleur_dispo.get(0));
        // The skin key is couleur.toString(), so it must match a name registered in
        // ajoutDrawable().
        select_couleur.setDrawable(uiskin.getDrawable(couleur_dispo.get(0).toString()));
        couleur_dispo.remove(0);

        // The computer draws at random from the colours left over, so it never gets the player's
        // current colour.
        ia.setCouleur(couleur_dispo.get((int)(Math.random()*couleur_dispo.size())));
    }

    /**
     * Ajoute les différents acteurs au stage
     */
    private void ajoutActeur() {
        stage.addActor(btn_retour);
        stage.addActor(btn_nouvelle_partie);
        // The resume button exists only when a save was found, so adding it otherwise would pass
        // null.
        if(partie_enregistree){
            stage.addActor(btn_reprendre_partie);
        }
        stage.addActor(facile.getImageButton());
        stage.addActor(moyen.getImageButton());
        stage.addActor(difficile.getImageButton());
        stage.addActor(select_couleur);
    }

    /** Initialise les atcteurs du stage et les autres composantes graphiques. */
    private void initialisationWidget() {
        // Three font files are used one after another. Each generator is disposed before the next
        // is created, and the last one stays in the field until dispose().
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_text_bar.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        ImageButton.ImageButtonStyle style1 = new ImageButton.ImageButtonStyle();
        //Images
        arriere_plan = new Texture(Gdx.files.internal("arriere_plan.png"));
        bar = new Texture(Gdx.files.internal("menu/bar.png"));
        panel = new Texture(Gdx.files.internal("menu/panel.png"));
        bg_widget = new Texture(Gdx.files.internal("menu/bg_widget.png"));
        //Fin image

        ajoutDrawable();

        //Bouton retour
        btn_retour = new ImageButton(uiskin.getDrawable("btn_retour_up"), uiskin.getDrawable("btn_retour_down"));
        //Fin bouton retour

        //Texts
        parameter.size = 25;
        font_text_bar = generator.generateFont(parameter);
        text_bar = new Label("Jouer seul(e)", new Label.LabelStyle(font_text_bar, Color.WHITE));
        // Measured after the label is created, so the value reflects the 25 px generated font.
        hauteur_text_bar = text_bar.getHeight();

        generator.dispose();
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/label_joueur.TTF"));
        parameter.size = 35;
        text_couleur =  new Label("Couleur :", new Label.LabelStyle(generator.generateFont(parameter), new Color(0, 191/255f, 243/255f, 1)));
        hauteur_text_couleur = text_couleur.getHeight(); //Hauteur du texte "Couleur :"
        largeur_text_couleur = text_couleur.getWidth();
        text_niveau = new Label("Niveau :", new Label.LabelStyle(generator.generateFont(parameter), new Color(0, 191/255f, 243/255f, 1)));
        hauteur_text_niveau = text_niveau.getHeight();
        largeur_text_niveau = text_niveau.getWidth();

        parameter.size = 25;
        parameter.color = new Color(0, 191/255f, 243/255f, 1);

        style1.up = uiskin.getDrawable("pascocher");
        style1.down = uiskin.getDrawable("pascocher");
        style1.imageChecked = uiskin.getDrawable("cocher");

        // The box size is 4.918% of the viewport height, truncated: a 1220 px height gives
        // 59.9996, stored as 59.
        facile = new RadioButton("Facile", generator.generateFont(parameter), style1, (int)(PointsLies.getViewportHeight()*0.04918f));
        moyen = new RadioButton("Moyen", generator.generateFont(parameter), style1, (int)(PointsLies.getViewportHeight()*0.04918f));
        difficile = new RadioButton("Difficile", generator.generateFont(parameter), style1, (int)(PointsLies.getViewportHeight()*0.04918f));
        // The int casts drop fractional pixels before the values are stored as floats.
        largeur_facile = (int)facile.getLargeur();
        largeur_moyen = (int)moyen.getLargeur() ;
        largeur_difficile = (int)difficile.getLargeur();
        hauteur_checkBox = (int)facile.getHauteur();

        //Fin text

        //Bouton nouvelle partie

        generator.dispose();
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_btn.TTF"));
        parameter.size = 60;
        parameter.color = Color.WHITE;
        style.font = generator.generateFont(parameter);

        style.up = uiskin.getDrawable("btn_up");
        style.down = uiskin.getDrawable("btn_down");

        //Fin  bouton nouvelle partie

        //Image de selection de couleur

        select_couleur = new Image();

        // Picks the player's colour at random and removes it from the free list. The computer then
        // picks from what is left but keeps its colour in the list, so changerCouleur can later
        // hand that colour to the player and re-roll the computer's.
        int indice = (int)(Math.random() * couleur_dispo.size()); //Indice du choix de la couleur du joueur
        joueur.setCouleur(couleur_dispo.get(indice));
        couleur_dispo.remove(indice);
        select_couleur.setDrawable(uiskin.getDrawable(joueur.getCouleur().toString()));

        indice = (int)(Math.random() * couleur_dispo.size());
        ia.setCouleur(couleur_dispo.get(indice));

        joueur.setNom("Toi");
        ia.setNom("Android");

        //On met tout en place
        constantes = new Constantes();
        btn_retour.setSize(constantes.getTAILLE_BTN_RETOUR(), constantes.getTAILLE_BTN_RETOUR());
        btn_retour.setPosition(constantes.getBTN_RETOUR_X(), constantes.getBTN_RETOUR_Y());
        text_bar.setPosition(constantes.getTEXT_BAR_X(), constantes.getTEXT_BAR_Y());
        text_couleur.setPosition(constantes.getTEXT_COULEUR_X(), constantes.getTEXT_COULEUR_Y());
        text_niveau.setPosition(constantes.getTEXT_NIVEAU_X(), constantes.getTEXT_NIVEAU_Y());
        facile.setPosition(constantes.getFACILE_X(), constantes.getCHECKBOX_Y());
        moyen.setPosition(constantes.getMOYEN_X(), constantes.getCHECKBOX_Y());
        difficile.setPosition(constantes.getDIFFICLE_X(), constantes.getCHECKBOX_Y());
        // Shares the button style built above, including the 60 px white font.
        if(partie_enregistree){
            btn_reprendre_partie = new TextButton("Reprendre partie", style);
            btn_reprendre_partie.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
            btn_reprendre_partie.setPosition(constantes.getBTN_X(), constantes.getBTN_REPRENDRE_PARTIE_Y());
        }
        // With at most one and at least one box checked, the three boxes act as a radio group and
        // one level is always selected.
        checkgroup = new ButtonGroup(facile.getImageButton(), moyen.getImageButton(), difficile.getImageButton());
        checkgroup.setMaxCheckCount(1);
        checkgroup.setMinCheckCount(1);

        facile.setChecked(true);//Mode de jeu facile selectionnée par défaut

        btn_nouvelle_partie = new TextButton("Nouvelle partie", style); //Bouton à activer
        btn_nouvelle_partie.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
        btn_nouvelle_partie.setPosition(constantes.getBTN_X(), constantes.getBTN_NOUVELLE_PARTIE_Y());

        select_couleur.setSize(constantes.getTAILLE_SELECTCOULEUR(), constantes.getTAILLE_SELECTCOULEUR());
        select_couleur.setPosition(constantes.getSELECT_COULEUR_X(), constantes.getSELECT_COULEUR_Y());
    }

    /*******************************************************************************************************************
     * Ajoute les drawables dans la liste
     */
    private void ajoutDrawable() {
        // Registers every image the widgets look up by name. It must run before any
        // uiskin.getDrawable call, and skin.dispose() later releases these textures.
        uiskin.add("btn_up", new Texture(Gdx.files.internal("boutons/btn_up.png")));
        uiskin.add("btn_down", new Texture(Gdx.files.internal("boutons/btn_down.png")));
        uiskin.add("btn_retour_up", new Texture(Gdx.files.internal("boutons/btnretourup.png")));
        uiskin.add("btn_retour_down", new Texture(Gdx.files.internal("boutons/btnretourdown.png")));

        Texture texture;

        // Colour discs are drawn in code, keyed by lower-case colour names that changerCouleur and
        // initialisationWidget find through Couleur.toString().
        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.BLEU));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("bleu", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.ROUGE));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("rouge", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.VERT));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("vert", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.ROSE));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("rose", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.ORANGE));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("orange", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.MARRON));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("marron", texture);

        texture = new Texture(dessinCouleurJoueur(Jeu.Couleur.JAUNE));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("jaune", texture);


        texture = new Texture(Gdx.files.internal("boutons/checkboxpascocher.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("pascocher", texture);

        texture = new Texture(Gdx.files.internal("boutons/checkboxcocher.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("cocher", texture);
    }
    //Fin ajout drawable

    private void retourner(){
        // Builds a new home screen, then disposes this one before making the home screen current.
        game.accueil = new Accueil(game);
        game.seul.dispose();
        game.setScreen(game.accueil);
    }

    //Dessine un disque plein de la couleur du joueur
    private Pixmap dessinCouleurJoueur(Jeu.Couleur couleur){
        // An 82×82 image centred at 41 with radius 39, which leaves a 2-pixel margin so the
        // linear-filtered disc edge is not clipped.
        int taille = 82;
        Pixmap pixmap = new Pixmap(taille, taille, Pixmap.Format.RGBA8888);

        pixmap.setColor(couleur.couleur);
        int milieu = taille/2;
        int rayon = 39;
        // The outline and then the fill are drawn in the same colour, so the disc is solid.
        pixmap.drawCircle(milieu, milieu, rayon);
        pixmap.fillCircle(milieu, milieu, rayon);
        return pixmap;
    }

    @Override
    public boolean keyDown(int keycode) {
        if(seul_affiche){
            // Only the Android back key leads anywhere; the event is still reported as not
            // consumed.
            if(keycode == Input.Keys.BACK){//Si l'utilisateur a appuyé sur la touche "Back"
                retourner();
            }
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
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

    @Override
    public void dispose() {
        // Refills the shared colour list so the next Seul instance starts with all seven colours.
        initCouleur_dispo();

        stage.dispose();
        uiskin.dispose();

        arriere_plan.dispose();
        bar.dispose();
        panel.dispose();
        bg_widget.dispose();

        font_text_bar.dispose();
        // Releases the generator held last, the one loaded from font_btn.TTF.
        generator.dispose();

    }

    public static float getHauteur_text_bar() {
        return hauteur_text_bar;
    }

    public static float getHauteurCheckBox() {
        return hauteur_checkBox;
    }

    public static float getLargeurFacile() {
        return largeur_facile;
    }

    public static float getLargeurMoyen() {
        return largeur_moyen;
    }

    public static float getLargeurDifficile() {
        return largeur_difficile;
    }

    public static float getHauteur_text_couleur() {
        return hauteur_text_couleur;
    }

    /**
     * A saved game counts as present when the local file seul_sav.dav exists; its contents are not
     * checked here.
     */
    public static boolean isPartie_enregistree(){
        if(Gdx.files.local("seul_sav.dav").exists()){
            return true;
        }
        else{
            return false;
        }
    }

    public static float getLargeur_text_couleur() {
        return largeur_text_couleur;
    }

    public static float getHauteur_text_niveau() {
        return hauteur_text_niveau;
    }

    public static float getLargeur_text_niveau() {
        return largeur_text_niveau;
    }

    /**
     * Clears the list before adding, so repeated calls always leave exactly these seven colours,
     * in this order.
     */
    public static void initCouleur_dispo(){
        couleur_dispo.clear();
        couleur_dispo.add(Jeu.Couleur.ROSE);
        couleur_dispo.add(Jeu.Couleur.ROUGE);
        couleur_dispo.add(Jeu.Couleur.MARRON);
        couleur_dispo.add(Jeu.Couleur.VERT);
        couleur_dispo.add(Jeu.Couleur.JAUNE);
        couleur_dispo.add(Jeu.Couleur.ORANGE);
        couleur_dispo.add(Jeu.Couleur.BLEU);
    }
}
