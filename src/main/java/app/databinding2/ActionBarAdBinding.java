/*
 * Abstract holder for an action bar with an ad view and an image button (iapBtn). It passes the
 * root and the binding component to e_2 with a count of 0 and keeps both views in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.ad.helper.ui.actionbar.ActionBarAdView;

import d1.e_2;

public abstract class ActionBarAdBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ActionBarAdView actionBarAdsView;
    public final AppCompatImageView iapBtn;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionBarAdBinding(Object bindingComponent, View root, ActionBarAdView actionBarAdsView, AppCompatImageView iapBtn) {
        super(root, 0, bindingComponent);
        this.actionBarAdsView = actionBarAdsView;
        this.iapBtn = iapBtn;
    }
}
