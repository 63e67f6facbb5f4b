/*
 * Abstract holder for a scanning screen: overlay and divider Views, a content FrameLayout, an
 * icon, three ConstraintLayouts, two BootstrapProgressBars, a JunkScanningView and a status text.
 * The constructor forwards component and root to e_2 with 0 and stores every view argument.
 * rootLayout is a separate argument from _root, so the two need not be the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.tallalia.JunkScanningView;
import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;

import d1.e_2;

public abstract class ZenbeBexBinding extends e_2 {
    public final View overlayView;
    public final FrameLayout contentContainer;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final BootstrapProgressBar firstProgressBar;
    public final BootstrapProgressBar secondProgressBar;
    public final View dividerView;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rightContainer;
    public final View bottomDividerView;
    public final JunkScanningView scanningView;
    public final TextView statusText;

    /**
     * Subclasses must pass views in this order, which differs from the field order; the three
     * plain Views, the two progress bars and the two side ConstraintLayouts share types, so a swap
     * among them compiles silently.
     */
    public ZenbeBexBinding(Object _bindingComponent, View _root, View overlayView, FrameLayout contentContainer, ImageView iconImage, ConstraintLayout rootLayout, BootstrapProgressBar firstProgressBar, BootstrapProgressBar secondProgressBar, View dividerView, JunkScanningView scanningView, TextView statusText, View bottomDividerView, ConstraintLayout leftContainer, ConstraintLayout rightContainer) {
        super(_root, 0, _bindingComponent);
        this.overlayView = overlayView;
        this.contentContainer = contentContainer;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.dividerView = dividerView;
        this.scanningView = scanningView;
        this.statusText = statusText;
        this.bottomDividerView = bottomDividerView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

}
