package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

/** Stand-in for SafeDK, the ad-safety SDK. */
public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) { }
}
