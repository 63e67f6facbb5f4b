/*
 * Abstract base holding a scan progress screen's icon, progress bar, list, two texts, button
 * container and divider. The constructor takes the list before the root layout and the progress
 * bar, an order that differs from the field declarations, so callers must follow the parameter
 * order. It gives e_2 the root, 0 and the binding component before storing the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;

import d1.e_2;

public abstract class VirusScanProgressBinding extends e_2 {
    public final ImageView iconImage;
    public final BootstrapProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout buttonContainer;
    public final View divider;

    public VirusScanProgressBinding(Object _bindingComponent, View _root, ImageView iconImage, RecyclerView itemList, ConstraintLayout rootLayout, BootstrapProgressBar progressBar, TextView primaryText, TextView secondaryText, LinearLayout buttonContainer, View divider) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
    }
}
