/*
 * Two static wrappers: one builds an Icon from a drawable resource id in the given context, the
 * other sets a TimePicker's minute.
 */
package app.icon2;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.TimePicker;

public abstract class PickerUtils {

    public static Icon createIcon(int resId, Context owner) {
        return Icon.createWithResource(owner, resId);
    }

    public static void setPickerMinute(int minute, TimePicker picker) {
        picker.setMinute(minute);
    }
}
