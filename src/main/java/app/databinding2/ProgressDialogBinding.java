/*
 * Abstract holder for a title, subtitle, policy and privacy TextViews, a LinearLayout container
 * and a ProgressBar. The constructor passes the root and binding component to e_2 with 0 and
 * stores the six views in order. SplashBinding fills these fields from its own view array and
 * applies insets to the container and progress bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import d1.e_2;

public abstract class ProgressDialogBinding extends e_2 {

	public final TextView titleText;
	public final LinearLayout container;
	public final TextView subtitleText;
	public final ProgressBar progressBar;
	public final TextView contentPolicyText;
	public final TextView privacyText;

	public ProgressDialogBinding(
		Object bindingComponent,
		View root,
		TextView titleText,
		LinearLayout container,
		TextView subtitleText,
		ProgressBar progressBar,
		TextView contentPolicyText,
		TextView privacyText
	) {
		super(root, 0, bindingComponent);
		this.titleText = titleText;
		this.container = container;
		this.subtitleText = subtitleText;
		this.progressBar = progressBar;
		this.contentPolicyText = contentPolicyText;
		this.privacyText = privacyText;
	}
}
