/*
 * Holds a suspended removeSelected call; on resumption it stores the value, sets the top bit of
 * label and calls removeSelected again with this same continuation.
 */
package app.applock.viewmodel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultsLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScanViewModel viewModel;
    public ArrayList items;

    public ResultsLoadContinuation(ScanViewModel mode, Continuation continuation) {
        super(continuation);
        viewModel = mode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return viewModel.removeSelected(this);
    }
}
