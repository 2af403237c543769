package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK: no push service is reached here. */
public final class o1_2 {
    /** The log levels. */
    public static int g_3, f;
    public static Context context;
    public static String appId;

    /** Initialises with the application context. */
    public static void y(Context applicationContext) {
        context = applicationContext;
    }

    /** Sets the OneSignal app id. */
    public static void O(String id) {
        appId = id;
    }
}
