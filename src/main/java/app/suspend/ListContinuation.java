/*
 * Keeps an item list and the last resumed value for a suspended AdsConfig call. invokeSuspend sets
 * the top bit of state and re-enters owner.t with two nulls and itself.
 */
package app.suspend;

import java.util.ArrayList;

import common.AdsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final AdsConfig owner;
    public Object result;
    public ArrayList items;
    public int state;

    public ListContinuation(AdsConfig owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.t(null, null, this);
    }
}
