package app.applock.viewmodel2;

import androidx.lifecycle.e1_2;

import app.base.ScopedViewModel;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.scan.model.AppResolver;

import iap.IapLauncher;

/**
 * Exposes the app lock resolver and the settings live data from IapLauncher. It holds no state of
 * its own.
 */
public final class SettingsViewModel extends ScopedViewModel {
    public final AppResolver preferences;
    public final e1_2 appSettings;

    public SettingsViewModel() {
        AppState appState = AppManagers.appLockManager;
        preferences = AppManagers.getAppLockManager();
        appSettings = IapLauncher.getSettingsLiveData();
    }
}
