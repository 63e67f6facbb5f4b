package androidx.lifecycle;

public final class d_2 {

    public gq.f1_2 f;
    public gq.x1_2 g;
    public final k_2 a;
    public final wp.p_2 b;
    public final long c;
    public final gq.b0_2 d;
    public final wp.a_2 e;


    /**
     * Stores block, timeout in milliseconds, scope and callback; the job fields f and g start
     * null.
     */
    public d_2(final k_2 k, final wp.p_2 block, final long timeoutMs, final lq.f_2 scope, final e1.a0_2 callback) {
        this.a = k;
        this.b = block;
        this.c = timeoutMs;
        this.d = scope;
        this.e = callback;
    }

}
