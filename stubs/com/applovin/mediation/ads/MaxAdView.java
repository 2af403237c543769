package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin MAX: no ad server is reached here. A real, empty banner view that reports the load result to its listener. */
public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // No ad is fetched here: fillForTests alone decides, and the view stays empty, unlike MAX.
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.fillForTests) listener.onAdLoaded(() -> adUnitId);
            else listener.onAdLoadFailed(adUnitId, () -> MaxError.NO_FILL);
        });
    }
}
