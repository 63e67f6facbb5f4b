package app.applock.viewmodel2;

import androidx.lifecycle.LiveData;

import app.base.ScopedViewModel;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.applock.resolving.AppState;



/**
 * Exposes the app lock manager and its settings live data. It holds no state of
 * its own.
 */
public final class SettingsViewModel extends ScopedViewModel {
    public final AppState preferences;
    public final LiveData appSettings;

    public SettingsViewModel() {
        preferences = AppManagers.appLockManager;
        appSettings = preferences.getSettingsLiveData();
    }
}
