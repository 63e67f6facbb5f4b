/*
 * Abstract base holding time-picker views in public final fields: three RelativeLayout containers,
 * four TextViews and a TimePicker.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

public abstract class TimePickerBinding extends d1.e_2 {

    public final RelativeLayout startContainer;

    public final TextView startText;

    public final TextView endText;

    public final RelativeLayout endContainer;

    public final TextView middleText;

    public final RelativeLayout middleContainer;

    public final TextView titleText;

    public final TimePicker timePicker;

    public TimePickerBinding(Object bindingComponent, View root, RelativeLayout startContainer,
                             TextView startText, TextView endText, RelativeLayout endContainer,
                             TextView middleText, RelativeLayout middleContainer,
                             TextView titleText, TimePicker timePicker) {
        // The root, 0 and the component go to d1.e_2 before any field is set, as Java requires.
        super(root, 0, bindingComponent);
        // The parameters alternate containers and texts, so callers must match this order; the
        // fields are stored with no other check.
        this.startContainer = startContainer;
        this.startText = startText;
        this.endText = endText;
        this.endContainer = endContainer;
        this.middleText = middleText;
        this.middleContainer = middleContainer;
        this.titleText = titleText;
        this.timePicker = timePicker;
    }
}
