package com.applovin.impl.sdk.ad;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only as the type that the app names. */
public final class b_2 {
}
