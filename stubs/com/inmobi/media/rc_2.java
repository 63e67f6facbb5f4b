// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

public class rc_2 {
    public static void a(rc_2 self, String value) {
    }

    public static void a(rc_2 self, p1_2 value) {
    }

    public static void a(rc_2 self, Xb value) {
    }

    public static void a(rc_2 self, AdMetaInfo info) {
    }

    public static void a(E0 listener, rc_2 self, InMobiAdRequestStatus status) {
    }

    public static void a(rc_2 self, InMobiAdRequestStatus status) {
    }

    public static void b(rc_2 self, InMobiAdRequestStatus status) {
    }

    public static void a(rc_2 self) {
    }

    public static void b(rc_2 self) {
    }

    public static void c(rc_2 self) {
    }
}
