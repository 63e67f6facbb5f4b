/*
 * Suspension state for NotificationHandler.handleNotification. The L$ and I$ fields keep locals
 * across suspension, label records where to resume, and result holds the value from the resumed
 * call.
 */
package app.notification2;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public Context L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public StatusBarNotification L$5;

    public int I$0;

    public int label;
    public Object result;
    public final NotificationHandler this$0;

    public NotificationContinuation(NotificationHandler $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label marks this as a resumption, so handleNotification reads its
        // state from this object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleNotification(null, null, this);
    }
}
