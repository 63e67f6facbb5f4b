// Stand-in for the ironSource (LevelPlay) SDK (not served here): only the members the app calls; no network.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
}
