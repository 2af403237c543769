package com.applovin.impl.sdk;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the nested type that the app names. */
public final class g {
    public static final class b_2 { }
}
