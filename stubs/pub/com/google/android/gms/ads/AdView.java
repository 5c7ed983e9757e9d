package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in du service de publicités (stubs/) : une bannière qui n'affiche aucune publicité.
 * C'est une simple vue, que l'application montre ou cache.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest requete;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void loadAd(AdRequest requete) { this.requete = requete; }

}
