/*
 * Suspend block that aborts cache cleaning on the given screen: it cancels the cleaning view
 * model's job if one exists, passes null to that view model's resultLiveData, then asks the
 * screen's host through AdUtils to finish the screen. Each create call returns a new instance
 * sharing the captured screen, and invoke builds one and runs its body at once with Unit as the
 * prior result.
 */
package app.appmanager;

import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen;

import app.ui.ads.AdUtils;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import viewmodels.AppLockViewModel;

import kotlin.jvm.functions.Function2;

public final class CacheClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheMemoryCleaningScreen screen;

    public CacheClearLambda(final CacheMemoryCleaningScreen screen, final Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CacheClearLambda(this.screen, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((CacheClearLambda)this.create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in is rethrown here; the body has no suspension point, so it runs
        // straight through to the end.
        ResultKt.throwOnFailure(o);
        final CacheMemoryCleaningScreen screen = this.screen;
        final AppLockViewModel cleaningViewModel = screen.getCleaningViewModel();
        final Job job = cleaningViewModel.job;
        // job is null when no cleaning run was stored, and cancel is then skipped.
        if (job != null) {
            job.cancel(null);
        }
        cleaningViewModel.resultLiveData.k(null);
        AdUtils.host(screen).finishScreen();
        return Unit.INSTANCE;
    }
}
