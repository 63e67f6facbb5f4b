package androidx.lifecycle;

public final class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k_2 f;
    public Object g;
    public int i;
    public final k_2 h;

    public i_2(k_2 receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.h = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        // Stores the result and sets the high bit of i before re-entering n with this frame.
        this.i |= 0x80000000;
        return this.h.n(this);
    }
}
