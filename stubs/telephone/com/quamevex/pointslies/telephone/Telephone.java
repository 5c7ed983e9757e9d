package com.quamevex.pointslies.telephone;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.quamevex.pointslies.AndroidLauncher;
import com.quamevex.pointslies.PointsLies;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in du téléphone (stubs/) : joue le téléphone pour AndroidLauncher sous Robolectric. Il lance
 * l'activité, crée sa surface (600x1024, plus haute que large), dessine les images, touche l'écran
 * aux coordonnées du monde (600x1024, y vers le haut), appuie sur RETOUR, tape du texte, met
 * l'activité en pause et la reprend. Le rendu (OpenGL ES) est remplacé par un GL10 et un GL20 qui
 * ne dessinent rien : ils rendent des ids croissants pour ce qu'on crée, 1 pour les états de
 * compilation et d'édition de liens, la valeur par défaut pour le reste.
 */
public class Telephone {
    public static final int LARGEUR = 600, HAUTEUR = 1024;
    private static final long IMAGE_MS = 16;

    private final ActivityController<AndroidLauncher> controleur;
    private final AndroidLauncher activite;
    private final AndroidGraphics graphics;
    private final GL10 gl10;

    private Telephone() {
        controleur = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activite = controleur.get();
        graphics = (AndroidGraphics) activite.getGraphics();
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, methode, args) -> methode.getName().equals("glGetString") ? "OpenGL ES 2.0" : defaut(methode.getReturnType()));
        graphics.setGL20(gl20());
        graphics.onSurfaceCreated(gl10, null);
        // Appelle PointsLies.create().
        graphics.onSurfaceChanged(gl10, LARGEUR, HAUTEUR);
        image();
    }

    /** Lance AndroidLauncher sur le téléphone et dessine la première image. */
    public static Telephone lancer() {
        return new Telephone();
    }

    private static GL20 gl20() {
        AtomicInteger ids = new AtomicInteger();
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, methode, args) -> {
            String nom = methode.getName();
            if (nom.equals("glCreateShader") || nom.equals("glCreateProgram") || nom.startsWith("glGen")) return ids.incrementAndGet();
            if ((nom.equals("glGetShaderiv") || nom.equals("glGetProgramiv"))
                    && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            return defaut(methode.getReturnType());
        });
    }

    private static Object defaut(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == String.class) return "";
        return null;
    }

    /** Dessine une image, en laissant le fil principal traiter ses messages avant et après. */
    public void image() {
        shadowOf(Looper.getMainLooper()).idle();
        graphics.onDrawFrame(gl10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dessine des images pendant ms millisecondes. */
    public void attendre(long ms) {
        long fin = System.currentTimeMillis() + ms;
        do {
            image();
            dormir();
        } while (System.currentTimeMillis() < fin);
    }

    /** Dessine des images jusqu'à ce que la condition tienne ou que msMax soit passé ; dit si elle tient. */
    public boolean attendreQue(BooleanSupplier condition, long msMax) {
        long fin = System.currentTimeMillis() + msMax;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) return false;
            image();
            dormir();
        }
        return true;
    }

    private static void dormir() {
        try {
            Thread.sleep(IMAGE_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Touche l'écran au point (x, y) du monde, puis le relâche. */
    public void toucher(float x, float y) {
        float px = x * LARGEUR / PointsLies.getViewportWidth();
        float py = HAUTEUR - y * HAUTEUR / PointsLies.getViewportHeight();
        long t = SystemClock.uptimeMillis();
        envoyer(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        image();
        envoyer(MotionEvent.obtain(t, t + IMAGE_MS, MotionEvent.ACTION_UP, px, py, 0));
        image();
    }

    private void envoyer(MotionEvent evenement) {
        graphics.getView().dispatchTouchEvent(evenement);
        evenement.recycle();
    }

    /** Appuie sur la touche RETOUR. */
    public void retour() {
        View vue = graphics.getView();
        vue.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        vue.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        image();
    }

    /** Tape ces caractères ('\b' efface le précédent). */
    public void taper(String texte) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), texte, 0, 0));
        image();
    }

    /**
     * Met l'activité en pause. libGDX attend alors que le fil du rendu dessine une image : un autre
     * fil en dessine pendant ce temps.
     */
    public void mettreEnPause() {
        AtomicBoolean enPause = new AtomicBoolean(true);
        Thread rendu = new Thread(() -> {
            while (enPause.get()) {
                graphics.onDrawFrame(gl10);
                dormir();
            }
        });
        rendu.start();
        controleur.pause();
        // Le fil finit l'image en cours, où le jeu se met en pause, avant de s'arrêter.
        enPause.set(false);
        // libGDX a aussi confié cette image au fil de GLSurfaceView : on attend qu'il l'ait finie.
        CountDownLatch fini = new CountDownLatch(1);
        ((GLSurfaceView) graphics.getView()).queueEvent(fini::countDown);
        try {
            rendu.join();
            fini.await(4, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reprend l'activité mise en pause. */
    public void reprendre() {
        controleur.resume();
        image();
    }

    /** Le jeu que l'activité a construit. */
    public PointsLies jeu() {
        return (PointsLies) activite.getApplicationListener();
    }

    public AndroidLauncher activite() {
        return activite;
    }

    /** Le nom simple de l'écran affiché (Splash, Accueil, Seul, Plusieurs, Jeu). */
    public String ecran() {
        return jeu().getScreen().getClass().getSimpleName();
    }

    /** Vrai quand l'application s'est terminée. */
    public boolean termine() {
        shadowOf(Looper.getMainLooper()).idle();
        return activite.isFinishing();
    }

    /** Lit un champ, même privé, d'un objet du jeu. */
    @SuppressWarnings("unchecked")
    public static <T> T lire(Object objet, String champ) {
        try {
            for (Class<?> c = objet.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(champ)) {
                        f.setAccessible(true);
                        return (T) f.get(objet);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(champ);
    }
}
