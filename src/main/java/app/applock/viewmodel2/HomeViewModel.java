/*
 * Keeps the app-lock list in status and merges it with the premium state into statusJob, along
 * with a visible flag and three one-shot events: event, error and done. On creation it sets
 * visible to true, launches StatusRefreshJob in the view model's scope and registers
 * storageListener on the shared camera-permission live data, which g() unregisters.
 * checkPermission turns the lock settings on when camera permission is granted; otherwise it
 * records a pending request that loadData retries later.
 */
package app.applock.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x1_2;

import java.util.List;

import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.base.SingleLiveEvent;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.applock.resolving.AppState;
import app.billing.LiveDataObserver;
import app.billing.PurchaseViewModel;
import app.host.AppPermissionHolder;
import app.util2.AppHelper;
import app.transform.SuspendTransforms;
import app.db.tasks.AnalyticsLogger;

import applock.items.AppLockViewItem;

import app.lock.AppInfo;
import model.AppLockInfo;
import model.AppLockSettings;

public final class HomeViewModel extends ScopedViewModel {
    public Job job;
    public boolean isLoading;
    public final AppState preferences;
    public final MediatorLiveData<List<AppLockViewItem>> mutableStatus;
    public final LiveData<List<AppLockViewItem>> status;
    public final androidx.lifecycle.MediatorLiveData statusJob;
    public final MutableLiveData<Boolean> mutableVisible;
    public final LiveData<Boolean> visible;
    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent event;
    public final SingleLiveEvent mutableError;
    public final SingleLiveEvent error;
    public final SingleLiveEvent mutableDone;
    public final SingleLiveEvent done;
    public boolean firstLaunch;
    public final AppLockInfo scanConfig;
    public final LiveDataObserver storageListener;

    public HomeViewModel() {
        preferences = AppManagers.appLockManager;
        mutableStatus = new MediatorLiveData<>();
        status = mutableStatus;
        LiveData premiumState = PurchaseViewModel.getInstance().getPremiumState();
        statusJob = AppHelper.Companion.combineTwoSources(x1_2.f(this), (LiveData) status, premiumState, new SuspendTransforms(7));
        mutableVisible = new MutableLiveData<>();
        visible = mutableVisible;
        mutableEvent = new SingleLiveEvent();
        event = mutableEvent;
        mutableError = new SingleLiveEvent();
        error = mutableError;
        mutableDone = new SingleLiveEvent();
        done = mutableDone;
        firstLaunch = true;
        scanConfig = new AppLockInfo(new AppInfo("", "", 0L, ""), false, false, 0);
        storageListener = new LiveDataObserver(this, 4);
        // setValue is a main-thread call, so this view model must be built on the main thread.
        mutableVisible.setValue(true);
        AnalyticsLogger.launch(x1_2.f(this), null, null, new StatusRefreshJob(this), 3);
        // observeForever ties the observer to no lifecycle, so without the removal in g() the
        // static live data would keep this view model referenced after it is finished.
        AppPermissionHolder.permissionLiveData.observeForever(storageListener);
        AppHelper.Companion.combineTwoSources(x1_2.f(this), (LiveData) status, (LiveData) visible, new SuspendTransforms(6));
    }

    /** The intruder panel of the list header: event asks the screen for the intruder selfie dialog. */
    public void openIntruderAlert() {
        mutableEvent.setValue(true);
    }

    /** The apps with their lock state, header row first. */
    public LiveData<List<AppLockViewItem>> getAppList() {
        return status;
    }

    @Override
    public final void g() {
        super.g();
        AppPermissionHolder.permissionLiveData.removeObserver(storageListener);
    }

    /**
     * Without camera permission nothing is saved: isLoading becomes true, error fires and the
     * method returns. With permission, the current settings are copied, enabled is set on the
     * copy, the copy is saved and done fires; if the settings live data holds no value yet,
     * nothing is saved but done still fires.
     */
    public final void checkPermission() {
        if (!AppPermissionHolder.isCameraGranted()) {
            isLoading = true;
            mutableError.setValue(true);
            return;
        }
        AppState appState = (AppState) this.preferences;
        AppLockSettings settings = appState.getSettingsLiveData().d();
        // The copy is given every field of settings unchanged; only enabled is changed afterwards,
        // and on updated rather than on settings.
        AppLockSettings updated = settings != null ? settings.copy(settings.enabled, settings.fingerprintEnabled, settings.mode, settings.level, settings.rowOneEnabled, settings.visiblePatternLine) : null;
        if (updated != null) {
            updated.enabled = true;
            appState.setSettings(updated);
        }
        mutableDone.setValue(true);
    }

    // billing2: names the camera-permission observer (LiveDataObserver kind 4) uses.
    /** A request waiting for camera permission (see checkPermission). */
    public boolean getPendingAction() {
        return isLoading;
    }

    public void setPendingAction(boolean pending) {
        isLoading = pending;
    }

    /** Camera permission granted for the waiting request: it is made again. */
    public void loadData() {
        // If permission is still missing, isLoading stays true and error fires again.
        checkPermission();
    }
}
