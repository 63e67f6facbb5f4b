// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
