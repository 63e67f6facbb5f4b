/*
 * Abstract holder for a card with an icon, title, subtitle, RecyclerView, frame, action text and
 * footer text. The constructor forwards the component and root to e_2 with 0 and stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerCardBinding extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView iconImage;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order (icon, title, subtitle, list, frame, action, footer) is what subclasses pass
     * views in; the four AppCompatTextViews share a type, so misordering them still compiles.
     */
    public RecyclerCardBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView, FrameLayout frameContainer, AppCompatTextView actionText, AppCompatTextView footerText) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
