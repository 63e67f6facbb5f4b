/*
 * Abstract holder for two ImageViews and a caption TextView. Unlike most bindings here, it takes
 * the binding component as the last constructor argument. It forwards that component with the root
 * and 0 to e_2 and keeps the three views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageTextBinding extends e_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final TextView captionText;

	public ImageTextBinding(
		View root,
		ImageView leftIcon,
		ImageView rightIcon,
		TextView captionText,
		Object bindingComponent
	) {
		super(root, 0, bindingComponent);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.captionText = captionText;
	}
}
