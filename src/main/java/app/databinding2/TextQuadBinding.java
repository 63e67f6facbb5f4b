/*
 * Holds four text views as final fields, each assigned once after the component and root go to
 * e_2, and offers a static inflate for the battery_info_item layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class TextQuadBinding extends e_2 {
	public TextQuadBinding(Object _bindingComponent, View _root, final AppCompatTextView firstText,
			final AppCompatTextView secondText, final AppCompatTextView thirdText,
			final AppCompatTextView fourthText) {
		// e_2 takes the root, then 0, then the component; this constructor takes the
		// component first.
		super(_root, 0, _bindingComponent);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	public final AppCompatTextView firstText;

	public final AppCompatTextView secondText;

	public final AppCompatTextView thirdText;

	public final AppCompatTextView fourthText;

	public static final int sDefaultFlag = 0;

    public static TextQuadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the battery_info_item layout, parent and attachToParent to e_2.p0 with a null
        // component, and returns the result as a TextQuadBinding.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.battery_info_item, parent, attachToParent, null);
    }
}
