package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

/** Stand-in for AppLovin MAX: no ad server is reached here. An internal class of the SDK, declared only with the static call that the app makes. */
public final class c5_2 {
    public static void c(c5_2 target, List list, CustomTabsSession session) { }
}
