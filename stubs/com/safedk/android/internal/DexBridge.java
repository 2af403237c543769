package com.safedk.android.internal;

import android.content.Context;

/** Stand-in for SafeDK, the ad-safety SDK. */
public final class DexBridge {
    public static void appClassOnCreateBefore(Context context) { }
}
