package com.quamevex.pointslies;

/**
* Interface permettant la communication avec android.
*
*/

interface AdHandler {
    /**
     * Implemented by AndroidLauncher, which moves each ad call onto the Android UI thread.
     */
    void chargerAdMob();
    void afficherAds(boolean visible);
    void orientation(int width, int height);
    void afficherInterstitial();

}
