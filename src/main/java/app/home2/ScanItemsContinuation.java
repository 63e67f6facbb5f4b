/*
 * Continuation for the suspending JunkCleanState.scanItems, with activity, item and repository
 * fields beside label and result. On resume it saves the result, sets the top bit of label and
 * calls the static scanItems again with null for the two middle arguments and itself as the
 * continuation.
 */
package app.home2;

import androidx.appcompat.app.AppCompatActivity;

import cpuitems.CpuAppItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanItemsContinuation extends ContinuationImpl {
    public final JunkCleanState owner;

    public AppCompatActivity activity;
    public CpuAppItem item;

    public int label;
    public JunkCleanState repository;
    public Object result;

    public ScanItemsContinuation(final JunkCleanState owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return JunkCleanState.scanItems(this.owner, null, null, this);
    }
}
