/*
 * Abstract holder for three AppCompatTextViews fixed at construction. An inflate helper is bound
 * to one dialog layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public abstract class TripleTextBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TripleTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(view, 0, obj);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    /**
     * Takes no parent, so it always passes null with attachToParent false, and the layout id is
     * fixed to R.layout.dialog_cancel_confirm.
     */
    public static TripleTextBinding inflate(LayoutInflater inflater) {
        return e_2.p0(inflater, R.layout.dialog_cancel_confirm, null, false, null);
    }
}
