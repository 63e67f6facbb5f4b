/*
 * Holds fixed references to the eight views of an app-bar screen layout. A subclass must call the
 * single constructor and supply every view, and none of the references can change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import d1.e_2;

public abstract class AppBarBinding extends e_2 {
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout headerLayout;
    public final ImageView bannerImage;
    public final AnimatedRecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * The arguments do not arrive in field order, so a subclass must match them by position. The
     * first ConstraintLayout becomes contentLayout, and the second becomes headerLayout. The int
     * passed to e_2 is always 0, and obj goes last.
     */
    public AppBarBinding(Object obj, View view, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout, AnimatedRecyclerView animatedRecyclerView, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, AppBarLayout appBarLayout) {
        super(view, 0, obj);
        this.collapsingToolbar = collapsingToolbarLayout;
        this.contentLayout = constraintLayout;
        this.recyclerView = animatedRecyclerView;
        this.bannerImage = imageView;
        this.headerLayout = constraintLayout2;
        this.titleText = textView;
        this.rootLayout = linearLayout;
        this.appBar = appBarLayout;
    }
}
