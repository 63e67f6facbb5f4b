/*
 * A full-screen activity that shows a Mintegral splash ad handed to it through static fields.
 * onCreate copies pendingSplashHandler and pendingAdData into instance fields and finishes at once
 * if either is missing. Otherwise it inflates its layout, reports the ad as shown, loads the app
 * icon and name on a background thread, wires the skip button and show listener, and shows the
 * splash in adContainer. onDestroy clears the statics and reports dismissal, so a caller must set
 * both statics before starting the activity.
 */
package com.garterix.ads.mediation.mintegral.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdCallbackAdapter;

import com.eliteantivirus.booster.applock.R;
import com.google.android.material.datepicker.l_2;
import com.mbridge.msdk.out.MBSplashHandler;

import ads.mediation.AppOpenAd2;

import tasks.ActivityRunnable;

import callbacks.ClickCallback;

public class MintegralAppOpenAdActivity extends Activity {

    /**
     * These static slots are read once in onCreate and cleared in onDestroy.
     */
    public static MBSplashHandler pendingSplashHandler;
    public static AppOpenAd2 pendingAdData;
    public MBSplashHandler splashHandler;
    public AppOpenAd2 adData;

    public ImageView iconView;
    public TextView nameView;
    public FrameLayout adContainer;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.splashHandler = pendingSplashHandler;
        this.adData = pendingAdData;
        // Without both objects there is nothing to show, so the activity finishes before inflating
        // any layout. onDestroy still runs afterwards and clears the statics.
        if (this.adData == null || splashHandler == null) {
            finish();
            return;
        }
        setContentView(R.layout.mintegral_app_open_ad_activity);
        // The ad is reported as shown as soon as the layout is set, before show is called.
        // onDestroy pairs this with notifyAdDismissed.
        adData.notifyAdShown();
        iconView = findViewById(R.id.app_icon);
        nameView = findViewById(R.id.app_name);
        adContainer = findViewById(com.ironsource.sdk.mediation.R.id.ad_container);
        // Load the app icon and name off the main thread.
        ClickCallback iconCallback = new ClickCallback(this, 11);
        new Thread(new ActivityRunnable(0, this, iconCallback)).start();
        findViewById(R.id.skip_button).setOnClickListener(new l_2(this, 8));
        splashHandler.setSplashShowListener(new AdCallbackAdapter(this, 5));
        splashHandler.setDevCloseView(new FrameLayout(this));
        splashHandler.show(adContainer);
    }

    @Override
    public final void onDestroy() {
        // The statics are cleared first so that a later launch cannot pick up this ad. adData is
        // nulled after reporting, so this instance reports dismissal at most once.
        pendingSplashHandler = null;
        pendingAdData = null;
        if (adData != null) {
            adData.notifyAdDismissed();
            adData = null;
        }
        super.onDestroy();
    }
}
