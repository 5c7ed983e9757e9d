/*
 * Builds the multi-player setup screen: it loads textures and fonts into a skin, lays out a back
 * button, player zones, an add-player button and new or resumed game buttons on a scene2d stage,
 * and sends input through a multiplexer. Each frame, render draws the background, bar, title and
 * panel with the game's batch, updates every zone, then acts and draws the stage. It then calls
 * mise_a_jour to move the widgets to the layout values held in Constantes. Adding or closing a
 * zone recalculates Constantes before anything is moved. Each exit (back, new game, resume) builds
 * the next screen, disposes game.plusieurs and switches screens.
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
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quamevex.pointslies.BoutonAjouterJoueur;
import com.quamevex.pointslies.Joueur;
import com.quamevex.pointslies.PlusieursSav;
import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.ZoneJoueur;
import com.quamevex.pointslies.constantes.plusieurs.Constantes;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InputProcessor as well as Screen so it can sit in its own multiplexer behind the
 * stage and catch the back key.
 */
public class Plusieurs implements Screen,InputProcessor {
    private PointsLies game;
    private Stage stage;
    private List<ZoneJoueur> zoneJoueur;
    private Skin uiskin;
    /**
     * Cap on open player zones: mise_a_jour hides the add-player button only when the active count
     * equals this value.
     */
    private final int NOMBRE_MAX_JOUEURS=4;
    private Texture arriere_plan,
    bar,
    panel;
    private FreeTypeFontGenerator generator;
    private BitmapFont   font_text_bar,
            font_text_joueur,
            font_edit_message;
    private Label text_bar;
    /**
     * Static so other classes can read the title height through getHauteur_text_bar without an
     * instance; it holds the value from the most recently built screen.
     */
    private static float hauteur_text_bar;

    private ImageButton btn_retour;

    private BoutonAjouterJoueur btn_ajouter_joueur;

    private TextButton btn_nouvelle_partie, btn_reprendre_partie;


    private Joueur[] joueurs;

    private Constantes constantes;

    /**
     * Stays false until the first render, so keyDown ignores the back key before the screen has
     * been drawn.
     */
    private boolean   plusieurs_afficher = false;

    /**
     * Static, but refreshed in each constructor from the save file; it decides whether
     * btn_reprendre_partie exists, so every access to that button is guarded by it.
     */
    private static boolean partie_enregistree;

    private InputMultiplexer multiplexer =new InputMultiplexer();

    public Plusieurs(PointsLies game) {
        this.game = game;
        // The stage uses the game's viewport, the same one whose size render uses for the
        // background.
        stage = new Stage(game.getViewport());
        zoneJoueur = new ArrayList<ZoneJoueur>();
        uiskin = new Skin();
        // Must run before initialisationWidget, because that method creates the resume button only
        // when this flag is true.
        partie_enregistree = isPartie_enregistree();
        // Order matters: widgets are created first, then attached to the stage, then given
        // listeners, and the last two steps dereference the widgets.
        initialisationWidget();
        ajoutActeur();
        initialisationEcouteur();

        // The stage comes first, so this screen receives an event only when the stage did not
        // handle it.
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(this);

        // Catching the back key stops Android from handling it itself, so keyDown can send the
        // user back to the home screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(multiplexer);
        game.afficherPub(false);
    }

    @Override
    public void render(float delta) {
        Gdx.gl20.glClearColor(1, 1, 1, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The background, bar, title and panel are drawn before stage.draw, so the widgets appear
        // on top of them.
        game.batch.begin();

        game.batch.draw(arriere_plan, 0, 0, PointsLies.getViewportWidth(), PointsLies.getViewportHeight());
        game.batch.draw(bar, 0, constantes.getBAR_Y(), constantes.getLARGEUR_BAR(), constantes.getHAUTEUR_BAR());
        // The title label is never added to the stage; it is drawn directly with the batch at the
        // position set in initialisationWidget, with parent alpha 1.
        text_bar.draw(game.batch,1);
        game.batch.draw(panel, constantes.getPANEL_X(), constantes.getPANEL_Y(), constantes.getLARGEUR_PANEL(), constantes.getHAUTEUR_PANEL());
        game.batch.end();

        for (ZoneJoueur joueur : zoneJoueur){
            joueur.update();
        }
        stage.act(delta);
        stage.draw();
        // Setting the flag after the first full draw enables the back key in keyDown.
        plusieurs_afficher = true;

        // Repositions the buttons and zones every frame, so layout changes from Constantes take
        // effect without an explicit refresh.
        mise_a_jour();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    /**
     * ajoutDrawable must run before any uiskin.getDrawable lookup here, otherwise the named
     * drawables are not yet in the skin.
     */
    private void initialisationWidget(){
        /** chargement des textures*/
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_text_bar.TTF"));
        // One parameter object is reused and changed between fonts: size 25 for the bar font, then
        // 60 in white for the buttons, then back to 25, still white, for the edit, zone and
        // add-player fonts.
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();

        arriere_plan = new Texture(Gdx.files.internal("arriere_plan.png"));

        bar = new Texture(Gdx.files.internal("menu/bar.png"));

        panel = new Texture(Gdx.files.internal("menu/panel.png"));

        ajoutDrawable();

        btn_retour = new ImageButton(uiskin.getDrawable("btn_retour_up"),uiskin.getDrawable("btn_retour_down"));

        /** text_bar*/
        parameter.size = 25;
        font_text_bar = generator.generateFont(parameter);
        text_bar = new Label("Jouer à plusieurs", new Label.LabelStyle(font_text_bar, Color.WHITE));
        // Read right after construction, when the label has already been sized to its text.
        hauteur_text_bar = text_bar.getHeight();

        /** chargement des fonts*/
        generator.dispose();
        // Each generator is disposed once its fonts are made; the last one, for label_joueur,
        // stays open and is released in dispose.
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_btn.TTF"));
        parameter.size = 60;
        parameter.color = Color.WHITE;


        /** style des boutons*/
        style.font = generator.generateFont(parameter);
        style.up = uiskin.getDrawable("btn_up");
        style.down = uiskin.getDrawable("btn_down");


        /**font texte editator*/
        parameter.size=25;
        font_edit_message = generator.generateFont(parameter);

        /** font zone joueur*/
        generator.dispose();
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/label_joueur.TTF"));
        // Uses the same size-25 white parameter as font_edit_message, but with the label_joueur
        // typeface.
        font_text_joueur = generator.generateFont(parameter);
        /** transmission de la liste des zones joueurs à la classe zone joueur*/
        ZoneJoueur.ajouterZonesjoueurs(zoneJoueur);
        /** ajout des deux premières zones joueurs*/
        zoneJoueur.add(new ZoneJoueur(uiskin, font_text_joueur, font_edit_message));
        // The screen starts with two zones, both sharing the skin and the two fonts.
        zoneJoueur.add(new ZoneJoueur(uiskin, font_text_joueur, font_edit_message));
        // The add-player button gets its own font from the still-open label_joueur generator.
        btn_ajouter_joueur = new BoutonAjouterJoueur(uiskin.getDrawable("btn_aj_up"),uiskin.getDrawable("btn_aj_down"),generator.generateFont(parameter));
        constantes = new Constantes();
        /** avoir la bonne taille chaque bouton*/
        btn_retour.setSize(constantes.getTAILLE_BTN_RETOUR(), constantes.getTAILLE_BTN_RETOUR());
        btn_retour.setPosition(constantes.getBTN_RETOUR_X(), constantes.getBTN_RETOUR_Y());
        text_bar.setPosition(constantes.getTEXT_BAR_X(), constantes.getTEXT_BAR_Y());
        // The resume button is created only when a save file exists; otherwise the field stays
        // null.
        if(partie_enregistree){
            btn_reprendre_partie = new TextButton("Reprendre partie", style);
            btn_reprendre_partie.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
            btn_reprendre_partie.setPosition(constantes.getBTN_X(),constantes.getBTN_REPR_PARTIE_Y());
        }
        btn_nouvelle_partie = new TextButton("Nouvelle partie", style);
        btn_nouvelle_partie.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
        btn_nouvelle_partie.setPosition(constantes.getBTN_X(),constantes.getBTN_NVLLE_PARTIE_Y());

        // Places the two starting zones in slots 1 and 2: i = 0 uses getZONE_JOUEUR_Y(1), i = 1
        // uses getZONE_JOUEUR_Y(2).
        for (int i =0;  i < 2; i++){
            zoneJoueur.get(i).setSize(constantes.getLARGEUR_ZONE_JOUEUR(), constantes.getHAUTEUR_ZONE_JOUEUR());
            zoneJoueur.get(i).setPosition(constantes.getZONE_JOUEUR_X(),constantes.getZONE_JOUEUR_Y(i+1));
        }
        /** taille et position du bouton ajouter un joueur*/



            btn_ajouter_joueur.setSize(constantes.getLARGEUR_BTN_AJOUTER_JOUEUR(), constantes.getHAUTEUR_BTN_AJOUTER_JOUEUR());
            btn_ajouter_joueur.setPosition(constantes.getBTN_AJOUTER_JOUEUR_X(), constantes.getBTN_AJOUTER_JOUEUR_Y());

    }


    /**
     * Zones and the add-player button attach themselves through setStage instead of
     * stage.addActor.
     */
    private void ajoutActeur() {

        if(partie_enregistree) {
            stage.addActor(btn_reprendre_partie);
        }
        stage.addActor(btn_nouvelle_partie);
        stage.addActor(btn_retour);

        for (ZoneJoueur joueur : zoneJoueur){
            joueur.setStage(stage);
        }
        btn_ajouter_joueur.setStage(stage);
    }

    private void initialisationEcouteur() {

        // The back button reacts on touchUp, while the other buttons act on touchDown.
        btn_retour.addListener(new ClickListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                retouner();
            }
        });

        btn_ajouter_joueur.addListener(new ClickListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // A new zone is appended and the layout recalculated before any positions are
                // read. The new zone's index is the active count minus one: with 3 active zones,
                // NUM_ZJ is 2.
                zoneJoueur.add(new ZoneJoueur(uiskin, font_text_joueur, font_edit_message));
                constantes.mise_a_jour();
                final int NUM_ZJ = ZoneJoueur.getNombreJoueurActif()-1;
                zoneJoueur.get(NUM_ZJ).setSize(constantes.getLARGEUR_ZONE_JOUEUR(), constantes.getHAUTEUR_ZONE_JOUEUR());
                // Every zone is moved to slot index + 1 in list order, so the existing zones shift
                // to the new spacing.
                for (int i = 0; i < zoneJoueur.size(); i++){
                    zoneJoueur.get(i).setPosition(constantes.getZONE_JOUEUR_X(),constantes.getZONE_JOUEUR_Y(i+1));
                }
                zoneJoueur.get(NUM_ZJ).setStage(stage);
               // A close listener is attached only to zones added through this button; the two
               // starting zones get none here.
               ajouterListenerBtnFermerZj(NUM_ZJ);
                // Returning false from touchDown means this listener gets no touchUp or click for
                // the same touch.
                return false;
            }

        });

        btn_nouvelle_partie.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The array size equals the active count, and it is filled from the first zones in
                // list order.
                joueurs = new Joueur[ZoneJoueur.getNombreJoueurActif()];

                for (int i = 0; i < ZoneJoueur.getNombreJoueurActif(); i++){
                    joueurs[i] = zoneJoueur.get(i).getJoueur();
                }
                // Starts a game with the chosen players and the flag false, whereas the resume
                // path passes true.
                game.jeu = new Jeu(game, joueurs, false);
                // Disposes the screen held in game.plusieurs before setScreen switches to the
                // game.
                game.plusieurs.dispose();
                game.setScreen(game.jeu);
                return false;
            }
        });

        if(partie_enregistree){
            btn_reprendre_partie.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    // The save holds parallel arrays indexed by player: id_joueur and couleurJ
                    // store enum ordinals, and nomJ stores names. For example, a stored couleurJ
                    // value of 0 maps to the first Jeu.Couleur constant, and an ordinal past the
                    // enum's length throws ArrayIndexOutOfBoundsException.
                    PlusieursSav plusieursSav = PlusieursSav.charger();
                    Joueur[] joueurs = new Joueur[plusieursSav.id_joueur.length];
                    for (int i = 0; i < plusieursSav.id_joueur.length; i++){
                        Joueur.IdJoueur idJoueur = Joueur.IdJoueur.values()[plusieursSav.id_joueur[i]];
                        Jeu.Couleur couleur = Jeu.Couleur.values()[plusieursSav.couleurJ[i]];
                        joueurs[i] = new Joueur(idJoueur);
                        joueurs[i].setNom(plusieursSav.nomJ[i]);
                        joueurs[i].setCouleur(couleur);
                    }
                    // Resumes through the four-argument Jeu constructor, passing null and true.
                    game.jeu = new Jeu(game, joueurs, null, true);
                   game.plusieurs.dispose();
                    game.setScreen(game.jeu);
                    return false;
                }
            });
        }


    }

    /**
     * numZj is captured when the listener is made. Closing calls fermer, then recalculates
     * Constantes, then repositions everything.
     */
    private void ajouterListenerBtnFermerZj(final int numZj){
        zoneJoueur.get(numZj).addListenerFermer(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                zoneJoueur.get(numZj).fermer();
                constantes.mise_a_jour();
                mise_a_jour();
                return false;
            }
        });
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

    @Override
    public boolean keyDown(int keycode) {
        // Only the back key is handled, and only after the first render.
        if (plusieurs_afficher){
            switch (keycode){
                case Input.Keys.BACK :
                    retouner();
                    break;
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

    public static float getHauteur_text_bar() {
        return hauteur_text_bar;
    }

    /**
     * True exactly when plus_sav.dav exists in local storage; the file's contents are not checked
     * here.
     */
    public static boolean isPartie_enregistree(){
        if (Gdx.files.local("plus_sav.dav").exists()){
            return true;
        }
        return false;
    }

    /**
     * The home screen is built before this screen is disposed, then made current.
     */
    private void retouner(){
        game.accueil = new Accueil(game);
        game.plusieurs.dispose();
        game.setScreen(game.accueil);
    }

    /**
     * Runs every frame from render and right after a zone is closed.
     */
    protected void mise_a_jour(){
        if(partie_enregistree) {
            btn_reprendre_partie.setPosition(constantes.getBTN_X(), constantes.getBTN_REPR_PARTIE_Y());
        }
        btn_nouvelle_partie.setPosition(constantes.getBTN_X(),constantes.getBTN_NVLLE_PARTIE_Y());
        btn_ajouter_joueur.setPosition(constantes.getBTN_AJOUTER_JOUEUR_X(), constantes.getBTN_AJOUTER_JOUEUR_Y());
        // modification de la visibilité du bouton joueur suivant le nombre de zone joueur ouverte
        if (ZoneJoueur.getNombreJoueurActif() == NOMBRE_MAX_JOUEURS){
            // The button is hidden only when the count is exactly NOMBRE_MAX_JOUEURS; it is shown
            // again once a zone closes.
            btn_ajouter_joueur.setVisible(false);
        }else{
            btn_ajouter_joueur.setVisible(true);
        }

        for (ZoneJoueur joueur : zoneJoueur){
            // Unlike the add-player listener, this uses each zone's getNumero as its slot, not its
            // list index.
            joueur.setPosition(constantes.getZONE_JOUEUR_X(),constantes.getZONE_JOUEUR_Y(joueur.getNumero()));
        }
    }

    /**
     * Every texture is registered in the skin under a name, and uiskin.dispose later releases the
     * disposable resources the skin holds.
     */
    private void ajoutDrawable(){
        uiskin.add("btn_up", new Texture(Gdx.files.internal("boutons/btn_up.png")));
        uiskin.add("btn_down", new Texture(Gdx.files.internal("boutons/btn_down.png")));
        uiskin.add("btn_retour_up", new Texture(Gdx.files.internal("boutons/btnretourup.png")));
        uiskin.add("btn_retour_down", new Texture(Gdx.files.internal("boutons/btnretourdown.png")));
        uiskin.add("bg_edit", new Texture(Gdx.files.internal("menu/bg_edit.png")));
        uiskin.add("cursor_edit", new Texture(Gdx.files.internal("menu/cusor.png")));
        /** génération des différentes couleurs. il faut s'assurer qu'il y a une couleur pour
         * chaque joueur. À modifier lorsqu'on en ajoute plus dans la classe jeu */
        Texture t = new Texture(dessinCouleurJoueur(Jeu.Couleur.BLEU));
        // Linear filtering smooths the circle's edge when the texture is scaled; each of the seven
        // colours is stored under its lowercase name.
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("bleu", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.ROUGE));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("rouge", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.VERT));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("vert", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.ROSE));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("rose", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.ORANGE));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("orange", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.MARRON));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("marron", t);
        t = new Texture(dessinCouleurJoueur(Jeu.Couleur.JAUNE));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("jaune", t);
        t = new Texture(Gdx.files.internal("menu/bg_widget.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("bg_zone_joueur", t);
        t = new Texture(Gdx.files.internal("boutons/ajouter_joueur_up.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("btn_aj_up", t);
        t = new Texture(Gdx.files.internal("boutons/ajouter_joueur_down.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("btn_aj_down", t);
        t = new Texture(Gdx.files.internal("boutons/btn_fermer_up.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("btn_ferme_up", t);
        t = new Texture(Gdx.files.internal("boutons/btn_fermer_down.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("btn_ferme_down", t);

    }

    /**Cette méthode va générer et retourner un dessin qui correspond à la couleur du joueur*/
    private Pixmap dessinCouleurJoueur(Jeu.Couleur couleur) {
        // An 82-pixel square with its centre at 41 and radius 39 leaves a 2-pixel margin on each
        // side; the outline and fill use the same colour.
        final int TAILLE = 82;
        Pixmap pixmap = new Pixmap(TAILLE, TAILLE, Pixmap.Format.RGBA8888);
        pixmap.setColor(couleur.couleur);
        final int POSITION = TAILLE/2;
        final int RAYON = 39;
        pixmap.drawCircle(POSITION, POSITION, RAYON);
        pixmap.fillCircle(POSITION, POSITION, RAYON);
        return pixmap;
    }

    @Override
    public void dispose() {
        // Resets ZoneJoueur's static colour availability, which would otherwise carry over to the
        // next screen.
        ZoneJoueur.initCouleur_dispo();
        stage.dispose();
        uiskin.dispose();
        arriere_plan.dispose();
        bar.dispose();
        panel.dispose();
        font_text_bar.dispose();
        font_text_joueur.dispose();
        font_edit_message.dispose();
        // Only the last generator, for label_joueur, is still open at this point.
        generator.dispose();
        // Clears the same list object that was handed to ZoneJoueur.ajouterZonesjoueurs.
        zoneJoueur.clear();
    }
}
