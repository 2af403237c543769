package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads: no ad server is reached here. Loads fail with "no fill" unless a test sets {@link #fillForTests}. */
public final class MobileAds {
    /** Set only by tests: loads then succeed. */
    public static boolean fillForTests;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes on the main looper with an empty status and initializes nothing.
        post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
