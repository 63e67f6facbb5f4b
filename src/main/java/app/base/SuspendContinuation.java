/*
 * Carries the suspended state of deleteFiles between resumptions: index, items, owner and label
 * hold its progress. invokeSuspend records the result, sets the high bit of label, and calls
 * deleteFiles again with this object and a null first argument.
 */
package app.base;

import java.util.List;

/**
 * Continuation state for {@link BaseActivity#deleteFiles}.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public final BaseActivity source;
    public Object result;
    public int label;
    public List items;
    public BaseActivity owner;
    public SuspendContinuation(BaseActivity source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteFiles(null, this);
    }
}
