/*
 * Keeps three TextViews in the order given and hands the view and the Object argument to e_2 with
 * a fixed 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

public abstract class ThreeTextBinding extends e_2 {

    
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(Object root, View view, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, root);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

}
