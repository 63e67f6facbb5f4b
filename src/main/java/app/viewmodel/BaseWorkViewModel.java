/*
 * Abstract scoped view model base whose constructor gives each instance its own new d0_2, held as
 * workManager.
 */
package app.viewmodel;

import androidx.work.d0_2;

import app.applock.resolving.AppState;
import app.base.ScopedViewModel;
import app.scan.model.AppManagers;

public abstract class BaseWorkViewModel extends ScopedViewModel {
    public final d0_2 workManager;

    public BaseWorkViewModel() {
        AppState state = AppManagers.appLockManager;
        this.workManager = new d0_2();
    }
}
