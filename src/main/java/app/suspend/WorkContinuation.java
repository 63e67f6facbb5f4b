/*
 * Keeps a ProcessDao, an AppInfo and an offset across a suspended IapLauncher call. The resumed
 * value goes into value, not result, before state's top bit is set and owner.w is re-entered with
 * null.
 */
package app.suspend;

import app.util3.ProcessDao;
import iap.IapLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import procinfo.AppInfo;

public final class WorkContinuation extends ContinuationImpl {
    public final IapLauncher owner;
    public int state;
    public ProcessDao result;
    public Object value;
    public long offset;
    public AppInfo appInfo;

    public WorkContinuation(IapLauncher owner2, Continuation completion) {
        super(completion);
        owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.w(null, this);
    }
}
