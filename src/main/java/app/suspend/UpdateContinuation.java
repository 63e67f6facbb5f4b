/*
 * Keeps an AppEntity, a BatteryDao and an offset across a suspended AdsConfig call. The resumed
 * value goes into value, not result, before state's top bit is set and owner.u is re-entered with
 * null.
 */
package app.suspend;

import app.util3.BatteryDao;
import model.AppEntity;
import common.AdsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public final AdsConfig owner;
    public AppEntity result;
    public BatteryDao source;
    public Object value;
    public long offset;
    public int state;

    public UpdateContinuation(AdsConfig owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.u(null, this);
    }
}
