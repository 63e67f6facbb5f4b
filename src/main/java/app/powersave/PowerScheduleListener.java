package app.powersave;

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen;

import listeners.PositionListener;

/**
 * Binds one list position to the schedule screen. The position is stored exactly as given,
 * unchecked.
 */
public final class PowerScheduleListener implements PositionListener {
    public final int position;
    public final PowerScheduleScreen screen;

    public PowerScheduleListener(PowerScheduleScreen powerScheduleScreen, int position) {
        this.position = position;
        this.screen = powerScheduleScreen;
    }
}
