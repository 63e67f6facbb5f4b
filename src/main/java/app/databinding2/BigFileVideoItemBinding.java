/*
 * Abstract binding base for the big-file video list item: it keeps five views (two texts, two
 * images and the root ConstraintLayout) as public final fields. A static inflate builds it from
 * bigfile_video_item_layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import androidx.databinding.DataBindingComponent;

import d1.b_2;
import d1.e_2;

public abstract class BigFileVideoItemBinding extends e_2 {

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView durationText;
    public final ImageView thumbnailImage;

    public BigFileVideoItemBinding(Object bindingComponent, View root
                , TextView titleText
                , ConstraintLayout rootLayout
                , ImageView iconImage
                , TextView durationText
                , ImageView thumbnailImage
        ) {
            // Every abstract base in this package passes 0 here together with the binding
            // component.
            super(root, 0, bindingComponent);
            this.titleText = titleText;
            this.rootLayout = rootLayout;
            this.iconImage = iconImage;
            this.durationText = durationText;
            this.thumbnailImage = thumbnailImage;
        }

    /**
     * Attaching is fixed to false and the component is null, unlike the other inflate methods
     * here, which take attachToParent from the caller. The result is cast to this type.
     */
    public static BigFileVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingComponent mapper = b_2.a;
        return (BigFileVideoItemBinding) e_2.p0(inflater, R.layout.bigfile_video_item_layout, root, false, null);
    }
}
