package app.applock.viewmodel2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x1_2;

import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.base.SingleEvent;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.scan.model.AppResolver;
import app.billing.PurchaseViewModel;
import app.transform.SuspendTransforms;
import app.util2.AppHelper;
import app.db.tasks.AnalyticsLogger;
import com.bumptech.glide.d_2;

import applock.items.AppLockViewItem;

import db.CheckState;

import java.util.ArrayList;
import java.util.List;

import lifecyclescopes.ClosingScope;

import iap.IapLauncher;

/**
 * Selection screen state. selected starts true and loaded starts true, and a delayed refresh is
 * launched on creation.
 */
public final class SelectionViewModel extends ScopedViewModel {
    public Job job;
    public final AppResolver preferences;
    public final SingleEvent mutableItems;
    public final SingleEvent items;
    public final e1_2 mutableStatus;
    public final e1_2 status;
    public final e1_2 statusJob;
    public final f1_2 mutableSelected;
    public final f1_2 selected;
    public boolean loaded;
    public final k_2 itemsFlow;

    public SelectionViewModel() {
        AppState appState = AppManagers.appLockManager;
        preferences = AppManagers.getAppLockManager();
        mutableItems = new SingleEvent();
        items = mutableItems;
        mutableStatus = new e1_2();
        status = mutableStatus;
        ClosingScope scope = x1_2.f(this);
        IapLauncher launcher = PurchaseViewModel.defaults;
        PurchaseViewModel purchaseViewModel = IapLauncher.getPurchaseViewModel();
        SuspendTransforms transform = new SuspendTransforms(8, null);
        // status must be assigned before this call, since it is one of the combined sources.
        statusJob = AppHelper.combineTwoSources(scope, status, purchaseViewModel.premiumState, transform);
        mutableSelected = new f1_2();
        selected = mutableSelected;
        loaded = true;
        itemsFlow = d_2.g0(new ObserveAppsSuspend(this, null));
        selected.k(true);
        AnalyticsLogger.launch(x1_2.f(this), null, null, new DelayedRefresh(this, null), 3);
    }

    /**
     * Appends one item per source item, in source order. Headers are copied with ALL_CHECK,
     * unchecked rows are copied with the flag set true, and checked rows are added unchanged.
     * result is not cleared, so reuse appends duplicates. An empty source leaves result unchanged.
     * Every element must be an AppLockViewItem or the cast throws.
     */
    public static void applySelection(ArrayList result, List source) {
        CheckState checkState = CheckState.ALL_CHECK;
        for (AppLockViewItem item : (List<AppLockViewItem>) source) {
            if (item.isHeader) {
                result.add(AppLockViewItem.copy(item, false, checkState, 7));
            } else if (!item.checked) {
                result.add(AppLockViewItem.copy(item, true, null, 13));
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
