package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class j {
    public static void t(j target, AppLovinSdk.SdkInitializationListener listener) { }
}
