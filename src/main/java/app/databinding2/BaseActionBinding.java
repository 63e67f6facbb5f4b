/*
 * Abstract holder for a layout with five image views, a container layout, a button and a divider
 * view. The constructor passes the root view and the object argument to the superclass, with 0 as
 * the second argument. It stores each view in a final field, so the references cannot change after
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class BaseActionBinding extends e_2
{
	public final ImageView imageViewOne;
	public final LinearLayout containerLayout;
	public final Button actionButton;
	public final ImageView imageViewTwo;
	public final View dividerView;
	public final ImageView imageViewThree;
	public final ImageView imageViewFour;
	public final ImageView imageViewFive;

	public BaseActionBinding(Object componentComponent, View view, ImageView imageViewOne, LinearLayout containerLayout, Button actionButton, ImageView imageViewTwo, View dividerView, ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive) {
		super(view, 0, componentComponent);
		this.imageViewOne = imageViewOne;
		this.containerLayout = containerLayout;
		this.actionButton = actionButton;
		this.imageViewTwo = imageViewTwo;
		this.dividerView = dividerView;
		this.imageViewThree = imageViewThree;
		this.imageViewFour = imageViewFour;
		this.imageViewFive = imageViewFive;
	}

}
