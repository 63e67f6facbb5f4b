package androidx.lifecycle;

public final class j0_2 extends pp.i_2 implements wp.p_2 {

    public final k0_2 g;

    public Object f;

    public j0_2(k0_2 scopeImpl, np.e_2 continuation) {
        super(2, continuation);
        this.g = scopeImpl;
    }

    @Override
    public final np.e_2 create(Object obj, np.e_2 continuation) {
        j0_2 lambda = new j0_2(this.g, continuation);
        lambda.f = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j0_2 lambda = (j0_2) create((gq.b0_2) obj, (np.e_2)obj2);
        jp.w_2 unit = jp.w_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        op.a_2 coroutineSingletons = op.a_2.COROUTINE_SUSPENDED;
        qh.v1_2.G(obj);
        gq.b0_2 scope = (gq.b0_2) this.f;
        k0_2 scopeImpl = this.g;
        // At INITIALIZED or later, scopeImpl is passed to its lifecycle's a; only at DESTROYED is
        // a(null) called on the context's job, if there is one.
        if (scopeImpl.a.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scopeImpl.a.addObserver(scopeImpl);
        } else {
            gq.f1_2 job = (gq.f1_2) scope.S().h(gq.z_2.b);
            if (job != null) {
                job.a(null);
            }
        }
        return jp.w_2.a;
    }
}
