package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class MaxAdPlacerSettings {
    public final String adUnitId;
    public int repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRepeatingInterval(int repeatingInterval) {
        this.repeatingInterval = repeatingInterval;
    }
}
