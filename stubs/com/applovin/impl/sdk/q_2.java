package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class q_2 {
    public static void a(q_2 target, GetTopicsRequest request) { }
}
