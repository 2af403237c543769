package com.applovin.mediation;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}
