package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: no ad server is reached here. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
