/*
 * Holds the seventeen views of a scanning screen for subclasses to bind. The constructor passes
 * the root view, 0 and the component object to e_2 and stores each view in the final field of the
 * matching name. Nothing here reads or changes the views, and this class keeps no dirty bits of
 * its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.ui.wifiscanner.ShieldScanningView;

import d1.e_2;

public abstract class WifiScanBinding extends e_2 {
    /**
     * Each field is assigned once in the constructor from the matching parameter, with no null
     * check, so a null passed in stays null here.
     */
    public final View backgroundView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton actionButton;
    public final AppCompatImageView addIcon;
    public final Guideline guideline;
    public final ImageView iconImage;
    public final ImageView statusImage;
    public final LinearLayout addedContainer;
    public final CardView card;
    public final RecyclerView recyclerView;
    public final ShieldScanningView shieldScanningView;
    public final ImageView resultImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView addedTitleText;
    public final TextView descriptionText;

    /**
     * Parameters follow field order one to one, so adding a view means a new field, a new
     * parameter at the same position and a new assignment. Position matters because neighbours
     * share types: iconImage, statusImage and resultImage are all ImageView, and titleText and
     * subtitleText are both AppCompatTextView, so a swap compiles but binds the wrong view.
     */
    public WifiScanBinding(Object rowComponent, View rootView,
                           View backgroundView,
                           FrameLayout frameContainer,
                           ConstraintLayout contentLayout,
                           AppCompatButton actionButton,
                           AppCompatImageView addIcon,
                           Guideline guideline,
                           ImageView iconImage,
                           ImageView statusImage,
                           LinearLayout addedContainer,
                           CardView card,
                           RecyclerView recyclerView,
                           ShieldScanningView shieldScanningView,
                           ImageView resultImage,
                           AppCompatTextView titleText,
                           AppCompatTextView subtitleText,
                           TextView addedTitleText,
                           TextView descriptionText) {
        super(rootView, 0, rowComponent);
        this.backgroundView = backgroundView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.addIcon = addIcon;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.addedContainer = addedContainer;
        this.card = card;
        this.recyclerView = recyclerView;
        this.shieldScanningView = shieldScanningView;
        this.resultImage = resultImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addedTitleText = addedTitleText;
        this.descriptionText = descriptionText;
    }
}
