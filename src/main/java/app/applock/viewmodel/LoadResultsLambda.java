package app.applock.viewmodel;

import androidx.lifecycle.f1_2;

import app.scan.ZenbeBexState;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import qh.v1_2;

import kotlin.jvm.functions.Function2;

/**
 * A coroutines lambda function that processes scan results and updates the
 * [viewModel]'s state with the loaded data. It sets the
 * scanning state to [ZenbeBexState.DONE] and populates both
 * [notificationsLive] and [mergedNotifications] with the scan result list.
 */
public final class LoadResultsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScanViewModel viewModel;
    public final ArrayList items;

    public LoadResultsLambda(ScanViewModel mode, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mode;
        this.items = list;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call builds a fresh lambda bound to the given continuation, so one instance can be
        // started more than once.
        final LoadResultsLambda c = new LoadResultsLambda(viewModel, items, continuation);
        return c;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((LoadResultsLambda) create(
                object, (Continuation) object1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        v1_2.G(object);
        ScanViewModel mode = viewModel;
        mode.status.k(ZenbeBexState.DONE);
        final f1_2 liveData = mode.scanResults;
        final ArrayList arrayList = items;
        // Both live values receive the same list instance, so a later change to that list shows
        // through either one.
        liveData.k(arrayList);
        mode.selectedItems.k(arrayList);
        return Unit.INSTANCE;
    }
}
