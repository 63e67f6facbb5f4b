package app.applock.viewmodel;

import androidx.lifecycle.f1_2;

import app.scan.ZenbeBexState;

import java.util.ArrayList;

import jp.w_2;

import np.e_2;

import pp.i_2;

import qh.v1_2;

import wp.p_2;

/**
 * A coroutines lambda function that processes scan results and updates the
 * [viewModel]'s state with the loaded data. It sets the
 * scanning state to [ZenbeBexState.DONE] and populates both
 * [notificationsLive] and [mergedNotifications] with the scan result list.
 */
public final class LoadResultsLambda extends i_2 implements p_2 {

    public final NotificationViewModel viewModel;
    public final ArrayList items;

    public LoadResultsLambda(NotificationViewModel mode, ArrayList list, e_2 continuation) {
        super(2, continuation);
        this.viewModel = mode;
        this.items = list;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // Each call builds a fresh lambda bound to the given continuation, so one instance can be
        // started more than once.
        final LoadResultsLambda c = new LoadResultsLambda(viewModel, items, continuation);
        return c;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((LoadResultsLambda) create(
                object, (e_2) object1))
                .invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        v1_2.G(object);
        NotificationViewModel mode = viewModel;
        mode.scanning.k(ZenbeBexState.DONE);
        final f1_2 liveData = mode.notificationsLive;
        final ArrayList arrayList = items;
        // Both live values receive the same list instance, so a later change to that list shows
        // through either one.
        liveData.k(arrayList);
        mode.mergedNotifications.k(arrayList);
        return w_2.a;
    }
}
