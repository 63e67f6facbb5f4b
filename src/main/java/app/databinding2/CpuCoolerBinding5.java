/*
 * Abstract binding base for a CPU cooler screen that holds twelve view references as public final
 * fields. These are title and action texts, status, done and animated icons, header and footer
 * rows, card and button layouts, a divider and an AnimatedRecyclerView list. It does no binding
 * work itself: a subclass passes the views to the constructor, which hands root and the component
 * to e_2 and stores each argument in the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

public abstract class CpuCoolerBinding5 extends e_2 {

    public final TextView titleText;
    public final View divider;
    /**
     * Declared as AnimatedRecyclerView rather than RecyclerView, so callers reach that type's
     * members without a cast.
     */
    public final AnimatedRecyclerView resolvingList;
    public final LinearLayout headerLayout;
    public final ImageView statusIcon;
    public final ImageView doneIcon;
    public final LinearLayout footerLayout;
    public final ImageView animatedIcon;
    public final ConstraintLayout cardLayout;
    public final TextView actionText;
    public final ConstraintLayout buttonLayout;
    public final TextView buttonText;

    /**
     * Callers must pass views in this exact order. The two ConstraintLayouts and the four
     * TextViews share types, so swapping two of them still compiles but stores the wrong view
     * under each field.
     */
    public CpuCoolerBinding5(Object bindingComponent, View root
                , TextView titleText
                , View divider
                , AnimatedRecyclerView resolvingList
                , LinearLayout headerLayout
                , ImageView statusIcon
                , ImageView doneIcon
                , LinearLayout footerLayout
                , ImageView animatedIcon
                , ConstraintLayout cardLayout
                , TextView actionText
                , ConstraintLayout buttonLayout
                , TextView buttonText
        ) {
            super(root, 0, bindingComponent);
            this.titleText = titleText;
            this.divider = divider;
            this.resolvingList = resolvingList;
            this.headerLayout = headerLayout;
            this.statusIcon = statusIcon;
            this.doneIcon = doneIcon;
            this.footerLayout = footerLayout;
            this.animatedIcon = animatedIcon;
            this.cardLayout = cardLayout;
            this.actionText = actionText;
            this.buttonLayout = buttonLayout;
            this.buttonText = buttonText;
        }

}
