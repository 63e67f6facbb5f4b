package app.base;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.z0_2;

/**
 * Mode 0 needs source to be a CacheScanRepository and target a g1_2. Any other mode needs target
 * to be a kotlinx.coroutines.CancellableContinuation, or the cast fails.
 */
public final class ForwardingObserver implements g1_2 {

    public final int mode;
    public final z0_2 source;
    public final Object target;

    public ForwardingObserver(z0_2 source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void d(Object value) {
        switch (this.mode) {
            case 0:
                // Forward only while the pending flag is set, clearing it.
                if (((EventLiveData) this.source).pending.compareAndSet(true, false)) {
                    ((g1_2) this.target).d(value);
                }
                return;
            default:
                // One-shot: stop observing and resume the waiting continuation with the value.
                this.source.j(this);
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(value);
                return;
        }
    }
}
