// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public class AnalyticsClient {
    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry entry) {
    }

    public static void d(Sdk.SDKMetric.SDKMetricType type, long value, LogEntry entry, String meta) {
    }
}
