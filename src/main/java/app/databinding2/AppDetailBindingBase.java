/*
 * Declares the ten final view fields that AppDetailBinding fills and passes a zero count to the
 * superclass. The fields are set once in the constructor, so a binding's view references never
 * change afterwards. A static inflate hands a fixed layout resource to the superclass's p0 and
 * returns the result typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppDetailBindingBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        // Zero, passed as the superclass constructor's second argument.
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final TextView labelSize;
    @NonNull
    public final View listLine;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView versionTxt;
    @NonNull
    public final TextView cancelTxt;
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final RecyclerView permissionList;
    @NonNull
    public final TextView uninstallTxt;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final TextView sizeTxt;

    /*
     * Constructor
     */
    public AppDetailBindingBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull TextView labelSize, @NonNull View listLine, @NonNull TextView appName, @NonNull TextView versionTxt, @NonNull TextView cancelTxt, @NonNull ImageView iconImg, @NonNull RecyclerView permissionList, @NonNull TextView uninstallTxt, @NonNull TextView dateTxt, @NonNull TextView sizeTxt) {
        // The fields are assigned only after this call returns, so any read of them during the
        // call sees null.
        super(root, NO_FLAG, _bindingComponent);
        // Each argument is stored as given; the @NonNull marks are not enforced by this code.
        this.labelSize = labelSize;
        this.listLine = listLine;
        this.appName = appName;
        this.versionTxt = versionTxt;
        this.cancelTxt = cancelTxt;
        this.iconImg = iconImg;
        this.permissionList = permissionList;
        this.uninstallTxt = uninstallTxt;
        this.dateTxt = dateTxt;
        this.sizeTxt = sizeTxt;
    }

    public static AppDetailBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag pass through unchanged, with null as the last argument,
        // and the caller gets this abstract type, not AppDetailBinding.
        return e_2.p0(inflater, R.layout.belrilio_show_risk_detail_dialog, parent, attachToParent, null);
    }
}
