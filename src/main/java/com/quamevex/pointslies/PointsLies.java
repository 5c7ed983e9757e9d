/*
 * Sets up the game: a 600x1024 virtual camera behind a StretchViewport, a single SpriteBatch for
 * all screens, and the splash screen as the first screen. Each frame, the projection is refreshed
 * before the active screen renders, so screens draw in virtual coordinates whatever the device
 * size. Screens are kept in public fields for switching, and advertising calls pass through the
 * injected handler.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.quamevex.pointslies.ecrans.Accueil;
import com.quamevex.pointslies.ecrans.Jeu;
import com.quamevex.pointslies.ecrans.Plusieurs;
import com.quamevex.pointslies.ecrans.Seul;
import com.quamevex.pointslies.ecrans.Splash;

public class PointsLies extends Game
{
	public static boolean AdMobCharge;
	private static float VIEWPORT_HEIGHT = 1024;
	private static float VIEWPORT_WIDTH = 600;
	public SpriteBatch batch;
	private OrthographicCamera cam;
	public static boolean afficher_AdMob;
	private AdHandler handler;
	public Splash splash = null;
	public Accueil accueil = null;
	public Seul seul = null;
	public Plusieurs plusieurs = null;
	public Jeu jeu = null;
	private Viewport viewport;

	public PointsLies(AdHandler handler){ this.handler = handler; }

	@Override
	public void create()
	{
		cam = new OrthographicCamera(VIEWPORT_WIDTH,VIEWPORT_HEIGHT);
		// setToOrtho sizes the camera to the real screen; viewport.apply below resets it to the
		// virtual size, and the camera is then centred on that virtual area.
		cam.setToOrtho(false);
		cam.position.set(VIEWPORT_WIDTH / 2f, VIEWPORT_HEIGHT / 2f, 0f);
		viewport = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT, cam);
		viewport.apply();
		batch = new SpriteBatch();
		// Receives the device's pixel size, not the virtual size.
		handler.orientation(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		splash = new Splash(this);
		accueil = new Accueil(this);
		setScreen(splash);
	}

	@Override
	public void render()
	{
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		// The projection must be set before super.render, because super.render draws the current
		// screen with this batch.
		super.render();
	}

	@Override
	public void dispose()
	{
		batch.dispose();
		// Only the current screen is disposed; any other screen objects held in the fields are not
		// released here.
		getScreen().dispose();
	}
		
   /**
    * The requested state is always recorded, but it is forwarded to the handler only once
    * AdMobCharge is true.
    */
   public void afficherPub(boolean afficherAd)
   {
   	afficher_AdMob = afficherAd;
   	if (AdMobCharge) handler.afficherAds(afficherAd);
   }

   public void chargerAdMob() { handler.chargerAdMob();}

	   public void afficherInterstitial() { handler.afficherInterstitial(); }

	public Viewport getViewport() { return viewport; }

	public static float getViewportWidth() { return VIEWPORT_WIDTH; }

	public static float getViewportHeight() { return VIEWPORT_HEIGHT; }
}
