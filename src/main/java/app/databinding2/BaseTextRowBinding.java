/*
 * Abstract binding for a row with a linear layout, two AppCompat text views and an AppCompat image
 * view. The constructor stores the views in final fields and forwards the root view and object
 * argument to the superclass with 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class BaseTextRowBinding extends e_2
{
	public final LinearLayout linearLayout;
	public final AppCompatTextView textViewOne;
	public final AppCompatImageView imageViewOne;
	public final AppCompatTextView textViewTwo;
	public static final int NO_ID = 0;
	public BaseTextRowBinding(Object componentComponent, View view, LinearLayout linearLayout, AppCompatTextView textViewOne, AppCompatImageView imageViewOne, AppCompatTextView textViewTwo) {
		super(view, 0, componentComponent);
		this.linearLayout = linearLayout;
		this.textViewOne = textViewOne;
		this.imageViewOne = imageViewOne;
		this.textViewTwo = textViewTwo;
	}

}
