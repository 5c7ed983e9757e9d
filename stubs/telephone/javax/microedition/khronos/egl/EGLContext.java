package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in du rendu (stubs/), placé devant android-all sur le class path des tests : l'original
 * charge l'EGL natif du téléphone. Celui-ci donne un EGL10 qui offre une seule configuration
 * ES 2.0 et aucun contexte courant ; tout autre appel rend la valeur par défaut.
 */
public abstract class EGLContext {
    private static final EGL EGL_TELEPHONE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[]{EGL10.class},
            (proxy, methode, args) -> {
                if (methode.getName().equals("eglChooseConfig")) {
                    // Une seule configuration convient.
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                Class<?> type = methode.getReturnType();
                return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL_TELEPHONE;
    }

    public abstract GL getGL();
}
