package app.databinding2;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

/**
 * Holds one text view, set once in the constructor and never replaced.
 */
public abstract class BaseSingleTextBinding extends e_2
{
	public final TextView textView;
	public static final int NO_ID = 0;
	public BaseSingleTextBinding(Object componentComponent, View view, TextView textView) {
		super(view, 0, componentComponent);
		this.textView = textView;
	}

}
