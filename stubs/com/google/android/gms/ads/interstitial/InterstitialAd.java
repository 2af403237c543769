package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads: no ad server is reached here. A filled ad's show reports it shown and then, as when the user closes it, dismissed.
 */
public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback = new FullScreenContentCallback() { };

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fillForTests) callback.onAdLoaded(new InterstitialAd(adUnitId));
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        // Dismissal follows here with no user action, and a second show repeats both calls, while
        // AdMob shows an ad only once.
        MobileAds.post(callback::onAdDismissedFullScreenContent);
    }
}
