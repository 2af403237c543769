/*
 * Keeps the shared MAX interstitial loaded. Every callback except the close does nothing, and
 * closing the ad reloads the static maxInterstitial in InterstitialAds, so the next show finds one
 * ready.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads2.InterstitialAds;

/**
 * The MAX interstitial's listener: once the ad is closed, the next one is loaded.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    @Override public void onAdLoaded(MaxAd ad) { }
    @Override public void onAdDisplayed(MaxAd ad) { }
    @Override public void onAdHidden(MaxAd ad) {
        InterstitialAds.maxInterstitial.loadAd();
    }
    @Override public void onAdClicked(MaxAd ad) { }
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
}
