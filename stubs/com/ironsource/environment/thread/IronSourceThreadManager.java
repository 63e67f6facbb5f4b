// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable runnable, CountDownLatch latch) {
        runnable.run();
        latch.countDown();
    }

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
