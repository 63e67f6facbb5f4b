/*
 * Wraps a Function0 for a superclass constructed with true. a() runs action once per call, and
 * both kind branches do the same thing.
 */
package app.base;

public final class ActionCallback extends e.b0_2 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public ActionCallback(int kind, kotlin.jvm.functions.Function0 action) {
        super(true);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }

}
