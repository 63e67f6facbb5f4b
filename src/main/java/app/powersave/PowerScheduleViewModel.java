package app.powersave;

import androidx.lifecycle.e2_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.x1_2;

import app.powerconfig.BatteryConfig;
import app.powerconfig.PowerMode;

import app.scan.model.AppManagers;
import app.battery4.BatteryListener;
import app.db.tasks.AnalyticsLogger;

/**
 * Power schedule editor state: the stored config in mutableState (filled by the refresh job), the picked
 * times (ms of the day) and the modes inside (startMode) and outside (endMode) the period. ready stays
 * true until the screen has filled its views from the first config.
 */
public final class PowerScheduleViewModel extends e2_2 {
    public final BatteryListener repository;
    public final f1_2<BatteryConfig> mutableState;
    public PowerMode startMode;
    public PowerMode endMode;
    public long startTimeMillis;
    public long endTimeMillis;
    public boolean ready;

    public PowerScheduleViewModel() {
        repository = AppManagers.requirePowerSaver();
        mutableState = new f1_2<>(null);
        ready = true;
        AnalyticsLogger.launch(x1_2.f(this), null, null,
                (scope, continuation) -> PowerScheduleRefreshJobKt.runPowerScheduleRefresh(this, continuation), 3);
    }
}
