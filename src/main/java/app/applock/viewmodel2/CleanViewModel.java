package app.applock.viewmodel2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.x1_2;

import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.scan.model.AppResolver;
import app.db.tasks.AnalyticsLogger;
import app.transform.SuspendTransforms;
import app.util2.AppHelper;

/**
 * Holds clean details and status, merged into combined. ItemsUpdateJob writes both, and a refresh
 * is launched at creation.
 */
public final class CleanViewModel extends ScopedViewModel {
    public Job job;
    public final AppResolver preferences;
    public final e1_2 mutableDetails;
    public final e1_2 details;
    public final f1_2 mutableStatus;
    public final f1_2 status;
    public final e1_2 combined;

    public CleanViewModel() {
        AppState appState = AppManagers.appLockManager;
        preferences = AppManagers.getAppLockManager();
        mutableDetails = new e1_2();
        details = mutableDetails;
        mutableStatus = new f1_2();
        status = mutableStatus;
        // status and details must be assigned above, or null sources would be passed in.
        combined = AppHelper.combineTwoSources(x1_2.f(this), status, details, new SuspendTransforms(9, null));
        AnalyticsLogger.launch(x1_2.f(this), null, null, new RefreshDelaySuspend(this, null), 3);
    }
}
