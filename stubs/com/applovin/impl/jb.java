package com.applovin.impl;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class jb {
    public static void c(jb target, com.applovin.impl.sdk.ad.b_2 ad, Runnable runnable) { }
}
