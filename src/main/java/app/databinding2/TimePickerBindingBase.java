/*
 * Abstract base for a dialog built around a TimePicker, with several text views and clickable
 * layouts. The constructor passes root, 0 and the component to e_2. It stores every view under its
 * own name and also under a positional name, so seven views each have two fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import d1.e_2;

public abstract class TimePickerBindingBase extends e_2 {
    public TimePickerBindingBase(Object bindingComponent, View root, RelativeLayout ilHapticOnClick,
            TextView btnSetAlarm, TextView btnClockDone, RelativeLayout ilDefaultOnClick, TextView mathematicalTask,
            RelativeLayout ilMorePhrasesOnClick, TextView swipeToDismiss, TimePicker timePicker) {
        super(root, 0, bindingComponent);
        this.btnClockDone = btnClockDone;
        this.btnSetAlarm = btnSetAlarm;
        this.ilDefaultOnClick = ilDefaultOnClick;
        this.ilHapticOnClick = ilHapticOnClick;
        this.ilMorePhrasesOnClick = ilMorePhrasesOnClick;
        this.mathematicalTask = mathematicalTask;
        this.swipeToDismiss = swipeToDismiss;
        this.timePicker = timePicker;
        // The pairs are firstLabel with btnSetAlarm, secondLabel with btnClockDone, thirdLabel
        // with mathematicalTask and fourthLabel with swipeToDismiss; the layouts follow as
        // ilHapticOnClick, ilDefaultOnClick and ilMorePhrasesOnClick. Each pair is one object, so
        // changing a view through either field changes the same widget.
        this.firstLabel = btnSetAlarm;
        this.secondLabel = btnClockDone;
        this.thirdLabel = mathematicalTask;
        this.fourthLabel = swipeToDismiss;
        this.firstLayout = ilHapticOnClick;
        this.secondLayout = ilDefaultOnClick;
        this.thirdLayout = ilMorePhrasesOnClick;
    }

    /**
     * The reminder time dialog's names, by position (the same places as TimePickerBinding's):
     * the AM label, cancel, OK and the PM label; the AM and PM areas and the row shown from API 30.
     */
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final RelativeLayout firstLayout;

    public final RelativeLayout secondLayout;

    public final RelativeLayout thirdLayout;

    public final TextView btnClockDone;

    public final TextView btnSetAlarm;

    public final RelativeLayout ilDefaultOnClick;

    public final RelativeLayout ilHapticOnClick;

    public final RelativeLayout ilMorePhrasesOnClick;

    public final TextView mathematicalTask;

    public final TextView swipeToDismiss;

    /**
     * The only view with no positional alias.
     */
    public final TimePicker timePicker;
}
