/*
 * Abstract binding base for the battery info screen, holding fourteen view references as public
 * final fields. These include a Toolbar, a BatteryView, a RecyclerView item list, a content
 * FrameLayout and several AppCompat icons and texts. The constructor hands root and the component
 * to e_2 and stores each view in the field of the same name. The static inflate builds the binding
 * from battery_info_screen. DEFAULT_VALUE is a constant 0 set in a static block.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.savebattery.battery_view.BatteryView;

import d1.e_2;

public abstract class SaveBatteryScreenBinding extends e_2 {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    public final BatteryView batteryView;
    public final View divider;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView statusText;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView itemList;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four AppCompatImageView parameters (icon, status, arrow, close) and four AppCompatTextView
     * parameters (status, title, subtitle, footer) share types. A caller that passes them in a
     * different order still compiles but stores each view under the wrong field, so the order here
     * and in the caller must match.
     */
    public SaveBatteryScreenBinding(Object bindingComponent, View root
                , LinearLayout container
                , AppCompatImageView icon
                , FrameLayout contentFrame
                , Toolbar toolbar
                , BatteryView batteryView
                , View divider
                , AppCompatImageView statusIcon
                , AppCompatTextView statusText
                , AppCompatImageView arrowIcon
                , AppCompatTextView titleText
                , AppCompatTextView subtitleText
                , RecyclerView itemList
                , AppCompatImageView closeIcon
                , AppCompatTextView footerText
        ) {
            super(root, 0, bindingComponent);
            this.container = container;
            this.icon = icon;
            this.contentFrame = contentFrame;
            this.toolbar = toolbar;
            this.batteryView = batteryView;
            this.divider = divider;
            this.statusIcon = statusIcon;
            this.statusText = statusText;
            this.arrowIcon = arrowIcon;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.itemList = itemList;
            this.closeIcon = closeIcon;
            this.footerText = footerText;
        }

    /**
     * The caller's parent and attachToParent are passed through unchanged; the binding component
     * is always null.
     */
    public static SaveBatteryScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.battery_info_screen, parent, attachToParent, null);
    }
}
