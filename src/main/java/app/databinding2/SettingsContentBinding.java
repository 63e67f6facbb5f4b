/*
 * Abstract base for a scrolling settings page that keeps twenty-three views in final fields. These
 * are a frame container, four sections, four rows, three switches, four labels, three icons, two
 * images, a title and a NestedScrollView. Every view reaches its field unchanged. The root, 0 and
 * bindings go to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import d1.e_2;

public abstract class SettingsContentBinding extends e_2 {
    public final FrameLayout frameContainer;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final NestedScrollView scrollContainer;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionTwo;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchTwo;
    public final TextView titleText;

    /**
     * Parameters are not grouped by type: the frame and four sections come first, then title and
     * icons, then rows, switches and labels, with the scroll container and the fourth row near the
     * end. Subclasses must therefore pass every view at its exact position.
     */
    public SettingsContentBinding(Object bindings, View root, FrameLayout frameContainer2, LinearLayout sectionOne2, LinearLayout sectionTwo2, LinearLayout sectionThree2, LinearLayout sectionFour2, TextView titleText2, ImageView iconOne2, ImageView iconTwo2, ImageView iconThree2, LinearLayout rowOne2, SwitchCompat switchOne2, SwitchCompat switchTwo2, TextView labelOne2, TextView labelTwo2, LinearLayout rowTwo2, LinearLayout rowThree2, AppCompatImageView imageOne2, AppCompatImageView imageTwo2, TextView labelThree2, NestedScrollView scrollContainer2, SwitchCompat switchThree2, LinearLayout rowFour2, TextView labelFour2) {
        super(root, 0, bindings);
        this.frameContainer = frameContainer2;
        this.sectionOne = sectionOne2;
        this.sectionTwo = sectionTwo2;
        this.sectionThree = sectionThree2;
        this.sectionFour = sectionFour2;
        this.titleText = titleText2;
        this.iconOne = iconOne2;
        this.iconTwo = iconTwo2;
        this.iconThree = iconThree2;
        this.rowOne = rowOne2;
        this.switchOne = switchOne2;
        this.switchTwo = switchTwo2;
        this.labelOne = labelOne2;
        this.labelTwo = labelTwo2;
        this.rowTwo = rowTwo2;
        this.rowThree = rowThree2;
        this.imageOne = imageOne2;
        this.imageTwo = imageTwo2;
        this.labelThree = labelThree2;
        this.scrollContainer = scrollContainer2;
        this.switchThree = switchThree2;
        this.rowFour = rowFour2;
        this.labelFour = labelFour2;
    }
}
