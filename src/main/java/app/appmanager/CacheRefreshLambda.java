/*
 * Suspend block that restarts loading in the app list screen's clean view model. It cancels any
 * earlier load job, then stores in loadJob the Job returned by AnalyticsLogger.launch for a
 * SelectedAppsCollector built with that view model and the screen's activity. Nothing happens when
 * the screen has no BaseActivity. Each create call returns a new instance sharing the captured
 * screen, and invoke runs it once with Unit.
 */
package app.appmanager;

import androidx.lifecycle.x1_2;

import app.db.tasks.AnalyticsLogger;

import app.base.BaseActivity;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.lock3.AppsViewModel;
import app.lock3.SelectedAppsCollector;

import kotlin.jvm.functions.Function2;

public final class CacheRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppListScreen viewModel;

    public CacheRefreshLambda(final AppListScreen viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CacheRefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((CacheRefreshLambda)this.create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final AppListScreen viewModel = this.viewModel;
        final BaseActivity baseActivity = viewModel.getBaseActivity();
        // With a null activity the old load job is neither cancelled nor replaced.
        if (baseActivity != null) {
            final AppsViewModel cleanViewModel = viewModel.getCleanViewModel();
            final Job loadJob = cleanViewModel.loadJob;
            // Cancelling before reassigning keeps the earlier job from losing its only reference
            // here while still active.
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            // Storing the new Job in loadJob is what lets the next refresh cancel this run.
            cleanViewModel.loadJob = AnalyticsLogger.launch(x1_2.f(cleanViewModel), null, null, new SelectedAppsCollector(cleanViewModel, baseActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
