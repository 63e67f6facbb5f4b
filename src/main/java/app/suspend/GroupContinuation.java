/*
 * Keeps resumption state for a suspended AdsConfig call. invokeSuspend records the resumed value,
 * sets the top bit of state and re-enters owner.g with zero and itself.
 */
package app.suspend;

import common.AdsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public final AdsConfig owner;
    public Object result;
    public int state;

    public GroupContinuation(AdsConfig owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.g(0, this);
    }
}
