package com.google.android.gms.ads;

/**
 * Stand-in du service de publicités (stubs/) : l'écouteur d'un interstitiel.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
