/*
 * Abstract holder of two LinearLayout panels, an icon and a SwitchCompat for one layout, set once
 * by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SwitchSettingBinding extends e_2 {
    public final ImageView iconImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final SwitchCompat toggleSwitch;

    /**
     * The first LinearLayout becomes leftPanel and the second becomes rightPanel.
     */
    public SwitchSettingBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, SwitchCompat switchCompat) {
        super(view, 0, obj);
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.iconImage = imageView;
        this.toggleSwitch = switchCompat;
    }
}
