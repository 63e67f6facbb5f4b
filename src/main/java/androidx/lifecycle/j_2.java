package androidx.lifecycle;

public final class j_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k_2 f;
    public z0_2 g;
    public Object h;
    public int j;
    public final k_2 i;

    public j_2(k_2 receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.i = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        // Stores the result and sets the high bit of j before re-entering o with this frame.
        this.j |= 0x80000000;
        return this.i.o(null, this);
    }
}
