/*
 * Keeps resumption state for a suspended IapLauncher call. invokeSuspend records the resumed
 * value, sets the top bit of state and re-enters owner.n with null and itself.
 */
package app.suspend;

import iap.IapLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final IapLauncher owner;
    public Object result;
    public int state;

    public ResultContinuation(IapLauncher owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.n(null, this);
    }
}
