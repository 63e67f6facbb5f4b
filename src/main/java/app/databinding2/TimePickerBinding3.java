/*
 * Abstract holder for a pair of start and end time pickers, each in a LinearLayout with a label,
 * plus a start icon and a save layout with its label. It passes 0 as the local field count to e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.antivirus.applock.clean.ui.savebattery.time_picker.TimePicker;

import d1.e_2;

public abstract class TimePickerBinding3 extends e_2 {
    public static final int DEFAULT_VALUE;
    public final TimePicker startTimePicker, endTimePicker;
    public final LinearLayout startPickerLayout, endPickerLayout, saveLayout;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView startLabel, endLabel, saveLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names map to different field names: startAmTxt to startLabel, startArrow to
     * startIcon, endAmTxt to endLabel and saveTxt to saveLabel.
     */
    public TimePickerBinding3(Object bindingComponent, View root, LinearLayout startPickerLayout, AppCompatTextView startAmTxt, AppCompatImageView startArrow, TimePicker startTime, LinearLayout endPickerLayout, AppCompatTextView endAmTxt, TimePicker endTime, LinearLayout saveLayout, AppCompatTextView saveTxt) {
        super(root, 0, bindingComponent);
        this.startPickerLayout = startPickerLayout;
        this.startLabel = startAmTxt;
        this.startIcon = startArrow;
        this.startTimePicker = startTime;
        this.endPickerLayout = endPickerLayout;
        this.endLabel = endAmTxt;
        this.endTimePicker = endTime;
        this.saveLayout = saveLayout;
        this.saveLabel = saveTxt;
    }
}
