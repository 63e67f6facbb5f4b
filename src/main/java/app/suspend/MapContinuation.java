/*
 * Keeps a HashMap and the last resumed value for a suspended AdsConfig call. invokeSuspend sets
 * the top bit of state and re-enters owner.i with itself alone.
 */
package app.suspend;

import java.util.HashMap;

import common.AdsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final AdsConfig owner;
    public HashMap map;
    public Object result;
    public int state;

    public MapContinuation(AdsConfig owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.i(this);
    }
}
