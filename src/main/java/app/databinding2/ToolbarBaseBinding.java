/*
 * Holds the views of a screen with a collapsing toolbar: a title, app bar and toolbar container,
 * back, menu, setting, logo and loading images, a content list and a content layout. Each is a
 * final field set once in the constructor for subclasses to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBaseBinding extends d1.e_2 {
    public final ImageView backImage;
    public final ImageView settingImage;
    public final ImageView loadingImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView contentList;
    public final LinearLayout toolbarContainer;
    public final AppCompatImageView logoImage;
    public final TextView titleText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBar;
    public final ImageView menuImage;

    /**
     * There are four ImageView parameters: back, menu, setting and loading. Mixing them up still
     * compiles, so keep this order.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, TextView titleText, AppBarLayout appBar, LinearLayout toolbarContainer, ImageView backImage, ImageView menuImage, ImageView settingImage, AppCompatImageView logoImage, RecyclerView contentList, ImageView loadingImage, ConstraintLayout contentLayout, CollapsingToolbarLayout collapsingToolbar) {
        // Passes 0 as the local field count with no LOCAL_FIELD_COUNT constant. Subclasses must
        // also keep the non-image order, which ends with contentLayout and then collapsingToolbar.
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.appBar = appBar;
        this.toolbarContainer = toolbarContainer;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.settingImage = settingImage;
        this.logoImage = logoImage;
        this.contentList = contentList;
        this.loadingImage = loadingImage;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
    }
}
