/*
 * Keeps an Iterator and the last resumed value for a suspended AdsConfig call. invokeSuspend sets
 * the top bit of state and re-enters the static AdsConfig.a with owner, null and itself.
 */
package app.suspend;

import java.util.Iterator;

import common.AdsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final AdsConfig owner;
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(AdsConfig owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AdsConfig.a(owner, null, this);
    }
}
