/*
 * Abstract base for a list item holding a root layout, an icon, a title, an arrow icon, a recycler
 * view for its content, a content layout and a divider. The constructor passes root, 0 and the
 * component to e_2 and stores the seven views in final public fields for callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class ListItemBindingBase extends e_2 {
    public ListItemBindingBase(Object bindingComponent, View root, ConstraintLayout rootItem,
            ImageView iconImg, TextView titleTxt, ImageView arrowIconImg, RecyclerView listContent,
            LinearLayout contentCl, View dividerView) {
        super(root, 0, bindingComponent);
        this.arrowIconImg = arrowIconImg;
        this.contentCl = contentCl;
        this.dividerView = dividerView;
        this.iconImg = iconImg;
        this.listContent = listContent;
        this.rootItem = rootItem;
        this.titleTxt = titleTxt;
    }

    public final ImageView arrowIconImg;

    public final LinearLayout contentCl;

    public final View dividerView;

    public final ImageView iconImg;

    public final RecyclerView listContent;

    public final ConstraintLayout rootItem;

    public final TextView titleTxt;
}
