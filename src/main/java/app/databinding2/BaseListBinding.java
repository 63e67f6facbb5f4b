/*
 * Abstract holder for a list layout with a media container, three image views, a list, a linear
 * layout and a divider. The constructor stores each view in a final field and forwards the root
 * view and object argument to the superclass with 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class BaseListBinding extends e_2
{
	public final View dividerView;
	public final ImageView imgOne;
	public final ImageView imgTwo;
	public final ImageView imgThree;
	public final RecyclerView rvItems;
	public final LinearLayout linearLayoutOne;
	public final ConstraintLayout mediaContainer;

	/**
	 * mediaContainer is the first view parameter although its field is declared last, so
	 * subclasses must follow this parameter order.
	 */
	public BaseListBinding(Object componentComponent, View view, ConstraintLayout mediaContainer, ImageView imgOne, ImageView imgTwo, ImageView imgThree, RecyclerView rvItems, LinearLayout linearLayoutOne, View dividerView) {
		super(view, 0, componentComponent);
		this.mediaContainer = mediaContainer;
		this.imgOne = imgOne;
		this.imgTwo = imgTwo;
		this.imgThree = imgThree;
		this.rvItems = rvItems;
		this.linearLayoutOne = linearLayoutOne;
		this.dividerView = dividerView;
	}

}
