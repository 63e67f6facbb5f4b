/*
 * Abstract binding base for the auto-clean setting row. It keeps an icon, a SwitchCompat toggle, a
 * description text and the RelativeLayout container as public final fields. A static inflate
 * builds the row from item_auto_clean. DEFAULT_VALUE is a constant 0 set in a static block.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SwitchSettingBinding2 extends e_2 {

    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final SwitchCompat toggleSwitch;
    public final TextView descriptionText;
    public final RelativeLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchSettingBinding2(Object bindingComponent, View root
                , ImageView iconImage
                , SwitchCompat toggleSwitch
                , TextView descriptionText
                , RelativeLayout containerLayout
        ) {
            super(root, 0, bindingComponent);
            this.iconImage = iconImage;
            this.toggleSwitch = toggleSwitch;
            this.descriptionText = descriptionText;
            this.containerLayout = containerLayout;
        }


    /**
     * The caller chooses the parent and whether to attach; no binding component is passed.
     */
    public static SwitchSettingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_auto_clean, parent, attachToParent, null);
    }
}
