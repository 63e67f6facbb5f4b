package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ViewDataBinding;

/**
 * Abstract holder for an icon and three text views, which subclasses supply.
 */
public abstract class IconTextTripleBinding extends ViewDataBinding {
	public IconTextTripleBinding(Object _bindingComponent, View _root, final AppCompatImageView iconView,
			final AppCompatTextView titleText, final AppCompatTextView subtitleText,
			final AppCompatTextView actionText) {
		// ViewDataBinding takes the root, then 0, then the component; this constructor takes the
		// component first.
		super(_root, 0, _bindingComponent);
		this.iconView = iconView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
	}

	public final AppCompatImageView iconView;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView actionText;

	public static final int sDefaultFlag = 0;
}
