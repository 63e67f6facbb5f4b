package androidx.lifecycle;

public final class d1_2 implements g1_2 {

    public final z0_2 a;

    public final g1_2 b;
    public int c = -1;

    public d1_2(z0_2 source, g1_2 observer) {
        a = source;
        b = observer;
    }

    @Override // androidx.lifecycle.g1_2
    public final void d(Object obj) {
        // Forwards only when the source version changed, so each version is delivered once.
        int version = this.a.g;
        if(this.c != version) {
            this.c = version;
            this.b.d(obj);
        }
    }

}
