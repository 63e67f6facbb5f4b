package app.databinding2;

import android.view.View;

import com.example.antivirus.applock.clean.billing.ui.custom.HomeSaleLayout;

public abstract class HomeSaleBaseBinding extends d1.e_2 {

    // views
    public final HomeSaleLayout homeSaleLayout;

    public HomeSaleBaseBinding(Object bindingComponent, View root, HomeSaleLayout homeSaleLayout) {
        // Passes 0 as the second argument, the same value kept in noneId.
        super(root, 0, bindingComponent);
        this.homeSaleLayout = homeSaleLayout;
    }

    public static final int noneId;

    static {
        noneId = 0;
    }
}
