/*
 * Suspension state for NotificationHandler.isLocked, keeping the resume label and the result
 * value.
 */
package app.notification2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationHandler this$0;

    public RefreshContinuation(NotificationHandler $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label flags a resumed call before isLocked runs again with a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isLocked(null, this);
    }
}
