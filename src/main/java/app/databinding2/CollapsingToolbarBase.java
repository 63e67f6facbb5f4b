package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Eighteen views for a collapsing toolbar screen, all final and set once.
 */
public abstract class CollapsingToolbarBase extends d1.e_2 {

    // Views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AnimatedRecyclerView itemList;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final ConstraintLayout scanLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /*
     * Constructor
     */
    public CollapsingToolbarBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull Toolbar toolbar, @NonNull ConstraintLayout headerLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth, @NonNull ConstraintLayout bottomLayout, @NonNull AnimatedRecyclerView itemList, @NonNull FrameLayout adFrame, @NonNull ConstraintLayout scanLayout, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView summaryView, @NonNull TextView statusView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout footerLayout) {
        // Zero local fields. Four ImageViews, four TextViews and several ConstraintLayouts sit
        // next to each other in the parameter list, so swapped arguments among them still compile;
        // subclasses must keep this exact order.
        super(root, 0, _bindingComponent);
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
        this.adFrame = adFrame;
        this.scanLayout = scanLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.statusView = statusView;
        this.appBarLayout = appBarLayout;
        this.footerLayout = footerLayout;
    }

    // The junk result screen's names for its shared elements and buttons.

    /** The app bar (appBarLayout), shared as the cleaner's body. */
    public AppBarLayout getViewBg() {
        return appBarLayout;
    }

    /** The trash icon (iconSecond), shared as the scan view. */
    public ImageView getIvTrash() {
        return iconSecond;
    }

    /** The size block (scanLayout), shared as the size view. */
    public ConstraintLayout getJunkFileSize() {
        return scanLayout;
    }

    /** The bottom bar with the remove button (footerLayout). */
    public LinearLayout getRemoveBtn() {
        return footerLayout;
    }
}
