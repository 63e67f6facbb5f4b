// Stand-in for Firebase Cloud Messaging (firebase-messaging is not in the build): there is no
// messaging backend, so the background sync the connectivity receiver restarts has nothing to do.
// Only b(task, delaySeconds), the R8 name the app's receiver calls, is here.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }

    /** Schedules the sync task after the delay; no backend here, so nothing is scheduled. */
    public static void b(Object syncTask, long delaySeconds) {
    }
}
