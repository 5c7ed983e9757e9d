/*
 * Shows a splash image and, after about 2.5 seconds, switches to the home screen held in
 * game.accueil. The constructor loads the image, calls game.chargerAdMob() and catches the back
 * key. The first render frame starts a background thread that sleeps, then posts the switch to the
 * render thread. The same action disposes this screen's texture.
 */
package com.quamevex.pointslies.ecrans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.quamevex.pointslies.PointsLies;

public class Splash implements Screen {

    private Texture bg_splash;
    /**
     * Flipped on the first frame, so only one timer thread is ever started.
     */
    private boolean lancer = true;
    private Thread thread;

    private PointsLies game;

    public Splash(PointsLies game){
        this.game = game;
        bg_splash = new Texture(Gdx.files.internal("splash.png"));
        game.chargerAdMob();
        Gdx.input.setCatchBackKey(true);
    }


    @Override
    public void show() {

    }
    @Override
    public void render(float delta) {
        Gdx.gl20.glClearColor(0, 0, 0, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.begin();
        // Drawn at the texture's own pixel size from the bottom-left corner, not stretched to the
        // viewport.
        game.batch.draw(bg_splash, 0, 0);
        game.batch.end();
        if(lancer){
            lancer = !lancer;
            thread = new Thread(){
                @Override
                public void run(){
                    try{
                        sleep(2500);
                    } catch(InterruptedException e){
                        e.printStackTrace();
                    } finally{
                        // The finally block also runs when the sleep is interrupted, so the switch
                        // to the home screen always happens. It runs on the render thread, between
                        // two frames.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                game.splash.dispose();
                                game.setScreen(game.accueil);
                            }
                        });
                    }
                }
            };
            thread.start();
        }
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

    @Override
    public void dispose() {
        bg_splash.dispose();
    }
}
