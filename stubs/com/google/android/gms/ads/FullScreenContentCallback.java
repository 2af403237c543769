package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: no ad server is reached here. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() { }
    public void onAdDismissedFullScreenContent() { }
}
