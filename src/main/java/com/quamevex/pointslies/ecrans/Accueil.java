/*
 * Home menu screen: it loads its textures and fonts, lays out a help button and three text buttons
 * on a Stage, and each frame draws the background, bar, logo, panel and two labels with the game's
 * batch, then the stage, then the help overlay. Input goes first to the stage and then to this
 * class through a multiplexer. The solo and multiplayer buttons build the next screen, dispose the
 * one held in game.accueil and switch to it, but only once a frame has been rendered. The Back key
 * closes the help, or else opens a two-second window in which a second press shows the
 * interstitial.
 */
package com.quamevex.pointslies.ecrans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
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
import com.quamevex.pointslies.Aide;
import com.quamevex.pointslies.PointsLies;
import com.quamevex.pointslies.ZoneJoueur;
import com.quamevex.pointslies.constantes.accueil.Constantes;

public class Accueil implements Screen, InputProcessor{

	/**
	 * Static so other code can read them through the getters without an instance; they hold the
	 * sizes measured by the most recently constructed Accueil, and 0 before any exists.
	 */
	private static float hauteur_text_bar, hauteur_text_panel, largeur_text_panel;
	private Thread thread;
	/**
	 * accueil_affiche becomes true only in render, so button presses and Back presses that arrive
	 * before the first frame change no screen and start no timer.
	 */
	private boolean thread_en_marche, accueil_affiche = false, terminer;
	private PointsLies game;
	private Constantes constantes;
	private Stage stage;
	private Texture arriere_plan, bar, logo, panel, bg_text_panel;
	private Skin uiskin;
	private ImageButton btn_aide;
	private TextButton btn_seul, btn_plusieurs, btn_quitter;
	private Label text_bar, text_panel;
	/**
	 * The stage is added before this class, so button widgets see each event before keyDown and
	 * the other handlers here.
	 */
	private InputMultiplexer multiplexer = new InputMultiplexer();
	private BitmapFont font_text_bar;
	private FreeTypeFontGenerator generator;
	private Aide aide;
	
	/**
	 * initialisationWidget must run first: ajoutActeur and initialisationEcouteur use the buttons
	 * it creates. setCatchBackKey(true) keeps the system from handling Back, so the key reaches
	 * keyDown.
	 */
	public Accueil(final PointsLies game) {
		this.game = game;
		stage = new Stage(game.getViewport());
		uiskin = new Skin();
		initialisationWidget();
		ajoutActeur();
		initialisationEcouteur();
		game.afficherPub(true);

		Gdx.input.setCatchBackKey(true);
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
	}

	@Override
	public void render(float delta) {
		// Clears to opaque white before anything is drawn.
		Gdx.gl20.glClearColor(1f, 1f, 1f, 1f );
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		game.batch.begin();
		//l'arriere plan
		game.batch.draw(arriere_plan, 0, 0, PointsLies.getViewportWidth(), PointsLies.getViewportHeight());
		//la barre
		game.batch.draw(bar, 0, constantes.getBAR_Y(), constantes.getLARGEUR_BAR(), constantes.getHAUTEUR_BAR());
		//le logo
		game.batch.draw(logo, constantes.getLOGO_X(), constantes.getLOGO_Y(), constantes.getLARGEUR_LOGO(), constantes.getHAUTEUR_LOGO());
		//le panneau
		game.batch.draw(panel, constantes.getPANEL_X(), constantes.getPANEL_Y(), constantes.getLARGEUR_PANEL(), constantes.getHAUTEUR_PANEL());
		//l'arriere plan du text du panneau
		game.batch.draw(bg_text_panel, constantes.getBG_TEXT_PANEL_X(), constantes.getBG_TEXT_PANEL_Y(),
							constantes.getLARGEUR_BG_TEXT_PANEL(), constantes.getHAUTEUR_BG_TEXT_PANEL());
		//le text de la barre
		text_bar.draw(game.batch, 1);
		//le text du panneau
		text_panel.draw(game.batch, 1);
		// The game batch is ended before the stage draws with its own batch and begun again
		// afterwards, so the buttons appear above the panel and the help overlay appears above the
		// buttons.
		game.batch.end();
		stage.act(delta);
		stage.draw();
		game.batch.begin();
		aide.draw(game.batch);
		game.batch.end();

		// Set after the whole frame is drawn, so it marks that the menu has been seen at least
		// once.
		accueil_affiche = true;
	}

	private void initialisationEcouteur(){
		// Each listener acts on press, not on release; returning false from touchDown means the
		// listener receives nothing more for that touch.
		btn_quitter.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.afficherInterstitial();
				return false;
			}
		});

		btn_seul.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(accueil_affiche){
					// The new screen is built before the old one is disposed, then handed to
					// setScreen.
					game.seul = new Seul(game);
					game.accueil.dispose();
					game.setScreen(game.seul);
				}
				return false;
			}
		});

		btn_plusieurs.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(accueil_affiche){
					// Called before Plusieurs is constructed, so the new screen starts after this
					// reset.
					ZoneJoueur.ReinitZone_active();
					game.plusieurs = new Plusieurs(game);
					game.accueil.dispose();
					game.setScreen(game.plusieurs);
				}
				return false;
			}
		});

		btn_aide.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Toggles the help overlay; Back can also close it in keyDown.
				aide.afficher(!aide.isAfficher());
				return false;
			}
		});
	}

	private void ajoutActeur(){
		stage.addActor(btn_aide);
		stage.addActor(btn_seul);
		stage.addActor(btn_plusieurs);
		stage.addActor(btn_quitter);
	}

	/**
	 * One parameter object serves all three fonts, so each setting carries over to the next font.
	 * The generator for the bar font is disposed and replaced by the button-font generator, which
	 * stays in the field until dispose.
	 */
	private void initialisationWidget(){
		generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_text_bar.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		//initialisation
		arriere_plan = new Texture(Gdx.files.internal("arriere_plan.png"));
		bar = new Texture(Gdx.files.internal("menu/bar.png"));
		// The override ignores the filters it is given, so any setFilter call on the logo applies
		// Linear for both minification and magnification.
		logo = new Texture(Gdx.files.internal("menu/logo_accueil.png")){
			@Override
			public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
				super.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		};
		panel = new Texture(Gdx.files.internal("menu/panel.png"));
		bg_text_panel = new Texture(Gdx.files.internal("menu/bg_text_panel.png"));
		// The skin must hold its textures before the getDrawable lookups below.
		ajoutDrawable();
		
		// Font size in pixels; the label takes its height from this font.
		parameter.size = 35;
		font_text_bar = generator.generateFont(parameter);
		text_bar = new Label("Points Liés", new Label.LabelStyle(font_text_bar, Color.WHITE));
		// Measured before the Constantes instance is built below, so the static getters already
		// return these sizes by then.
		hauteur_text_bar = text_bar.getHeight();

		//style commun aux trois boutons
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		//prend la police de caractères utilisé du btn
		generator.dispose();
		generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font_btn.TTF"));
		//text du panel
		parameter.size = 42;
		text_panel = new Label("Jouer", new Label.LabelStyle(generator.generateFont(parameter), Color.RED));
		hauteur_text_panel = text_panel.getHeight();
		largeur_text_panel = text_panel.getWidth();
		
		// Color is set only now, so the panel font was generated without it and is tinted red by
		// its label style instead.
		parameter.color = Color.WHITE;
		parameter.size = 85;
		// The three text buttons share this one style and font.
		style.font = generator.generateFont(parameter);
		
		// The skin turns each registered Texture into a drawable when it is looked up by name.
		style.up = uiskin.getDrawable("btn_up");
		style.down = uiskin.getDrawable("btn_down");
		btn_aide = new ImageButton(uiskin.getDrawable("btn_aide_up"), uiskin.getDrawable("btn_aide_down"));
		btn_seul = new TextButton("seul(e)", style);
		btn_plusieurs = new TextButton("à plusieurs", style);
		btn_quitter = new TextButton("Quitter", style);
		constantes = new Constantes();
		
		// All sizes and positions come from Constantes; the help overlay gets the same instance.
		btn_aide.setSize(constantes.getTAILLE_BTN_BAR(), constantes.getTAILLE_BTN_BAR());
		btn_aide.setPosition(constantes.getBTN_AIDE_X(), constantes.getBTN_AIDE_Y());

		text_bar.setPosition(constantes.getTEXT_BAR_X(), constantes.getTEXT_BAR_Y());

		text_panel.setPosition(constantes.getTEXT_PANEL_X(), constantes.getTEXT_PANEL_Y());

		btn_seul.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
		btn_seul.setPosition(constantes.getBTN_X(), constantes.getBTN_SEUL_Y());
			
		btn_plusieurs.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
		btn_plusieurs.setPosition(constantes.getBTN_X(), constantes.getBTN_PLUSIEURS_Y());

		btn_quitter.setSize(constantes.getLARGEUR_BTN(), constantes.getHAUTEUR_BTN());
		btn_quitter.setPosition(constantes.getBTN_X(), constantes.getBTN_QUITTER_Y());

		aide = new Aide(constantes);
	}

	/**
	 * The skin owns these textures and frees them when it is disposed, so dispose does not release
	 * them one by one.
	 */
	private void ajoutDrawable(){
		uiskin.add("btn_aide_up", new Texture(Gdx.files.internal("boutons/btnaideup.png")));
		uiskin.add("btn_aide_down", new Texture(Gdx.files.internal("boutons/btnaidedown.png")));
		uiskin.add("btn_reglage_up", new Texture(Gdx.files.internal("boutons/btnreglageup.png")));
		uiskin.add("btn_reglage_down", new Texture(Gdx.files.internal("boutons/btnreglagedown.png")));
		uiskin.add("btn_up", new Texture(Gdx.files.internal("boutons/btn_up.png")));
		uiskin.add("btn_down", new Texture(Gdx.files.internal("boutons/btn_down.png")));
	}

	/**
	 * Fonts made by a generator are not freed with it, so each is disposed on its own. The field
	 * now holds only the button-font generator, the first being already disposed. Disposing
	 * btn_seul's font also covers the other two buttons, which share that style.
	 */
	@Override
	public void dispose() {
		stage.dispose();
		uiskin.dispose();
		arriere_plan.dispose();
		bar.dispose();
		logo.dispose();
		panel.dispose();
		bg_text_panel.dispose();
		generator.dispose();
		font_text_bar.dispose();
		text_panel.getStyle().font.dispose();
		btn_seul.getStyle().font.dispose();
		aide.dispose();
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
	}

	@Override
	public boolean keyDown(int keycode) {
		//un second appui sur retour dans les 2 secondes affiche l'interstitiel
		if(keycode == Keys.BACK){
			if(aide.isAfficher())
				aide.afficher(false);
			else{
				// A press while the two-second window is open shows the interstitial. It is checked
				// before a window is opened, so the press that opens it does not count.
				if(terminer)
					game.afficherInterstitial();
				// Only one two-second window runs at a time. The flags are set before the thread
				// starts, so the next press sees them however late the thread runs.
				if(!thread_en_marche && accueil_affiche){
					thread_en_marche = true;
					terminer = true;
					thread = new Thread(){
						@Override
						public void run() {
							try {
								// Two-second window. The finally block clears both flags even if
								// the thread is interrupted, so Back can open a new window
								// afterwards.
								sleep(2000);
							} catch (InterruptedException e) {

							}finally{
								terminer = false;
								thread_en_marche = false;
							}
						}
					};
					thread.start();
				}
			}
		}
		// Returns false for every key, Back included, so this handler never marks an event as
		// consumed.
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

	/**
	 * Static getters: the values come from the constructor of the latest Accueil and stay after it
	 * is disposed.
	 */
	public static float getHauteur_text_bar() {
		return hauteur_text_bar;
	}

	public static float getHauteur_text_panel() {
		return hauteur_text_panel;
	}

	public static float getLargeur_text_panel(){return largeur_text_panel;}
}
