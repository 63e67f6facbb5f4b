/*
 * Continuation for the suspending JunkCleanState.deleteItems: on resume it saves the result, sets
 * the top bit of label and calls the static deleteItems again with null for the two middle
 * arguments and itself as the continuation.
 */
package app.home2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteItemsContinuation extends ContinuationImpl {
    public final JunkCleanState owner;
    public int label;
    public Object result;

    public DeleteItemsContinuation(final JunkCleanState owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return JunkCleanState.deleteItems(this.owner, null, null, this);
    }
}
