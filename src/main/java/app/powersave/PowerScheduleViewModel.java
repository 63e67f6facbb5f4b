package app.powersave;

import androidx.lifecycle.e2_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.x1_2;

import app.powerconfig.PowerMode;

import app.applock.resolving.AppState;
import app.scan.model.AppManagers;
import app.battery4.BatteryListener;
import app.db.tasks.AnalyticsLogger;

/**
 * Power schedule editor state. active starts true. The PowerMode fields start null, enabled false
 * and selectedIndex 0, and a refresh job launches at construction.
 */
public final class PowerScheduleViewModel extends e2_2 {
    public final BatteryListener repository;
    public final f1_2 mutableState;
    public PowerMode startTime;
    public PowerMode endTime;
    public boolean enabled;
    public int selectedIndex;
    public boolean active;

    public PowerScheduleViewModel() {
        AppState appState = AppManagers.appLockManager;
        repository = AppManagers.getPowerSaver();
        mutableState = new f1_2(null);
        active = true;
        AnalyticsLogger.launch(x1_2.f(this), null, null, new AutoSavingRefreshJob(this, null), 3);
    }
}
