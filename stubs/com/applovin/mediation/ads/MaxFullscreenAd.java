package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX: no ad server is reached here. The full-screen ads' common part: a load ends in onAdLoaded or onAdLoadFailed on the main
 * looper; a ready ad's show reports it displayed and then, as when the user closes it, hidden.
 */
abstract class MaxFullscreenAd {
    public final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;
    private final MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            ready = AppLovinSdk.fillForTests;
            if (listener == null) return;
            if (ready) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, () -> MaxError.NO_FILL);
        });
    }

    public boolean isReady() {
        return ready;
    }

    void show() {
        if (!ready) return;
        ready = false;
        listener.onAdDisplayed(ad);
        // Hidden follows on its own here, with no user closing the ad, unlike MAX.
        AppLovinSdk.post(() -> listener.onAdHidden(ad));
    }
}
