/*
 * Abstract scoped view model base that gives each instance a fresh AppHelper in the disposables
 * field.
 */
package app.viewmodel;

import app.applock.resolving.AppState;
import app.base.ScopedViewModel;
import app.scan.model.AppManagers;
import app.util2.AppHelper;

public abstract class BaseRxPresenter extends ScopedViewModel {
    public final AppHelper disposables;

    public BaseRxPresenter() {
        AppState state = AppManagers.appLockManager;
        this.disposables = new AppHelper();
    }
}
