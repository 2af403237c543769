package com.applovin.sdk;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public final class AppLovinSdkConfiguration {
}
