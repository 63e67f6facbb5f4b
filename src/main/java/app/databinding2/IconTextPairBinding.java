/*
 * Holds two ImageViews and two TextViews as final fields set once in the constructor, and forwards
 * the root and component to e_2 with 0 between them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class IconTextPairBinding extends e_2 {
    public static final int DEFAULT_FLAGS2 = 0;
	/**
	 * Takes the component last; it is passed third to e_2, after the root and 0.
	 */
	public IconTextPairBinding(View _root, final ImageView leftIcon, final ImageView rightIcon,
			final TextView titleText, final TextView subtitleText, Object _Comp) {
		super(_root, 0, _Comp);
		// Assignment order differs from parameter order, but each field takes its same-named
		// parameter.
		this.leftIcon = leftIcon;
		this.titleText = titleText;
		this.rightIcon = rightIcon;
		this.subtitleText = subtitleText;
	}

	public final ImageView leftIcon;

	public final TextView titleText;

	public final ImageView rightIcon;

	public final TextView subtitleText;

	public static final int sDefaultFlag = 0;
}
