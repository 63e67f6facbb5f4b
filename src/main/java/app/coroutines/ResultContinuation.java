/*
 * Resumes AppHelper.runScheduledClean after a suspension. invokeSuspend stores the value it was
 * resumed with in result, marks label, and calls the method again with this object as its
 * continuation.
 */
package app.coroutines;

import app.util2.AppHelper;

import app.schedule.ScheduleItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public final AppHelper flow;
    public int label;
    public Object result;
    public ScheduleItem sink;
    public AppHelper upstream;

    public ResultContinuation(AppHelper appHelper, Continuation continuation) {
        super(continuation);
        this.flow = appHelper;
    }

    @Override // suspension.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.flow.runScheduledClean(null, this);
    }
}
