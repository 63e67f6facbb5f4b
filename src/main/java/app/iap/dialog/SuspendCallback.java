/*
 * A continuation that, when resumed, keeps the delivered result and calls
 * TrialDialogHelper.fetchWithTimeout again with itself, so that function can carry on from the
 * state stored here.
 */
package app.iap.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public Object result;
    public int state;

    public SuspendCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return TrialDialogHelper.fetchWithTimeout(this);
    }
}
