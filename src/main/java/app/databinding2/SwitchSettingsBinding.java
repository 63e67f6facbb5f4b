/*
 * Abstract holder for a settings layout with three LinearLayouts, an icon, a SwitchCompat, an
 * AppCompatButton and an AnimatedRecyclerView; the constructor forwards component and root to e_2
 * with 0, then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

public abstract class SwitchSettingsBinding extends e_2 {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ImageView iconImage;
    public final SwitchCompat toggleSwitch;
    public final AppCompatButton actionButton;
    public final AnimatedRecyclerView recyclerView;

    /**
     * Argument order is button, first layout, second layout, switch, third layout, icon, list; the
     * three LinearLayouts share a type, so their relative order is not checked by the compiler.
     */
    public SwitchSettingsBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, LinearLayout firstLayout, LinearLayout secondLayout, SwitchCompat toggleSwitch, LinearLayout thirdLayout, ImageView iconImage, AnimatedRecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toggleSwitch = toggleSwitch;
        this.thirdLayout = thirdLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

}
