/*
 * Abstract holder for the seven views of a switch-and-list layout, all assigned once by the
 * constructor, plus a DEFAULT_VALUE constant of 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

public abstract class SwitchListBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final SwitchCompat toggleSwitch;
    public final LinearLayout thirdLayout;
    public final ImageView iconImage;
    public final AnimatedRecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three LinearLayout parameters map by position to firstLayout, secondLayout and
     * thirdLayout, with the switch between the second and the third. A subclass that passes them
     * out of order binds the wrong views without any compile error.
     */
    public SwitchListBinding(Object obj, View view, AppCompatButton appCompatButton, LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat, LinearLayout linearLayout3, ImageView imageView, AnimatedRecyclerView animatedRecyclerView) {
        super(view, 0, obj);
        this.actionButton = appCompatButton;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.toggleSwitch = switchCompat;
        this.thirdLayout = linearLayout3;
        this.iconImage = imageView;
        this.listView = animatedRecyclerView;
    }
}
