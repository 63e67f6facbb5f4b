/*
 * Abstract holder for a header row with a title, a description, an icon and an action text, plus
 * an inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import d1.e_2;

public abstract class ItemHeaderBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final TextView actionText;
    public final AppCompatImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from the fields: titleHeader becomes titleText, descriptionHeader
     * becomes descriptionText, iconScan becomes iconImage and scanType becomes actionText.
     */
    public ItemHeaderBinding(Object bindingComponent, View root, TextView titleHeader, TextView descriptionHeader, AppCompatImageView iconScan, TextView scanType) {
        super(root, 0, bindingComponent);
        this.titleText = titleHeader;
        this.descriptionText = descriptionHeader;
        this.iconImage = iconScan;
        this.actionText = scanType;
    }

    public static ItemHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the item_suggestion_action layout id, the parent and the attach flag to p0, with
        // null as the last argument.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_suggestion_action, parent, attachToParent, null);
    }
}
