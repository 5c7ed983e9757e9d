package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in du service de publicités (stubs/) : un interstitiel sans publicité. Il compte comme
 * chargé dès que loadAd a été appelé, et show() le ferme aussitôt par son AdListener.
 */
public class InterstitialAd {
    private String adUnitId;
    private boolean charge;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void loadAd(AdRequest requete) { charge = true; }
    public boolean isLoaded() { return charge; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void show() {
        charge = false;
        if (adListener != null) adListener.onAdClosed();
    }
}
