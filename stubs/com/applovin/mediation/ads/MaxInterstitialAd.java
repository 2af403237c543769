package com.applovin.mediation.ads;

import android.app.Activity;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    /**
     * The activity is ignored here.
     */
    public void showAd(Activity activity) {
        show();
    }
}
