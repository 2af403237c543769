package com.applovin.mediation;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public interface MaxAd {
    String getAdUnitId();
}
