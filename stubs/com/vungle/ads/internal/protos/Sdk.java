// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public enum Reason {UNKNOWN_ERROR}
    }

    public static class SDKMetric {
        public enum SDKMetricType {UNKNOWN_METRIC_TYPE}
    }
}
