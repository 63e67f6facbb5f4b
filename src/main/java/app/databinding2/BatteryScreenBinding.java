/*
 * Abstract holder that keeps final references to the views of a battery screen: container layouts,
 * plain View dividers, a MyBattery view, an AnimatedRecyclerView, two ImageViews and two
 * TextViews. The constructor hands the binding component and root view to the e_2 constructor with
 * 0 as the middle argument, then stores each remaining argument in its field. Nothing here reads
 * or changes the views afterwards, so a concrete subclass only has to supply them in the
 * constructor's parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.savebattery.MyBattery;

import d1.e_2;

public abstract class BatteryScreenBinding extends e_2 {
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final ConstraintLayout constraintContainer;
    public final View dividerView;
    public final ConstraintLayout secondConstraintContainer;
    public final View footerDivider;
    public final MyBattery batteryView;
    public final View secondDividerView;
    public final AnimatedRecyclerView recyclerView;
    public final ImageView iconImage;
    public final ImageView secondIconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order and is the contract subclasses must follow;
     * swapping two arguments of the same type, such as the two ImageViews, the two TextViews or
     * the plain Views, still compiles but stores the wrong view in a field.
     */
    public BatteryScreenBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, LinearLayout linearContainer, ConstraintLayout constraintContainer, ImageView iconImage, MyBattery batteryView, TextView titleText, View dividerView, TextView subtitleText, View secondDividerView, ImageView secondIconImage, ConstraintLayout secondConstraintContainer, AnimatedRecyclerView recyclerView, View footerDivider) {
        super(_root, 0, _bindingComponent);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.constraintContainer = constraintContainer;
        this.iconImage = iconImage;
        this.batteryView = batteryView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.secondDividerView = secondDividerView;
        this.secondIconImage = secondIconImage;
        this.secondConstraintContainer = secondConstraintContainer;
        this.recyclerView = recyclerView;
        this.footerDivider = footerDivider;
    }

}
