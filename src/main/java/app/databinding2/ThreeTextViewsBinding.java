/*
 * Abstract base holding three AppCompatTextViews; the constructor hands the root, flag 0 and
 * binding component to e_2 before storing them. inflate always uses the battery_status_item
 * layout, passes null as the last argument to e_2.p0 and returns its result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import d1.e_2;

public abstract class ThreeTextViewsBinding extends e_2 {
    public static final int NO_FLAGS = 0;

    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView thirdText;

    public ThreeTextViewsBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText, androidx.appcompat.widget.AppCompatTextView thirdText) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ThreeTextViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.battery_status_item, parent, attachToParent, null);
    }
}
