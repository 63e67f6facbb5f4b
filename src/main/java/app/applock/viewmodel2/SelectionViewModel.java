/*
 * Keeps the app rows as items and derives three views of them: statusJob merges items with the
 * premium state, selectedCount counts the checked app rows, and itemsFlow runs ObserveAppsSuspend.
 * onAppsLocked gathers the checked apps and launches SetupLockJob, keeping its Job in job.
 * addAllChecked is a static helper that builds a fully checked copy of a row list. Header rows are
 * left out of the count and out of the locked set.
 */
package app.applock.viewmodel2;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.x1_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.billing.PurchaseViewModel;
import app.transform.SuspendTransforms;
import app.util2.AppHelper;
import app.db.tasks.AnalyticsLogger;

import applock.items.AppLockViewItem;

import db.CheckState;

import java.util.ArrayList;
import java.util.List;

/**
 * App-lock setup: the installed apps to choose from (header row first), loading starts true and
 * loaded starts true, and a delayed refresh is launched on creation. Locking saves the checked
 * apps and sets lockCompleted.
 */
public final class SelectionViewModel extends ScopedViewModel {
    public Job job;
    public final AppState preferences;
    public final MediatorLiveData<List<AppLockViewItem>> mutableItems;
    public final LiveData<List<AppLockViewItem>> items;
    /** The list shown: items wrapped for the adapter, with an ad placeholder unless premium. */
    public final MediatorLiveData statusJob;
    public final MutableLiveData<Boolean> mutableSelected;
    public final LiveData<Boolean> selected;
    public final MutableLiveData<Boolean> setupDone;
    public final LiveData<Integer> selectedCount;
    public boolean loaded;
    /** true while at least one app is checked. */
    public final LiveData<Boolean> itemsFlow;

    public SelectionViewModel() {
        preferences = AppManagers.appLockManager;
        mutableItems = new MediatorLiveData<>();
        items = mutableItems;
        CoroutineScope scope = x1_2.f(this);
        PurchaseViewModel purchaseViewModel = PurchaseViewModel.getInstance();
        SuspendTransforms transform = new SuspendTransforms(8);
        statusJob = AppHelper.Companion.combineTwoSources(scope, (LiveData) items, (LiveData) purchaseViewModel.getPremiumState(), transform);
        mutableSelected = new MutableLiveData<>();
        selected = mutableSelected;
        setupDone = new MutableLiveData<>(false);
        // Transformations.map reruns countChecked on every change to items while it is observed;
        // for example, a header, A checked, B unchecked and C checked gives 2.
        selectedCount = Transformations.map(items, SelectionViewModel::countChecked);
        loaded = true;
        // With the 5000 ms timeout, the ObserveAppsSuspend block keeps running for 5 seconds after
        // the last observer leaves, so a brief gap in observation does not restart it.
        itemsFlow = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new ObserveAppsSuspend(this));
        mutableSelected.setValue(true);
        AnalyticsLogger.launch(scope, null, null, new DelayedRefresh(this), 3);
    }

    public AppState getLockManager() {
        return preferences;
    }

    public LiveData<List<Object>> getAppItems() {
        return (LiveData) statusJob;
    }

    public MutableLiveData<Boolean> getLoading() {
        return mutableSelected;
    }

    public LiveData<Boolean> getLockCompleted() {
        return setupDone;
    }

    /** The lock screen confirmed the new password: lock the checked apps. */
    public void onAppsLocked() {
        // If items has no value yet, the list stays empty and SetupLockJob is still launched with
        // it.
        ArrayList selectedApps = new ArrayList();
        List<AppLockViewItem> list = items.getValue();
        if (list != null) {
            for (AppLockViewItem item : list) {
                if (!item.isHeader() && item.getChecked()) selectedApps.add(item.getAppLockItem());
            }
        }
        job = AnalyticsLogger.launch(x1_2.f(this), new SetupLockJob(this, selectedApps));
    }

    private static Integer countChecked(List<AppLockViewItem> list) {
        int count = 0;
        for (AppLockViewItem item : list) {
            if (!item.isHeader() && item.getChecked()) count++;
        }
        return count;
    }

    /**
     * Appends to result without clearing it. Header rows get a copy with its third argument true
     * and check type ALL_CHECK. Unchecked app rows get a copy that is checked, with the third
     * argument false and the check type kept. Checked rows go in as the same objects. Example: a
     * header, A unchecked and B checked yields a header copy, a copy of A now checked, then B
     * itself.
     */
    public static void addAllChecked(ArrayList result, List source) {
        CheckState checkState = CheckState.ALL_CHECK;
        for (AppLockViewItem item : (List<AppLockViewItem>) source) {
            if (item.isHeader()) {
                result.add(item.copy(item.getAppLockItem(), item.getChecked(), true, checkState));
            } else if (!item.getChecked()) {
                result.add(item.copy(item.getAppLockItem(), true, false, item.getCheckType()));
            } else {
                result.add(item);
            }
        }
    }

    @Override
    public final void g() {
        super.g();
    }
}
