/*
 * AdMob full-screen callback for the splash interstitial. It keeps the SplashInterstitialCallback
 * only to reach its SplashLaunchActivity. When the ad is dismissed, it starts MainMenu from that
 * activity through the callback's static safedkStartActivity.
 */
package com.quatatra.wallpaper;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quatatra.wallpaper.activity.MainMenu;

/**
 * Opens MainMenu once the launch interstitial is closed.
 */
public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashLaunchActivity.SplashInterstitialCallback callback;

    public SplashFullScreenCallback(SplashLaunchActivity.SplashInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashLaunchActivity activity = callback.activity;
        SplashLaunchActivity.SplashInterstitialCallback.safedkStartActivity(activity, new Intent(activity, MainMenu.class));
    }
}
