// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class a5 {
    public static void b(a5 self, ImpressionDataListener listener, ImpressionData data) {
        listener.onImpressionSuccess(data);
    }
}
