package com.google.android.gms.ads;

/**
 * Stand-in du service de publicités (stubs/) : une demande de publicité, sans contenu.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
