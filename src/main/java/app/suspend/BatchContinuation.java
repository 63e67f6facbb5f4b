/*
 * Saves a suspended IapLauncher call's place, with count, index, total and items kept across
 * resumption. invokeSuspend stores the resumed value, sets the top bit of state and re-enters
 * owner.f with null and itself.
 */
package app.suspend;

import java.util.ArrayList;

import iap.IapLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public final IapLauncher owner;
    public int count;
    public int index;
    public int total;
    public Object result;
    public ArrayList items;
    public int state;

    public BatchContinuation(IapLauncher owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.f(null, this);
    }
}
