package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class MaxAdFormat {
    /**
     * Always 320 by 50 here, whatever the context; MAX adapts the height to the screen width.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);
    private final int width, height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(width, height);
    }
}
