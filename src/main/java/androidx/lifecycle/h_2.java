package androidx.lifecycle;

import java.util.HashMap;

/**
 * The constructor picks the mode: 0 holds GeneratedAdapter adapters, 1 holds a SavedStateHandlesProvider.
 */
public final class h_2 implements LifecycleEventObserver {
    public final int a;
    public final Object b;

    public h_2(GeneratedAdapter[] b) {
        this.a = 0;
        this.b = b;
    }

    public h_2(SavedStateHandlesProvider b) {
        this.a = 1;
        this.b = b;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object target = this.b;
        switch(this.a) {
            case 0:
                new HashMap();
                GeneratedAdapter[] adapters = (GeneratedAdapter[])target;
                if(adapters.length > 0) {
                    GeneratedAdapter first = adapters[0];
                    throw null;
                }

                if(adapters.length > 0) {
                    GeneratedAdapter first = adapters[0];
                    throw null;
                }
                break;
            case 1:
                // Mode 1 accepts only ON_CREATE and removes itself before calling b, so b runs at
                // most once.
                if(event != Lifecycle.Event.ON_CREATE) {
                    String message = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(message.toString());
                }
                source.getLifecycle().removeObserver(this);
                ((SavedStateHandlesProvider)target).performRestore();
                break;
            default:
                g5.e_2.t(target);
                throw null;
        }
    }
}
