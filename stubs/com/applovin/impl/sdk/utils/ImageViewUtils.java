package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class ImageViewUtils {
    public static void g(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView view) { }
}
