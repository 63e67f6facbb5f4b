// Stand-in for the InMobi SDK (not served here): only the members the app calls; no network.
package com.inmobi.ads;

import java.util.Map;

/** Holds the request settings; with no listener API called by the app, load only marks the request made. */
public class InMobiInterstitial {
    private Map<String, String> extras;
    private String keywords;
    private boolean loadRequested;

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void load() {
        loadRequested = true;
    }
}
