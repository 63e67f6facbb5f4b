/*
 * Static one-line wrappers that forward to platform calls for time pickers, permissions, colors,
 * keystore specs and text layout. Three of the methods have empty bodies.
 */
package app.security.fingerprint;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.TimePicker;

import com.eliteantivirus.booster.applock.R;

public abstract class ApiCompat {
    public static void setTimePickerHour(int n, TimePicker timePicker) {
        // TimePicker.setHour takes a 24-hour value from 0 to 23, whatever display mode the picker
        // is in.
        timePicker.setHour(n);
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. The call only checks and
        // never prompts the user.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void noOp() {
    }

    public static int getHintTextColor(Context context) {
        return context.getColor(R.color.colorHintText);
    }

    public static KeyGenParameterSpec.Builder requireUserAuthentication(KeyGenParameterSpec.Builder builder) {
        // Returns the same builder, so the call can be chained. Keys generated from the spec can
        // then be used only after the user authenticates.
        return builder.setUserAuthenticationRequired(true);
    }

    public static void noOpDefault() {
    }

    public static void prepareKeySpec() {
    }

    public static int getTitleGreenColor(Context context) {
        return context.getColor(R.color.common_title_green_color);
    }

    public static void setTextDirectionCompat(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        // Mutates the given builder in place and returns nothing.
        builder.setTextDirection(textDirectionHeuristic);
    }
}
