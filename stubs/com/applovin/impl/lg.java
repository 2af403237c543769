package com.applovin.impl;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class lg {
    public static void f(lg target, String value, Runnable runnable) { }
}
