/*
 * Continuation object for the suspending CoolerViewModel.refresh: it wraps the caller's
 * continuation, carries fields for refresh to keep state in, and on resume stores the result, sets
 * the top bit of label and calls refresh again with itself.
 */
package app.cooler.clean;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LoadStateContinuation extends ContinuationImpl {
    public final CoolerViewModel owner;
    public ArrayList items;
    public int label;
    public CoolerViewModel target;
    public Object value;
    public Object result;

    public LoadStateContinuation(final CoolerViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
