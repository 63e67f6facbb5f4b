package androidx.lifecycle;

import java.util.HashMap;

/**
 * The constructor picks the mode: 0 holds x_2 adapters, 1 holds a y1_2.
 */
public final class h_2 implements LifecycleEventObserver {
    public final int a;
    public final Object b;

    public h_2(x_2[] b) {
        this.a = 0;
        this.b = b;
    }

    public h_2(y1_2 b) {
        this.a = 1;
        this.b = b;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, c0_2 event) {
        Object target = this.b;
        switch(this.a) {
            case 0:
                new HashMap();
                x_2[] adapters = (x_2[])target;
                if(adapters.length > 0) {
                    x_2 first = adapters[0];
                    throw null;
                }

                if(adapters.length > 0) {
                    x_2 first = adapters[0];
                    throw null;
                }
                break;
            case 1:
                // Mode 1 accepts only ON_CREATE and removes itself before calling b, so b runs at
                // most once.
                if(event != c0_2.ON_CREATE) {
                    String message = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(message.toString());
                }
                source.getLifecycle().b(this);
                ((y1_2)target).b();
                break;
            default:
                g5.e_2.t(target);
                throw null;
        }
    }
}
