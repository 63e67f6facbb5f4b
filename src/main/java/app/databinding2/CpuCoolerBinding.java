/*
 * Abstract base that keeps fifteen view references in public final fields, including an
 * AnimatedRecyclerView list and a MyTemporary view. Its only constructor passes the root view, 0
 * and the binding component to d1.e_2. It then copies each view argument into the field of the
 * same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.cpucooler.MyTemporary;

public abstract class CpuCoolerBinding extends d1.e_2 {

    public final FrameLayout contentFrame;

    public final LinearLayout headerLayout;

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final ImageView arrowView;

    public final View divider;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout itemLayout;

    public final AnimatedRecyclerView listView;

    public final ImageView imageView;

    public final MyTemporary temporaryView;

    public final ConstraintLayout footerLayout;

    public final View separator;

    public final LinearLayout bottomLayout;

    public static final int defaultState = 0;

    public CpuCoolerBinding(Object bindingComponent, View root, FrameLayout contentFrame,
                            LinearLayout headerLayout, ImageView iconView,
                            ConstraintLayout rootLayout, ImageView arrowView, View divider,
                            TextView titleView, TextView subtitleView,
                            ConstraintLayout itemLayout, AnimatedRecyclerView listView,
                            ImageView imageView, MyTemporary temporaryView,
                            ConstraintLayout footerLayout, View separator,
                            LinearLayout bottomLayout) {
        // Java runs the superclass constructor before these assignments, so any code that
        // constructor triggers sees every field still null.
        super(root, 0, bindingComponent);
        // Each argument is stored as given. Because the fields are final, a null view argument
        // leaves its field null for the binding's whole lifetime.
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemLayout = itemLayout;
        this.listView = listView;
        this.imageView = imageView;
        this.temporaryView = temporaryView;
        this.footerLayout = footerLayout;
        this.separator = separator;
        this.bottomLayout = bottomLayout;
    }
}
