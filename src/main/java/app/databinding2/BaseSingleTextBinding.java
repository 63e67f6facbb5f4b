package app.databinding2;

import android.view.View;
import android.widget.TextView;

import binding.BindingBase;

/**
 * Holds one text view, set once in the constructor and never replaced.
 */
public abstract class BaseSingleTextBinding extends BindingBase
{
	public final TextView textView;
	public static final int NO_ID = 0;
	public BaseSingleTextBinding(Object componentComponent, View view, TextView textView) {
		super(view, 0, componentComponent);
		this.textView = textView;
	}

}
