/*
 * Starts the application. Multidex is installed while the base context is attached, and onCreate
 * runs the platform's own setup through superOnCreate. One second later an InitTask on the main
 * thread starts the Mobile Ads and AppLovin SDKs and seeds the stored ad-alternation flag that
 * SplashLaunchActivity reads and flips.
 */
package com.quatatra.wallpaper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, once the base context is set, and before onCreate,
        // so classes in secondary dex files can load later.
        MultiDex.install(this);
    }
    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/quatatra/wallpaper/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedkOnCreate(this);
    }

    public static final class InitTask implements Runnable {
        public final MyApplication application;
        public InitTask(MyApplication application) {
            this.application = application;
        }
        @Override
        public void run() {
            try {
                MobileAds.initialize(application, new InitMobileAdsListener());
                AppLovinSdk.getInstance(application).setMediationProvider("max");
                AppLovinSdk.initializeSdk(application, new InitAppLovinListener());
            } catch (Exception ignored) {}
            try {
                SharedPreferences sharedPreferences = application.getSharedPreferences("adsChangeMode",Context.MODE_PRIVATE);
                // Writes 0 only when the key is absent, so the value that
                // SplashLaunchActivity.initAds alternates between 0 and 1 is never reset on later
                // launches.
                if(!sharedPreferences.contains("aa")) {
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("aa",0);
                    editor.apply();
                }
            } catch (Exception ignored) {}
        }
        public static final class InitMobileAdsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
            @Override public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {}
        }
        public static final class InitAppLovinListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener {
            @Override public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {}
        }
    }

    public static void safedkOnCreate(MyApplication myApplication) {
        // A static method cannot call super.onCreate, so the private instance helper does it; it
        // runs before the delayed task is posted.
        myApplication.superOnCreate();
        new Handler(Looper.getMainLooper()).postDelayed(new InitTask(myApplication), 1000);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
