/*
 * Abstract holder for an icon and five custom setting rows, each kept in a final field. The
 * constructor forwards root, 0 and the component to the parent before storing the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.example.antivirus.applock.clean.ui.settingmore.ItemSettingCustom;

import d1.e_2;

public abstract class SettingsMoreBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView iconView;

    public final ItemSettingCustom firstItem;

    public final ItemSettingCustom secondItem;

    public final ItemSettingCustom thirdItem;

    public final ItemSettingCustom fourthItem;

    public final ItemSettingCustom fifthItem;
    /**
     * The five rows share the type ItemSettingCustom, so only argument position decides which row
     * becomes firstItem through fifthItem.
     */
    public SettingsMoreBaseBinding(Object _bindingComponent,
                                View _root,
                                ImageView iconView,
                                ItemSettingCustom firstItem,
                                ItemSettingCustom secondItem,
                                ItemSettingCustom thirdItem,
                                ItemSettingCustom fourthItem,
                                ItemSettingCustom fifthItem) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

}
