/*
 * Passes the result of an AdMob interstitial load to InterstitialAds. A loaded ad becomes
 * admobInterstitial, and a failure clears it to null so showInterstitial tries MAX instead.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        InterstitialAds.admobInterstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        InterstitialAds.admobInterstitial = null;
    }
}
