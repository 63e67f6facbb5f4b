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
 * Power-saving schedule state. mutableSchedule is built with null, and schedule is the same
 * object. startMillis and endMillis start at 0, and ready starts true.
 */
public final class PowerSaveViewModel extends e2_2 {
    public final BatteryListener repository;
    public final f1_2 mutableSchedule;
    public final f1_2 schedule;
    public PowerMode startTime;
    public PowerMode endTime;
    public long startMillis;
    public long endMillis;
    public boolean ready;

    public PowerSaveViewModel() {
        AppState appState = AppManagers.appLockManager;
        repository = AppManagers.getPowerSaver();
        mutableSchedule = new f1_2(null);
        schedule = mutableSchedule;
        ready = true;
        AnalyticsLogger.launch(x1_2.f(this), null, null, new PowerScheduleRefreshJob(this, null), 3);
    }
}
