package com.google.android.gms.ads;

/**
 * Stand-in du service de publicités (stubs/) : la taille d'une bannière.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
