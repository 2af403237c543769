package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AppLovin MAX: no ad server is reached here. Loads fail unless a test sets {@link #fillForTests}. */
public final class AppLovinSdk {
    /** Set only by tests: loads then succeed. */
    public static boolean fillForTests;
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    public String mediationProvider;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Marked initialized at once, before the listener runs, with an empty configuration.
        INSTANCE.initialized = true;
        post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
