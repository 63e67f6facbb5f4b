// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "Stand-in for a Mintegral native ad";
    }

    public String getAppDesc() {
        return "No ad network here";
    }

    public String getAdCall() {
        return "Open";
    }
}
