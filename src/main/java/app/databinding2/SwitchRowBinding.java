/*
 * Base binding for a row with a switch and two linear layouts. The constructor stores them as
 * final fields in argument order and passes the root view, 0 and obj to e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SwitchRowBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final SwitchCompat toggle;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchRowBinding(Object obj, View view, SwitchCompat switchCompat, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(view, 0, obj);
        this.toggle = switchCompat;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
    }
}
