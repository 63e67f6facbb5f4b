// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.sdk;

public interface AppLovinAd {
}
