package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK, the ad-safety SDK. It writes to the Android log. */
public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
