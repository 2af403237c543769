package com.applovin.mediation;

/** Stand-in for AppLovin MAX: no ad server is reached here. */
public interface MaxError {
    int NO_FILL = 204;

    int getCode();
}
