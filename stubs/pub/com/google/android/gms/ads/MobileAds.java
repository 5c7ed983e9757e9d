package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in du service de publicités (stubs/) : il n'y a pas de service ici, l'initialisation ne fait rien.
 */
public class MobileAds {
    public static void initialize(Context context, String identifiantApplication) {
    }
}
