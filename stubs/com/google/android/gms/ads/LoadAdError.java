package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: no ad server is reached here. */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
