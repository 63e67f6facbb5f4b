package app.base;

import gq.l0_2;

import qh.v1_2;

/**
 * Holds a shared coroutine scope and launches suspending blocks on it.
 */
public abstract class ScopeLauncher {

    /**
     * Scope built from {@code l0_2.a} combined with the job returned by {@code v1_2.a()}.
     */
    public static final lq.f_2 scope;

    static {
        scope = com.bumptech.glide.MiscUtilsKt.createScope(l0_2.a.plus(v1_2.a()));
    }

    /**
     * Launches a suspending block on {@link #scope}.
     *
     * @param action the suspending block to launch.
     */
    public static void launch(kotlin.jvm.functions.Function1 action) {
        // Each call starts its own coroutine on the single static scope that every caller shares.
        f3.f_2.v0(scope, null, null, new SuspendInvoker(action, null), 3);
    }

}
