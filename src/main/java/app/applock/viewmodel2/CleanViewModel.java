/*
 * Holds a Boolean status and a list of details, each written through its mutable twin, and merges
 * both into combined with SuspendTransforms(9) in the view model's scope. On creation it launches
 * RefreshDelaySuspend; ItemsUpdateJob later sets status to false and fills details.
 */
package app.applock.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x1_2;

import java.util.List;

import kotlinx.coroutines.Job;

import app.base.ScopedViewModel;
import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.applock.resolving.AppState;
import app.db.tasks.AnalyticsLogger;
import app.transform.SuspendTransforms;
import app.util2.AppHelper;

public final class CleanViewModel extends ScopedViewModel {
    public Job job;
    public final AppState preferences;
    /**
     * A MediatorLiveData, but no sources are added to it here; ItemsUpdateJob sets its value
     * directly.
     */
    public final MediatorLiveData<List<Object>> mutableDetails;
    public final LiveData<List<Object>> details;
    public final MutableLiveData<Boolean> mutableStatus;
    public final LiveData<Boolean> status;
    public final androidx.lifecycle.MediatorLiveData combined;

    public CleanViewModel() {
        preferences = AppManagers.appLockManager;
        mutableDetails = new MediatorLiveData<>();
        details = mutableDetails;
        mutableStatus = new MutableLiveData<>();
        status = mutableStatus;
        combined = AppHelper.Companion.combineTwoSources(x1_2.f(this), (LiveData) status, (LiveData) details, new SuspendTransforms(9));
        AnalyticsLogger.launch(x1_2.f(this), null, null, new RefreshDelaySuspend(this), 3);
    }
}
