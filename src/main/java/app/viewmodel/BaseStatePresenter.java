/*
 * Abstract scoped view model base that gives each instance its own new NotificationViewModel, held
 * as stateHolder.
 */
package app.viewmodel;

import app.applock.resolving.AppState;
import app.base.ScopedViewModel;
import app.notification2.NotificationViewModel;
import app.scan.model.AppManagers;

public abstract class BaseStatePresenter extends ScopedViewModel {
    public final NotificationViewModel stateHolder;

    public BaseStatePresenter() {
        AppState state = AppManagers.appLockManager;
        this.stateHolder = new NotificationViewModel();
    }
}
