package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class MaxAdPlacer {
    public int width, height;

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
