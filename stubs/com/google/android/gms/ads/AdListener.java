package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: no ad server is reached here. */
public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError error) { }
    public void onAdOpened() { }
    public void onAdClosed() { }
    public void onAdClicked() { }
    public void onAdImpression() { }
}
