// Stand-in for the InMobi SDK (not served here): only the members the app calls; no network.
package com.inmobi.ads;

public class AdMetaInfo {
}
