package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

/**
 * Abstract holder for two icons and two text views.
 */
public abstract class IconTextPairBinding extends e_2 {
    public static final int DEFAULT_FLAGS2 = 0;
	/**
	 * Takes the component last; it is passed third to e_2, after the root and 0.
	 */
	public IconTextPairBinding(View _root, final ImageView iconLeft, final ImageView iconRight,
			final TextView titleText, final TextView textSub, Object _Comp) {
		super(_root, 0, _Comp);
		this.iconLeft = iconLeft;
		this.titleText = titleText;
		this.iconRight = iconRight;
		this.textSub = textSub;
	}

	public final ImageView iconLeft;

	public final TextView titleText;

	public final ImageView iconRight;

	public final TextView textSub;

	public static final int sDefaultFlag = 0;
}
