/*
 * Runs the splash screen that decides how the app reaches MainMenu. One second after onCreate it
 * listens for the remote "Server" config, colors the status bar and, if the launch interstitial is
 * enabled, schedules a SplashStartTask. startImageWebService fetches config text and hands it to
 * SplashConfigLoader, and continueLaunch leads into initAds. initAds registers the app id, starts
 * OneSignal, picks an app-open manager by a stored flag that flips on each launch, then either
 * loads and shows an interstitial or opens MainMenu. The static instance field exposes the live
 * activity to helpers outside this class.
 */
package com.quatatra.wallpaper;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;
import com.quatatra.wallpaper.activity.DetailItem;
import com.quatatra.wallpaper.activity.MainMenu;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import database.RemoteDatabase;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import papaya.in.admobopenads.AppOpenManager;

import ads.tasks.SplashConfigLoader;

import config.AppConfig;
import app.ads2.InterstitialAds;
import util.NetworkUtils;
import app.ads2.ServerConfigListener;
import app.ads2.SplashContinueListener;
import app.ads2.SplashExitListener;
import util.SplashStartTask;

public class SplashLaunchActivity extends AppCompatActivity {

    /**
     * Set in onCreate and never cleared here, so it keeps pointing at the most recently created
     * splash activity.
     */
    public static SplashLaunchActivity instance = null;
    public InterstitialAd interstitialAd;
    public static void showNoInternetDialog(final SplashLaunchActivity activity) {
        // The dialog appears only when no network is available; with a connection this method
        // returns without doing anything.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
            dialog.setContentView(R.layout.no_internet);
            // Not cancelable, so back or an outside tap cannot close it; only the retry and exit
            // buttons lead on, and their listeners get both the activity and the dialog.
            dialog.setCancelable(false);
            final Button retryBtn = dialog.findViewById(R.id.refresh);
            final Button cancelBtn = dialog.findViewById(R.id.exit);
            final FrameLayout layoutCloseDialog = dialog.findViewById(R.id.layout_close_dialog);
            final Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            layoutCloseDialog.setAnimation(slideUp);
            retryBtn.setOnClickListener(new SplashContinueListener(activity,dialog));
            cancelBtn.setOnClickListener(new SplashExitListener(activity,dialog));
            dialog.show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);
        instance = this;
        // Everything below waits one second on the main looper, and the SplashStartTask waits
        // another second, so that task starts about two seconds after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RemoteDatabase.getInstance().getRootReference().child("Server").addListener(new ServerConfigListener(SplashLaunchActivity.this));
                Window window = SplashLaunchActivity.this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(SplashLaunchActivity.this,R.color.colorPrimary));
                // When the launch interstitial is disabled, only the no-internet check runs here.
                if (AppConfig.admobLaunchInterstitialShow) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SplashStartTask(SplashLaunchActivity.this), 1000);
                } else showNoInternetDialog(SplashLaunchActivity.this);
            }
        }, 1000);
    }
    /** Runs off the main thread: fetches the server config at url and parses it on the handler. */
    public final void startImageWebService(String url, Handler handler) {
        // Stays empty if opening or reading the stream fails, so SplashConfigLoader is still
        // posted, with an empty string.
        String config = "";
        try (InputStream stream = DetailItem.openStream(url)) {
            config = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception ignored) {}
        // Posting to handler moves the parsing onto that handler's thread; the 3 is passed
        // unchanged to SplashConfigLoader.
        handler.post(new SplashConfigLoader(3, this, config));
    }
    /** Called once the server config is applied, or failed to parse: the launch goes on. */
    public final void continueLaunch() {
        initAds();
    }
    public final void initAds() {
        // A null admobAppId skips all ad and OneSignal setup and goes straight to MainMenu through
        // the else branch.
        if (AppConfig.admobAppId != null) {
            try {
                // ai.metaData is null when the manifest declares no meta-data, so putString then
                // throws; the catch lets setup continue.
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID",AppConfig.admobAppId);
            } catch (Exception ignored) {}
            try {
                OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                OneSignal.initWithContext(this.getApplication());
                OneSignal.setAppId(AppConfig.oneSignalAppId);
            } catch (Exception ignored) {}
            try {
                // alternate which app-open network is preferred on each launch
                SharedPreferences sharedPreferences = this.getSharedPreferences("adsChangeMode",Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                // Worked example: the first launch reads 0, prefers AdMob and stores 1; the next
                // launch reads 1, prefers AppLovin and stores 0. The flag flips even when neither
                // app-open ad is enabled.
                int adsChangeNotifyPos = sharedPreferences.getInt("aa",0);
                if(adsChangeNotifyPos == 0) {
                    //prefer admob
                    if(AppConfig.admobAppOpenShow) new AppOpenManager(this.getApplication(), AppConfig.appOpenId);
                    else if(AppConfig.applovinAppOpenShow) new ApplovinAppOpenManager(this.getApplication());
                    editor.putInt("aa", 1);
                } else {
                    //prefer applovin
                    if(AppConfig.applovinAppOpenShow) new ApplovinAppOpenManager(this.getApplication());
                    else if(AppConfig.admobAppOpenShow) new AppOpenManager(this.getApplication(), AppConfig.appOpenId);
                    editor.putInt("aa", 0);
                }
                editor.apply();
            } catch (Exception ignored) {}
            // With the interstitial enabled, MainMenu opens here only from
            // SplashInterstitialCallback.onAdFailedToLoad; the success path shows the ad and does
            // not start MainMenu itself.
            if(AppConfig.admobLaunchInterstitialShow){
                MobileAds.initialize(this, new SplashMobileAdsListener());
                final AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, AppConfig.interstitialId, adRequest, new SplashInterstitialCallback(this));
            } else safedkStartActivity(this, new Intent(this, MainMenu.class));
        } else {
            safedkStartActivity(this, new Intent(this, MainMenu.class));
        }
    }
    /**
     * Loads an AppLovin app-open ad when constructed and shows it whenever the whole process
     * returns to the foreground, reloading after each close or display failure so the next start
     * may have an ad ready.
     */
    public static class ApplovinAppOpenManager implements DefaultLifecycleObserver, MaxAdListener {
        public final String adUnitId;
        public final MaxAppOpenAd appOpenAd;
        public final Context context;
        public ApplovinAppOpenManager(final Application context) {
            adUnitId = AppConfig.applovinAppOpenId;
            // Registered before the fields are set: LifecycleRegistry brings a new observer up to
            // the current state at once, so onStart may run now while appOpenAd is still null,
            // which its null check handles.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.context = context;
            appOpenAd = new MaxAppOpenAd(adUnitId, context);
            appOpenAd.setListener(this);
            appOpenAd.loadAd();
        }
        @Override public void onStart(@NonNull final LifecycleOwner owner) {
            // Returns early until the AppLovin SDK finishes initializing; when the ad is not ready
            // it starts a load so a later foreground can show it.
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized()) return;
            if (appOpenAd.isReady()) appOpenAd.showAd(adUnitId);
            else appOpenAd.loadAd();
        }
        @Override public void onAdLoaded(final MaxAd ad) {}
        /**
         * Starts the next load as soon as the ad closes, so one may be ready on the following
         * onStart.
         */
        @Override public void onAdHidden(final MaxAd ad) {
            appOpenAd.loadAd();
        }
        /**
         * A failed load is not retried here; the next onStart calls loadAd again.
         */
        @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {}
        @Override public void onAdClicked(final MaxAd ad) {}
        @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            appOpenAd.loadAd();
        }
        @Override public void onAdDisplayed(final MaxAd ad) {}
    }

    public static final class SplashInterstitialCallback extends InterstitialAdLoadCallback {
        public final SplashLaunchActivity activity;
        public SplashInterstitialCallback(SplashLaunchActivity activity) {
            this.activity = activity;
        }
        @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            activity.interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(this));
            activity.interstitialAd.show(activity);
            // The cooldown starts right after show is called, not when the ad is dismissed.
            InterstitialAds.startCooldown();
        }
        @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            activity.interstitialAd = null;
            // This call resolves to the nested safedkStartActivity, which also passes the intent
            // to BrandSafetyUtils, rather than the outer one.
            safedkStartActivity(activity, new Intent(activity, MainMenu.class));
        }

        public static void safedkStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;
            BrandSafetyUtils.detectAdClick(intent, "");
            context.startActivity(intent);
        }
    }
    public static final class SplashMobileAdsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
        @Override public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {}
    }

    /**
     * Works like the nested version but without the BrandSafetyUtils call; a null intent returns
     * before anything starts.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
