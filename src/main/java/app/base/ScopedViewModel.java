package app.base;

import androidx.lifecycle.e2_2;

import gq.l0_2;

import qh.v1_2;

/**
 * A base ViewModel that provides a coroutine scope for async operations.
 * <p>
 * The scope is cancelled in {@link #g()}.
 */
public abstract class ScopedViewModel extends e2_2 {

    /**
     * Scope built from {@code l0_2.a} combined with the job returned by {@code v1_2.a()}.
     */
    public final lq.f_2 scope;

    public ScopedViewModel() {
        com.bumptech.glide.MiscUtilsKt.createMainScope();
        // Each instance gets its own scope, unlike the single static one in ScopeLauncher.
        scope = com.bumptech.glide.MiscUtilsKt.createScope(l0_2.a.plus(v1_2.a()));
    }

    @Override
    public void g() {
        com.bumptech.glide.MiscUtilsKt.cancelScope(scope);
    }
}
