/*
 * Loads one interstitial from AdMob and one from AppLovin MAX into static fields, then shows one
 * of them subject to a cooldown kept in lastShownTime. The AdMob ad arrives through
 * InterstitialLoadCallback, which sets or clears admobInterstitial; the MAX ad reports its own
 * readiness. In change mode the shared "aa" preference alternates which network is tried first.
 * After a show, startCooldown blocks both showInterstitial and showLoadingDialog until a
 * main-thread timer clears the flag.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatatra.wallpaper.R;
import com.quatatra.wallpaper.activity.DetailItem;

import app.ads.MaxInterstitialListener;

import config.AppConfig;

public final class InterstitialAds {

    public static InterstitialAd admobInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    public static long lastShownTime;

    /**
     * Creates a new MAX ad on each call and replaces the old one. admobInterstitial keeps its
     * previous ad until the new load callback overwrites or clears it.
     */
    public static void loadInterstitial(Activity activity) {
        try {
            maxInterstitial = new MaxInterstitialAd(AppConfig.applovinInterstitialId, activity);
            maxInterstitial.setListener(new MaxInterstitialListener());
            maxInterstitial.loadAd();

            AdRequest adRequest =
                    new AdRequest.Builder().build();

            InterstitialAd.load(activity, AppConfig.interstitialId, adRequest, new InterstitialLoadCallback());
        } catch (Exception e) { }
    }

    public static void showInterstitial(Activity activity, boolean shouldReload) {
        // Any exception ends the call silently and skips the preference write and the reload. One
        // example is a null maxInterstitial when loadInterstitial never ran.
        try {
            // A nonzero value means a cooldown is running, so the call does nothing, not even
            // reload.
            if (lastShownTime == 0L) {
                if (AppConfig.adsChangeMode) {
                    SharedPreferences         prefs  = activity.getSharedPreferences("adsChangeMode", Context.MODE_PRIVATE);
                    SharedPreferences.Editor    editor = prefs.edit();
                    // Example: with 0 stored and an AdMob ad that is loaded and enabled, AdMob
                    // shows and 1 is stored, so the next call tries MAX first.
                    int                       currentMode = prefs.getInt("aa", 0);

                    // MAX is tried when the AdMob ad is missing or disabled, and only if the MAX
                    // ad is ready and applovinInterstitialShow is set.
                    if (currentMode == 0) {
                        if (admobInterstitial != null) {
                            if (AppConfig.admobInterstitialShow) {
                                admobInterstitial.show(activity);
                                startCooldown();
                            } else if (maxInterstitial.isReady() && AppConfig.applovinInterstitialShow) {
                                maxInterstitial.showAd(activity);
                                startCooldown();
                            }
                        } else if (maxInterstitial.isReady() && AppConfig.applovinInterstitialShow) {
                            maxInterstitial.showAd(activity);
                            startCooldown();
                        }
                        // The stored value flips even when nothing was shown, so the preferred
                        // network still alternates.
                        editor.putInt("aa", 1);
                    } else {
                        if (maxInterstitial.isReady()) {
                            if (AppConfig.applovinInterstitialShow) {
                                maxInterstitial.showAd(activity);
                                startCooldown();
                            }
                            else if (admobInterstitial != null && AppConfig.admobInterstitialShow) {
                                admobInterstitial.show(activity);
                                startCooldown();
                            }
                        } else if (admobInterstitial != null && AppConfig.admobInterstitialShow) {
                            admobInterstitial.show(activity);
                            startCooldown();
                        }
                        editor.putInt("aa", 0);
                    }
                    editor.apply();
                } else {
                    // Outside change mode, a loaded AdMob ad with admobInterstitialShow off blocks
                    // the MAX fallback, so nothing shows.
                    if (admobInterstitial != null) {
                        if (AppConfig.admobInterstitialShow) {
                            admobInterstitial.show(activity);
                            startCooldown();
                        }
                    } else if (maxInterstitial.isReady() && AppConfig.applovinInterstitialShow) {
                        maxInterstitial.showAd(activity);
                        startCooldown();
                    }
                }

                // Reloading replaces both ads. Until the AdMob callback fires, admobInterstitial
                // still refers to the ad just shown.
                if (shouldReload) {
                    loadInterstitial(activity);
                }
            }
        } catch (Exception e) { }
    }

    /**
     * Posts LoadingDialogTask with the dialog and the activity to the main looper, to run after
     * 2000 ms.
     */
    public static void showLoadingDialog(DetailItem activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_inter_load);
        dialog.setCancelable(false);
        // During a cooldown the dialog is built but never shown, and no task is posted.
        if (lastShownTime == 0L) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            new Handler(Looper.getMainLooper()).postDelayed(new LoadingDialogTask(dialog, activity), 2000L);
        }
    }

    // Blocks further interstitials until the configured delay has passed.
    public static void startCooldown() {
        // The configured delay is both the flag value and the timer length; with
        // interstitialTimeFreq at 0 no cooldown ever takes effect.
        lastShownTime = AppConfig.interstitialTimeFreq;
        // The reset runs on the main looper. For example, an interstitialTimeFreq of 30000 blocks
        // shows for 30 seconds.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() { lastShownTime = 0L; }
        }, lastShownTime);
    }
}
