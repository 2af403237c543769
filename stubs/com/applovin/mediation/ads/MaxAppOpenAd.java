package com.applovin.mediation.ads;

import android.content.Context;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    /**
     * The placement is ignored here.
     */
    public void showAd(String placement) {
        show();
    }
}
