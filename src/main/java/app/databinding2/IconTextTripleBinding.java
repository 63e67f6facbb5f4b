/*
 * Keeps an icon and three text views as final fields, each assigned once in the constructor after
 * the component and root are handed to e_2 with 0 between them. Subclasses supply the views and
 * read them back through these fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class IconTextTripleBinding extends e_2 {
	public IconTextTripleBinding(Object _bindingComponent, View _root, final AppCompatImageView iconView,
			final AppCompatTextView titleText, final AppCompatTextView subtitleText,
			final AppCompatTextView actionText) {
		// e_2 takes the root, then 0, then the component; this constructor takes the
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
