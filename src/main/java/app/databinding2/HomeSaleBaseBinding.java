/*
 * Abstract base that holds one sale layout view and is built from a root view and a component.
 * inflate produces an instance for R.layout.home_iap_sale through e_2.p0, with no component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;

import com.example.antivirus.applock.clean.billing.ui.custom.HomeSaleLayout;

public abstract class HomeSaleBaseBinding extends d1.e_2 {

    // views
    public final HomeSaleLayout homeSaleLayout;

    public HomeSaleBaseBinding(Object bindingComponent, View root, HomeSaleLayout homeSaleLayout) {
        super(root, 0, bindingComponent);
        this.homeSaleLayout = homeSaleLayout;
    }

    public static final int noneId;

    static {
        noneId = 0;
    }

    public static HomeSaleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged, and the result is returned as a
        // HomeSaleBaseBinding with no check here.
        return e_2.p0(inflater, R.layout.home_iap_sale, parent, attachToParent, null);
    }
}
