/*
 * Builds a grid of promoted apps inside the host activity when trackImpression runs, after the
 * superclass step. The mode given at construction picks one of two layouts. Mode 0 wraps each app
 * in a typed list item so that the first app and the one at spanCount + 1 stand out, while any
 * other mode puts section headers in front of the apps. The column count comes from ResultUtils
 * with the item width resource, and it sets both the GridLayoutManager and where headers or
 * highlighted items fall. A back tap finishes the activity and an app tap opens that app's link.
 */
package appwall.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.GridSpanSizeLookup;

import ads.handlers.AdEventHandler;
import app.ads.cache.AdSlotHolder;
import app.ui.ads.AdUtils;
import dm.ItemClickListener;
import app.ui.adapter2.AppWallAdapter;

import decoration.SpacingDecoration;

import listitems.ListItem;
import listitems.RecommendedItem;
import listitems.StandardItem;
import listitems.TopRateItem;

import griditems.AppItem;
import griditems.HeaderItem;

import parcel.AdData;

import utils.ResultUtils;

import callbacks.ClickCallback;

public final class AppWallGridActivity extends AdSlotHolder implements View.OnClickListener, ItemClickListener {
    /**
     * A value of 0 selects the typed-item grid, and any other value selects the header grid; both
     * are built in trackImpression.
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
    public GridLayoutManager gridLayoutManager;
    /**
     * Starts at 1 and is replaced in trackImpression by the computed column count, which item
     * placement then reads.
     */
    public int spanCount = 1;

    /**
     * Passes the activity, the int and the app list to the superclass, applies ResultUtils style 1
     * to the activity and sets the inherited loaded flag; the views are built later, in
     * trackImpression.
     */
    public AppWallGridActivity(AppCompatActivity appCompatActivity, int i, ArrayList arrayList, String str, int i2) {
        super(appCompatActivity, i, arrayList);
        this.spanCount = 1;
        ResultUtils.applyStyle(appCompatActivity, 1);
        this.loaded = true;
        this.title = str;
        this.mode = i2;
    }

    @Override // app.ads.cache.AdSlotHolder
    public final void trackImpression(Bundle bundle) {
        int i = this.mode;
        List list = (List) this.items;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                super.trackImpression(bundle);
                appCompatActivity.setContentView(R.layout.inhouse_activity_app_wall_ads);
                this.recyclerView = (RecyclerView) appCompatActivity.findViewById(R.id.rv_app);
                TextView textView = (TextView) appCompatActivity.findViewById(R.id.tv_status_bar);
                this.statusText = textView;
                AppWallGridActivity appWallGridActivity = this;
                int i2 = R.id.iv_back;
                AppCompatActivity appCompatActivity2 = appWallGridActivity.activity;
                appWallGridActivity.backButton = (ImageView) appCompatActivity2.findViewById(i2);
                // The column count is stored before any items are placed, because the placement
                // loop below compares positions against spanCount.
                int calculateSpanCount = ResultUtils.calculateSpanCount(appCompatActivity, appCompatActivity.getResources().getDimension(R.dimen.inhouse_vertical_item_width));
                appWallGridActivity.spanCount = calculateSpanCount;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(appCompatActivity, calculateSpanCount);
                appWallGridActivity.gridLayoutManager = gridLayoutManager;
                ImageView imageView = appWallGridActivity.backButton;
                // The back button is wired even when the list is null, so the screen can still be
                // left.
                if (imageView != null) {
                    imageView.setOnClickListener(appWallGridActivity);
                }
                // With a null list nothing more is attached: no adapter, no decoration and no
                // title.
                if (list != null) {
                    RecyclerView recyclerView = appWallGridActivity.recyclerView;
                    // A missing RecyclerView skips the adapter and decoration, but the title below
                    // is still set.
                    if (recyclerView != null) {
                        appWallGridActivity.adapter = new AppWallAdapter(new ClickCallback(appWallGridActivity, 13), 1);
                        int i4 = 1;
                        appWallGridActivity.gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(appWallGridActivity, i4));
                        // Each app gets the item type that fits its position in the grid
                        List displayItems;
                        // An empty app list submits an empty list and leaves the grid blank.
                        if (list.isEmpty()) {
                            displayItems = Collections.emptyList();
                        } else {
                            ArrayList arrayList = new ArrayList();
                            displayItems = arrayList;
                            for (int index = 0; index < list.size(); index++) {
                                AdData adData = (AdData) list.get(index);
                                ListItem listItem;
                                // Only position 0 gets a RecommendedItem and only position
                                // spanCount + 1 gets a TopRateItem; with 3 columns, five apps
                                // become Recommended, Standard, Standard, Standard, TopRate.
                                if (index == 0) {
                                    listItem = new RecommendedItem();
                                } else if (index == appWallGridActivity.spanCount + 1) {
                                    listItem = new TopRateItem();
                                } else {
                                    listItem = new StandardItem();
                                }
                                listItem.data = adData;
                                arrayList.add(listItem);
                            }
                        }
                        // The adapter receives the wrapped items, not the raw AdData list.
                        appWallGridActivity.adapter.submitList(displayItems);
                        appWallGridActivity.recyclerView.setLayoutManager(appWallGridActivity.gridLayoutManager);
                        int dimensionPixelSize = appCompatActivity.getResources().getDimensionPixelSize(R.dimen.inhouse_spacer_item);
                        RecyclerView recyclerView2 = appWallGridActivity.recyclerView;
                        SpacingDecoration spacingDecoration = new SpacingDecoration();
                        spacingDecoration.spanCount = 0;
                        spacingDecoration.spacing = dimensionPixelSize;
                        // The decoration's column count is computed from the same activity and
                        // item width as the layout manager's, and the spacer dimension sets the
                        // gap.
                        spacingDecoration.spanCount = ResultUtils.calculateSpanCount(appCompatActivity, appCompatActivity.getResources().getDimension(R.dimen.inhouse_vertical_item_width));
                        recyclerView2.addItemDecoration(spacingDecoration);
                        // The adapter is attached last, after the items, the layout manager and
                        // the decoration are in place.
                        appWallGridActivity.recyclerView.setAdapter(appWallGridActivity.adapter);
                    }
                    TextView textView2 = appWallGridActivity.statusText;
                    String str = appWallGridActivity.title;
                    // The title is set only when the status view exists and the title is
                    // non-empty.
                    if (textView2 != null && !str.isEmpty()) {
                        appWallGridActivity.statusText.setText(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every mode other than 0 lands here and uses the grid layout resource.
                super.trackImpression(bundle);
                appCompatActivity.setContentView(R.layout.inhouse_activity_app_wall_grid_ads);
                this.recyclerView = (RecyclerView) appCompatActivity.findViewById(R.id.rv_app);
                AppWallGridActivity appWallGridActivity2 = this;
                appWallGridActivity2.backButton = (ImageView) appCompatActivity.findViewById(R.id.iv_back);
                TextView textView3 = (TextView) appCompatActivity.findViewById(R.id.tv_status_bar);
                this.statusText = textView3;
                int calculateSpanCount2 = ResultUtils.calculateSpanCount(appCompatActivity, appCompatActivity.getResources().getDimension(R.dimen.inhouse_vertical_item_width));
                appWallGridActivity2.spanCount = calculateSpanCount2;
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(appCompatActivity, calculateSpanCount2);
                appWallGridActivity2.gridLayoutManager = gridLayoutManager2;
                ImageView imageView2 = appWallGridActivity2.backButton;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(appWallGridActivity2);
                }
                if (list != null) {
                    RecyclerView recyclerView3 = appWallGridActivity2.recyclerView;
                    if (recyclerView3 != null) {
                        appWallGridActivity2.adapter = new AppWallAdapter(new ClickCallback(appWallGridActivity2, 14), 2);
                        int i5 = 2;
                        appWallGridActivity2.gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(appWallGridActivity2, i5));
                        // Here the layout manager is attached before the items are built; the
                        // order differs from mode 0, but in both branches it happens before
                        // setAdapter.
                        appWallGridActivity2.recyclerView.setLayoutManager(appWallGridActivity2.gridLayoutManager);
                        // Headers go before the first app and before the first app of the second row
                        List displayItems;
                        if (list.isEmpty()) {
                            displayItems = Collections.emptyList();
                        } else {
                            ArrayList arrayList = new ArrayList();
                            displayItems = arrayList;
                            for (int index = 0; index < list.size(); index++) {
                                // The header check runs before the app is added, so each header
                                // sits in front of its app; with 3 columns and five apps the list
                                // is Header(recommended), A0, A1, A2, Header(top rate), A3, A4,
                                // seven entries in all.
                                if (index == 0) {
                                    arrayList.add(new HeaderItem(appCompatActivity.getString(R.string.inhouse_recommended)));
                                }
                                // The second header appears only when there are more than
                                // spanCount apps; with 3 columns and 3 apps only the first header
                                // is added.
                                if (index == appWallGridActivity2.spanCount) {
                                    arrayList.add(new HeaderItem(appCompatActivity.getString(R.string.inhouse_top_rate_app)));
                                }
                                // Each AdData is wrapped in an AppItem in its original order.
                                arrayList.add(new AppItem((AdData) list.get(index)));
                            }
                        }
                        appWallGridActivity2.adapter.submitList(displayItems);
                        appWallGridActivity2.recyclerView.setAdapter(appWallGridActivity2.adapter);
                    }
                    TextView textView4 = appWallGridActivity2.statusText;
                    String str2 = appWallGridActivity2.title;
                    if (textView4 != null && !str2.isEmpty()) {
                        appWallGridActivity2.statusText.setText(str2);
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
