package androidx.lifecycle;

/**
 * Only forwards to z0_2; i is final here, while k can still be overridden.
 */
public class f1_2 extends z0_2 {
    public f1_2(){
        super();
    }

    public f1_2(Object value) {
        super(value);
    }

    @Override
    public final void i(Object value) {
        super.i(value);
    }

    @Override
    public void k(Object value) {
        super.k(value);
    }
}
