package com.applovin.impl.sdk;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class m {
    public static void a(m target, Long value, Object extra) { }
}
