/*
 * Holds the views of an auto-clean screen for subclasses: a collapsing app bar with toolbar and
 * back image, a content list, a no-Wi-Fi message and an action-bar ad view. Each is a final field
 * set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AutoCleanBaseBinding extends d1.e_2 {
    public final LinearLayout toolbarView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout coordinatorLayout;
    public final RecyclerView contentList;
    public final AppBarLayout appBar;
    public final ImageView backImage;
    public final ConstraintLayout contentParent;
    public final TextView noWifiText;
    public final AppCompatTextView actionBarAdsView;

    /**
     * Parameter order differs from field order, and subclasses must match it: appBar comes last,
     * after actionBarAdsView. coordinatorLayout and contentParent are both ConstraintLayout, so
     * swapping them compiles but binds the wrong views.
     */
    public AutoCleanBaseBinding(Object _bindingComponent, View _root, LinearLayout toolbarView, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout coordinatorLayout, RecyclerView contentList, ImageView backImage, ConstraintLayout contentParent, TextView noWifiText, AppCompatTextView actionBarAdsView, AppBarLayout appBar) {
        super(_root, 0, _bindingComponent);
        this.toolbarView = toolbarView;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentList = contentList;
        this.backImage = backImage;
        this.contentParent = contentParent;
        this.noWifiText = noWifiText;
        this.actionBarAdsView = actionBarAdsView;
        this.appBar = appBar;
    }
}
