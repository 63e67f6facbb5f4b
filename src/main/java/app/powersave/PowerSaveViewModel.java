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
 * Auto-saving editor state: the stored config in mutableState (filled by the refresh job), and what the
 * user picked on the screen (startMode for low battery, endMode for charging, selectedLevel, enabled).
 * ready stays true until the screen has filled its views from the first config.
 */
public final class PowerSaveViewModel extends e2_2 {
    public final BatteryListener repository;
    public final f1_2<BatteryConfig> mutableState;
    public PowerMode startMode;
    public PowerMode endMode;
    public int selectedLevel;
    public boolean enabled;
    public boolean ready;

    public PowerSaveViewModel() {
        repository = AppManagers.requirePowerSaver();
        mutableState = new f1_2<>(null);
        ready = true;
        AnalyticsLogger.launch(x1_2.f(this), null, null,
                (scope, continuation) -> AutoSavingRefreshJobKt.runAutoSavingRefresh(this, continuation), 3);
    }
}
