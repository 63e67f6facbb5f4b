/*
 * Keeps resumption state for a suspended BigFileOtherHolder call. invokeSuspend records the
 * resumed value, sets the top bit of state and re-enters owner.a with null and itself.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final BigFileOtherHolder owner;
    public Object result;
    public int state;

    public FetchContinuation(BigFileOtherHolder owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
