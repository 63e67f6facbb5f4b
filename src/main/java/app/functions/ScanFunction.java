package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * The map step from the shared scan source to a view model's scan state; owner is the view model
 * and kind tells the uses apart. Every kind passes the source value on unchanged.
 */
public final class ScanFunction implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public ScanFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
