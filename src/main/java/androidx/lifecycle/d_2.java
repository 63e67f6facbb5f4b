package androidx.lifecycle;

public final class d_2 {

    public kotlinx.coroutines.Job f;
    public kotlinx.coroutines.Job g;
    public final k_2 a;
    public final kotlin.jvm.functions.Function2 b;
    public final long c;
    public final kotlinx.coroutines.CoroutineScope d;
    public final kotlin.jvm.functions.Function0 e;


    /**
     * Stores block, timeout in milliseconds, scope and callback; the job fields f and g start
     * null.
     */
    public d_2(final k_2 k, final kotlin.jvm.functions.Function2 block, final long timeoutMs, final lq.f_2 scope, final e1.a0_2 callback) {
        this.a = k;
        this.b = block;
        this.c = timeoutMs;
        this.d = scope;
        this.e = callback;
    }

}
