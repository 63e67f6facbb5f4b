/*
 * Abstract scoped view model base that gives each instance its own new AppHelper, held as
 * disposables.
 */
package app.viewmodel;

import app.applock.resolving.AppState;
import app.base.ScopedViewModel;
import app.scan.model.AppManagers;
import app.util2.AppHelper;

public abstract class BaseRxViewModel extends ScopedViewModel {
    public final AppHelper disposables;

    public BaseRxViewModel() {
        AppState state = AppManagers.appLockManager;
        this.disposables = new AppHelper();
    }
}
