package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The liveData {} / asLiveData() result under its R8 name: forwards the values of the real
 * coroutine LiveData it wraps while active; o and n emit and clear a further source.
 */
public class k_2 extends e1_2 {
    private final LiveData<Object> source;
    private final Observer<Object> forward = this::k;
    private z0_2 emitted;

    public k_2(LiveData<?> source) {
        this.source = (LiveData<Object>) source;
    }

    @Override
    public void g() {
        super.g();
        source.observeForever(forward);
    }

    @Override
    public void h() {
        super.h();
        source.removeObserver(forward);
    }

    public final Object n(Continuation<?> continuation) {
        if (emitted != null) {
            m(emitted);
            emitted = null;
        }
        return Unit.INSTANCE;
    }

    public final Object o(z0_2 added, Continuation<?> continuation) {
        n(continuation);
        if (added != null) {
            emitted = added;
            l(added, this::k);
        }
        return Unit.INSTANCE;
    }
}
