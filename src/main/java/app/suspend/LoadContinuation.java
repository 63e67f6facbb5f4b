/*
 * Keeps a CoolerDao, an AppInfo and an offset across a suspended BigFileOtherHolder call. The
 * resumed value goes into value, not result, before state's top bit is set and owner.b is
 * re-entered.
 */
package app.suspend;

import app.util3.CoolerDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import procinfo.AppInfo;

public final class LoadContinuation extends ContinuationImpl {
    public final BigFileOtherHolder owner;
    public CoolerDao source;
    public AppInfo result;
    public Object value;
    public long offset;
    public int state;

    public LoadContinuation(BigFileOtherHolder owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
