package app.applock.viewmodel2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.x1_2;

import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.base.SingleEvent;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.scan.model.AppResolver;
import app.billing.LiveDataObserver;
import app.billing.PurchaseViewModel;
import app.host.AppPermissionHolder;
import app.util2.AppHelper;
import app.transform.SuspendTransforms;
import app.db.tasks.AnalyticsLogger;

import iap.IapLauncher;

import models.AppEntity;
import models.AppLockInfo;
import models.AppLockSettings;

/**
 * Home screen state: status and visibility streams plus one-shot error and done events. It
 * observes the shared permission live data from construction until g().
 */
public final class HomeViewModel extends ScopedViewModel {
    public Job job;
    public boolean isLoading;
    public final AppResolver preferences;
    public final e1_2 mutableStatus;
    public final e1_2 status;
    public final e1_2 statusJob;
    public final f1_2 mutableVisible;
    public final f1_2 visible;
    public final SingleEvent mutableEvent;
    public final SingleEvent event;
    public final SingleEvent mutableError;
    public final SingleEvent error;
    public final SingleEvent mutableDone;
    public final SingleEvent done;
    public boolean firstLaunch;
    public final AppLockInfo scanConfig;
    public final LiveDataObserver storageListener;

    public HomeViewModel() {
        AppState appState = AppManagers.appLockManager;
        preferences = AppManagers.getAppLockManager();
        mutableStatus = new e1_2();
        status = mutableStatus;
        IapLauncher launcher = PurchaseViewModel.defaults;
        e1_2 premiumState = IapLauncher.getPurchaseViewModel().premiumState;
        // status must already be assigned here, because it is passed in as one of the two sources.
        statusJob = AppHelper.combineTwoSources(x1_2.f(this), status, premiumState, new SuspendTransforms(7, null));
        mutableVisible = new f1_2();
        visible = mutableVisible;
        mutableEvent = new SingleEvent();
        event = mutableEvent;
        mutableError = new SingleEvent();
        error = mutableError;
        mutableDone = new SingleEvent();
        done = mutableDone;
        firstLaunch = true;
        scanConfig = new AppLockInfo(new AppEntity("", "", 0L, ""), false, false);
        storageListener = new LiveDataObserver(this, 4);
        visible.k(true);
        AnalyticsLogger.launch(x1_2.f(this), null, null, new StatusRefreshJob(this, null), 3);
        // The holder is static, so this registration must stay paired with the removal in g().
        // Otherwise the listener keeps this view model reachable.
        AppPermissionHolder.permissionLiveData.f(storageListener);
        AppHelper.combineTwoSources(x1_2.f(this), status, visible, new SuspendTransforms(6, null));
    }

    @Override
    public final void g() {
        super.g();
        // Mirrors the registration made in the constructor.
        AppPermissionHolder.permissionLiveData.j(storageListener);
    }

    /**
     * Without camera permission, this sets isLoading and raises the error event, and settings stay
     * untouched. With permission, it saves an enabled copy of the current settings. When no
     * settings are present nothing is saved, but done still fires.
     */
    public final void checkPermission() {
        if (!AppPermissionHolder.isCameraGranted()) {
            isLoading = true;
            mutableError.k(true);
            return;
        }
        AppState appState = (AppState) this.preferences;
        AppLockSettings settings = (AppLockSettings) appState.settingsLiveData.d();
        AppLockSettings updated = settings != null ? AppLockSettings.copy(settings, false, 0, 31) : null;
        if (updated != null) {
            updated.enabled = true;
            appState.setSettings(updated);
        }
        mutableDone.k(true);
    }
}
