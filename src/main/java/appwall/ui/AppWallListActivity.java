/*
 * Shows the promoted apps as a vertical list inside the host activity when trackImpression runs,
 * after the superclass step. Both modes inflate the same layout, use a LinearLayoutManager and
 * submit the AdData list unchanged. They differ only in the int values passed to ClickCallback and
 * AppWallAdapter. The back button finishes the activity, and tapping an app opens its link and
 * reports the click.
 */
package appwall.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import java.util.ArrayList;
import java.util.List;

import ads.handlers.AdEventHandler;
import app.ads.cache.AdSlotHolder;
import app.ui.ads.AdUtils;
import dm.ItemClickListener;
import parcel.AdData;
import app.ui.adapter2.AppWallAdapter;

import utils.ResultUtils;

import callbacks.ClickCallback;

public final class AppWallListActivity extends AdSlotHolder implements View.OnClickListener, ItemClickListener {
    /**
     * A value of 0 takes the first branch of trackImpression, and any other value takes the
     * second.
     */
    public final int mode;
    /**
     * Shown in the status bar text view when it is non-empty; it must not be null, because isEmpty
     * is called on it.
     */
    public final String title;

    public AppWallAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView statusText;

    /**
     * Passes the activity, the int and the app list to the superclass, applies ResultUtils style 1
     * to the activity and sets the inherited loaded flag; the views are built later, in
     * trackImpression.
     */
    public AppWallListActivity(AppCompatActivity appCompatActivity, int i, ArrayList arrayList, String str, int i2) {
        super(appCompatActivity, i, arrayList);
        this.mode = i2;
        ResultUtils.applyStyle(appCompatActivity, 1);
        this.loaded = true;
        this.title = str;
    }

    @Override // app.ads.cache.AdSlotHolder
    public final void trackImpression(Bundle bundle) {
        // The superclass step runs first, then setContentView, then the view lookups, because
        // findViewById searches the content that has just been set.
        int i = this.mode;
        List list = (List) this.items;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                super.trackImpression(bundle);
                AppWallListActivity appWallListActivity = this;
                appCompatActivity.setContentView(R.layout.inhouse_activity_app_wall_ads);
                appWallListActivity.recyclerView = (RecyclerView) appCompatActivity.findViewById(R.id.rv_app);
                AppCompatActivity appCompatActivity2 = appWallListActivity.activity;
                int i2 = R.id.iv_back;
                appWallListActivity.backButton = (ImageView) appCompatActivity2.findViewById(i2);
                AppCompatActivity appCompatActivity3 = appWallListActivity.activity;
                int i3 = R.id.tv_status_bar;
                appWallListActivity.statusText = (TextView) appCompatActivity3.findViewById(i3);
                ImageView imageView = appWallListActivity.backButton;
                // The back button is wired even when the list is null, so the screen can still be
                // left.
                if (imageView != null) {
                    imageView.setOnClickListener(appWallListActivity);
                }
                // With a null list no adapter is created and no title is set.
                if (list != null) {
                    RecyclerView recyclerView = appWallListActivity.recyclerView;
                    // A missing RecyclerView skips the adapter, but the title below is still set.
                    if (recyclerView != null) {
                        appWallListActivity.adapter = new AppWallAdapter(new ClickCallback(appWallListActivity, 12), 0);
                        // The layout manager is attached before the adapter, and the list goes to
                        // the adapter as it is, so the rows follow the order of the inherited
                        // items.
                        recyclerView.setLayoutManager(new LinearLayoutManager(appCompatActivity));
                        appWallListActivity.adapter.submitList(list);
                        appWallListActivity.recyclerView.setAdapter(appWallListActivity.adapter);
                    }
                    TextView textView = appWallListActivity.statusText;
                    String str = appWallListActivity.title;
                    // The title is set only when the status view exists and the title is
                    // non-empty.
                    if (textView != null && !str.isEmpty()) {
                        appWallListActivity.statusText.setText(str);
                        return;
                    }
                    return;
                }
                return;
            // Any nonzero mode follows the same steps with the same layout as mode 0; only the
            // ints given to ClickCallback and AppWallAdapter differ.
            default:
                super.trackImpression(bundle);
                AppWallListActivity appWallListActivity5 = this;
                appCompatActivity.setContentView(R.layout.inhouse_activity_app_wall_ads);
                appWallListActivity5.recyclerView = (RecyclerView) appCompatActivity.findViewById(R.id.rv_app);
                AppCompatActivity appCompatActivity4 = appWallListActivity5.activity;
                int i4 = R.id.iv_back;
                appWallListActivity5.backButton = (ImageView) appCompatActivity4.findViewById(i4);
                AppCompatActivity appCompatActivity5 = appWallListActivity5.activity;
                int i5 = R.id.tv_status_bar;
                appWallListActivity5.statusText = (TextView) appCompatActivity5.findViewById(i5);
                ImageView imageView2 = appWallListActivity5.backButton;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(appWallListActivity5);
                }
                if (list != null) {
                    RecyclerView recyclerView2 = appWallListActivity5.recyclerView;
                    if (recyclerView2 != null) {
                        appWallListActivity5.adapter = new AppWallAdapter(new ClickCallback(appWallListActivity5, 15), 3);
                        recyclerView2.setLayoutManager(new LinearLayoutManager(appCompatActivity));
                        appWallListActivity5.adapter.submitList(list);
                        appWallListActivity5.recyclerView.setAdapter(appWallListActivity5.adapter);
                    }
                    TextView textView2 = appWallListActivity5.statusText;
                    String str2 = appWallListActivity5.title;
                    if (textView2 != null && !str2.isEmpty()) {
                        appWallListActivity5.statusText.setText(str2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both modes behave the same: the back button finishes the activity, and taps on any other
        // view that reaches this listener do nothing.
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                if (view.getId() == R.id.iv_back) {
                    activity.finish();
                    return;
                }
                return;
            default:
                if (view.getId() == R.id.iv_back) {
                    activity.finish();
                    return;
                }
                return;
        }
    }

    /** A tapped app opens its link; the click is reported to the wall's session. */
    @Override
    public void onItemClick(AdData item) {
        AdUtils.openAdLink(activity, item.clickUrl, item.packageName);
        // When entry is set it must be an AdEventHandler, because the cast happens on every app
        // tap.
        if (entry != null) ((AdEventHandler) entry).onAdClicked();
    }
}
