/*
 * Continuation for the suspending JunkCleanState.loadItems, with an extra repository field beside
 * label and result; on resume it saves the result, sets the top bit of label and calls loadItems
 * on owner with itself.
 */
package app.home2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public final JunkCleanState owner;
    public JunkCleanState repository;
    public int label;
    public Object result;

    public LoadItemsContinuation(final JunkCleanState owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadItems(this);
    }
}
