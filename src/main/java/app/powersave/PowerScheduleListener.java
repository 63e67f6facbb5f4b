package app.powersave;

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A time picker's listener on the schedule screen: position 0 sets the start of the period, any other
 * position its end (ms of the day).
 */
public final class PowerScheduleListener implements Function1<Long, Unit> {
    public final int position;
    public final PowerScheduleScreen screen;

    public PowerScheduleListener(PowerScheduleScreen powerScheduleScreen, int position) {
        this.position = position;
        this.screen = powerScheduleScreen;
    }

    @Override
    public Unit invoke(Long millisOfDay) {
        PowerScheduleViewModel viewModel = screen.getViewModel();
        if (position == 0) {
            viewModel.startTimeMillis = millisOfDay;
        } else {
            viewModel.endTimeMillis = millisOfDay;
        }
        return Unit.INSTANCE;
    }
}
