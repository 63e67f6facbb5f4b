/*
 * Adapter for an app wall whose layout mode, fixed at construction, decides how every row is
 * built. Mode 0 shows banner cards, mode 1 mixes three row kinds, mode 2 is a grid of section
 * headers and app cells, and any other mode shows a plain list. For modes 1 and 2, getItemViewType
 * turns each item's class into a code. onCreateViewHolder inflates the layout that the mode and
 * code select, and onBindViewHolder casts the object e(i) returns and fills that holder. The one
 * click listener goes to every holder that accepts one.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.t0_2;

import com.eliteantivirus.booster.applock.R;
import com.garterix.inhouse.ui.StarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import parcel.AdData;

import dm.ItemClickListener;

import app.ui.adapter.AppListAdapter;

import gm.AppWallViewHolder;

import km.ThirdViewHolder;
import km.TopRateViewHolder;
import km.VerticalViewHolder;

import listitems.ListItem;
import listitems.RecommendedItem;
import listitems.TopRateItem;
import app.photopreview.model.PhotoItem;

import mm.GridAppHolder;
import mm.GridHeaderHolder;

import griditems.AppItem;
import griditems.GridItem;
import griditems.HeaderItem;

import om.ListAppHolder;

import app.util.StickyConfig;

import utils.ResultUtils;

import app.ui.ads.AdUtils;

import app.diffcallback.AdDiffMarker;
import app.diffcallback.MultiTypeDiffCallback;
import app.diffcallback.ReleaseDiffMarker;

public final class AppWallAdapter extends t0_2<Object, f2_2> {
    /**
     * Layout mode of the whole adapter, not a per-row type; all three overrides switch on it, and
     * any value other than 0, 1 or 2 takes the plain-list branches.
     */
    public final int viewType;
    public final ItemClickListener clickListener;

    public AppWallAdapter(ItemClickListener clickListener, int i) {
        // The diff callback must exist before the super call runs, so it comes from a static
        // helper that uses no fields.
        super(createDiffCallback(i), 0);
        this.viewType = i;
        this.clickListener = clickListener;
    }

    // Each layout mode uses its own variant of the diff callback
    private static MultiTypeDiffCallback createDiffCallback(int i) {
        // The null casts only choose which MultiTypeDiffCallback constructor runs. Mode 3 has no
        // case of its own in the other methods, so it pairs this callback with plain-list rows.
        // Mode 0 gets the no-argument constructor.
        if (i == 1) {
            return new MultiTypeDiffCallback((StickyConfig) null);
        } else if (i == 2) {
            return new MultiTypeDiffCallback((ReleaseDiffMarker) null);
        } else if (i == 3) {
            return new MultiTypeDiffCallback((AdDiffMarker) null);
        }
        return new MultiTypeDiffCallback();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only modes 1 and 2 give rows distinct codes; in the other modes onCreateViewHolder
        // ignores the code.
        switch (viewType) {
            case 1: {
                // Example: a RecommendedItem maps to 1001 and gets a TopRateViewHolder, while a
                // TopRateItem maps to 1003 and gets a ThirdViewHolder. An object that is not a
                // ListItem throws ClassCastException.
                ListItem listItemBase = (ListItem) e(i);
                // A ListItem that is neither RecommendedItem nor TopRateItem is treated as a vertical row
                // (1002).
                return listItemBase instanceof RecommendedItem ?
                        1001 :
                        (listItemBase instanceof TopRateItem ?
                                1003 :
                                1002);
            }
            case 2: {
                GridItem listItemBase = (GridItem) e(i);
                // 1005 and 1006 must match the codes onCreateViewHolder checks in grid mode; any
                // other GridItem subclass is rejected.
                if (listItemBase instanceof HeaderItem) {
                    return 1005;
                } else if (listItemBase instanceof AppItem) {
                    return 1006;
                } else {
                    throw new IllegalArgumentException("Not Support ViewType");
                }
            }
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(f2_2 holder, int i) {
        // Each branch casts the holder to the class onCreateViewHolder built for the same mode and
        // code, so the two switches must stay in step.
        switch (viewType) {
            case 0: {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                // Mode 0 and the default branch bind the object directly as AdData, while modes 1
                // and 2 unwrap it from a list or grid item.
                AdData item = (AdData) e(i);
                bannerViewHolder.boundItem = item;
                ResultUtils.loadIcon(item.iconUrl, bannerViewHolder.iconView);
                AppWallViewHolder.bindText(bannerViewHolder.titleView, item.title);
                AppWallViewHolder.bindText(bannerViewHolder.descriptionView, item.description);
                String str4 = item.callToAction;
                TextView textView3 = bannerViewHolder.ctaView;
                AppWallViewHolder.bindText(textView3, str4);
                String str5 = item.bannerUrl;
                // bannerUrl must not be null; an empty string means no banner, and INVISIBLE keeps
                // the banner's space in the layout.
                bannerViewHolder.backgroundView.setVisibility(str5.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                // Holders are recycled, so the photo strip is hidden first. It is shown again only
                // when this item has no banner and the layout has an rv_photo list.
                if (bannerViewHolder.photoRecyclerView != null) {
                    bannerViewHolder.photoRecyclerView.setVisibility(View.GONE);
                }
                if (!str5.isEmpty()) {
                    ResultUtils.loadBanner(str5, bannerViewHolder.backgroundView);
                } else if (bannerViewHolder.photoRecyclerView != null) {
                    androidx.fragment.app.f_2 photoListener = new androidx.fragment.app.f_2(
                            27, bannerViewHolder, item);
                    // A new nested adapter, built with callback code 27 plus this holder and item,
                    // replaces the previous one on every such bind.
                    bannerViewHolder.nestedAdapter = new AppListAdapter(photoListener);
                    List photoItems = new ArrayList<>();
                    // Each image URL becomes one PhotoItem in list order, e.g. two URLs give two
                    // photos; imageUrls must not be null.
                    for (String str6 : (List<String>) item.imageUrls) {
                        photoItems.add(new PhotoItem(str6));
                    }
                    if (item.imageUrls.isEmpty()) {
                        photoItems = Collections.emptyList();
                    }
                    bannerViewHolder.nestedAdapter.submitList(photoItems);
                    bannerViewHolder.photoRecyclerView.setAdapter(bannerViewHolder.nestedAdapter);
                    // Horizontal and not reversed, so photos run in URL order along the row.
                    bannerViewHolder.photoRecyclerView.setLayoutManager(new LinearLayoutManager(
                            bannerViewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    bannerViewHolder.photoRecyclerView.setVisibility(View.VISIBLE);
                }
                // Runs for every banner item, after the text is filled, whether a banner, a photo
                // list or neither was shown.
                AppWallViewHolder.bindCtaStyle(bannerViewHolder, textView3, bannerViewHolder.parentView);
                return;
            }
            case 1: {
                AdData item = ((ListItem) e(i)).data;
                // The branch follows the holder's class, not the item's class; the final else
                // casts to ThirdViewHolder and throws for any other holder.
                if (holder instanceof TopRateViewHolder topRateViewHolder) {
                    topRateViewHolder.item = item;
                    ResultUtils.loadIcon(item.iconUrl, topRateViewHolder.iconView);
                    AppWallViewHolder.bindText(topRateViewHolder.titleView, item.title);
                    AppWallViewHolder.bindText(topRateViewHolder.countView, AdUtils.formatCount(item.downloadCount));
                    AppWallViewHolder.bindText(topRateViewHolder.descriptionView, item.description);
                    AppWallViewHolder.bindText(topRateViewHolder.ctaView, item.callToAction);
                    StarView ratingView = topRateViewHolder.ratingView;
                    // ratingView can be null, so the rating is set only when the holder has one.
                    if (ratingView != null) {
                        ratingView.setRatePoint(item.rating);
                    }
                    String str = item.bannerUrl;
                    // Follows the same banner-or-photos rule as mode 0: an empty bannerUrl hides
                    // the banner view and, if the layout has an rv_photo list, shows photos there
                    // instead.
                    topRateViewHolder.bannerView.setVisibility(str.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    if (topRateViewHolder.photoRecyclerView != null) {
                        topRateViewHolder.photoRecyclerView.setVisibility(View.GONE);
                    }
                    if (!str.isEmpty()) {
                        ResultUtils.loadBanner(str, topRateViewHolder.bannerView);
                    } else {
                        RecyclerView photoRecyclerView = topRateViewHolder.photoRecyclerView;
                        if (photoRecyclerView != null) {
                            // Uses callback code 28 here, versus 27 for banner cards; a fresh
                            // AppListAdapter replaces photoAdapter on each bind.
                            androidx.fragment.app.f_2 photoClickCallback = new androidx.fragment.app.f_2(
                                    28, topRateViewHolder, item);
                            topRateViewHolder.photoAdapter = new AppListAdapter(photoClickCallback);

                            List photoItems = new ArrayList<>();
                            List<String> list = (List<String>) item.imageUrls;
                            // An empty URL list submits the shared empty list; otherwise each URL
                            // becomes one PhotoItem in order.
                            if (list.isEmpty()) {
                                photoItems = Collections.emptyList();
                            } else {
                                for (String str2 : list) {
                                    photoItems.add(new PhotoItem(str2));
                                }
                            }
                            topRateViewHolder.photoAdapter.submitList(photoItems);
                            photoRecyclerView.setLayoutManager(new LinearLayoutManager(
                                    topRateViewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            photoRecyclerView.setAdapter(topRateViewHolder.photoAdapter);
                            photoRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (holder instanceof VerticalViewHolder verticalViewHolder) {
                    // Vertical rows show icon, title, count, call to action and rating, but no
                    // description, banner or photos.
                    verticalViewHolder.item = item;
                    ResultUtils.loadIcon(item.iconUrl, verticalViewHolder.iconView);
                    AppWallViewHolder.bindText(verticalViewHolder.titleView, item.title);
                    AppWallViewHolder.bindText(verticalViewHolder.countView, AdUtils.formatCount(item.downloadCount));
                    AppWallViewHolder.bindText(verticalViewHolder.ctaView, item.callToAction);
                    StarView ratingView = verticalViewHolder.ratingView;
                    if (ratingView != null) {
                        ratingView.setRatePoint(item.rating);
                    }
                } else {
                    // Rows coded 1003 land here; unlike the top row, this one has a description
                    // but no banner or photo list.
                    ThirdViewHolder thirdViewHolder = (ThirdViewHolder) holder;
                    thirdViewHolder.item = item;
                    ResultUtils.loadIcon(item.iconUrl, thirdViewHolder.iconView);
                    AppWallViewHolder.bindText(thirdViewHolder.titleView, item.title);
                    AppWallViewHolder.bindText(thirdViewHolder.countView, AdUtils.formatCount(item.downloadCount));
                    AppWallViewHolder.bindText(thirdViewHolder.descriptionView, item.description);
                    AppWallViewHolder.bindText(thirdViewHolder.ctaView, item.callToAction);
                    StarView ratingView = thirdViewHolder.ratingView;
                    if (ratingView != null) {
                        ratingView.setRatePoint(item.rating);
                    }
                }
                return;
            }
            case 2:
                // Any exception while binding a grid cell, such as a ClassCastException from a
                // mismatched holder, is printed, and the cell keeps whatever its views last
                // showed.
                try {
                    GridItem releaseItem = (GridItem) e(i);
                    if (holder instanceof GridHeaderHolder gridHeaderHolder) {
                        // The cast relies on getItemViewType sending HeaderItem to 1005, for which
                        // onCreateViewHolder makes a GridHeaderHolder; headers get only a title.
                        String title = ((HeaderItem) releaseItem).title;
                        TextView textView = gridHeaderHolder.titleView;
                        AppWallViewHolder.bindText(textView, title);
                    } else if (holder instanceof GridAppHolder gridAppHolder) {
                        AdData appItem = ((AppItem) releaseItem).data;
                        // The holder keeps the bound item; app cells show only the title and the
                        // icon.
                        gridAppHolder.item = appItem;
                        TextView textView = gridAppHolder.titleView;
                        String str1 = appItem.title;
                        AppWallViewHolder.bindText(textView, str1);
                        ImageView imageView = gridAppHolder.iconView;
                        String str2 = appItem.iconUrl;
                        ResultUtils.loadIcon(str2, imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default: {
                AdData item = (AdData) e(i);
                ListAppHolder listAppHolder = (ListAppHolder) holder;
                // Plain-list rows keep the item on the holder and show icon, title, description
                // and call to action.
                listAppHolder.item = item;
                ResultUtils.loadIcon(item.iconUrl, listAppHolder.iconView);
                AppWallViewHolder.bindText(listAppHolder.titleView, item.title);
                AppWallViewHolder.bindText(listAppHolder.descriptionView, item.description);
                AppWallViewHolder.bindText(listAppHolder.ctaView, item.callToAction);
                return;
            }
        }
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                ItemClickListener callback = this.clickListener;
                int type = BannerViewHolder.TYPE;
                View inflate = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.inhouse_app_wall_banner_item, viewGroup, false);
                return new BannerViewHolder(inflate, callback);
            }
            case 1: {
                AppWallViewHolder viewHolder;
                if (i == 1001) {
                    ItemClickListener callback = this.clickListener;
                    int type = TopRateViewHolder.TYPE;
                    View inflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.inhouse_app_wall_general_top_item, viewGroup, false);
                    viewHolder = new TopRateViewHolder(inflate, callback);
                } else if (i == 1002) {
                    ItemClickListener callback = this.clickListener;
                    int type = VerticalViewHolder.TYPE;
                    View inflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.inhouse_app_wall_general_vertical_item, viewGroup, false);
                    viewHolder = new VerticalViewHolder(inflate, callback);
                } else {
                    // In mode 1, codes outside 1001 to 1003 are rejected.
                    if (i != 1003) {
                        throw new IllegalArgumentException("Not Support ViewType");
                    }
                    ItemClickListener callback = this.clickListener;
                    int type = ThirdViewHolder.TYPE;
                    View inflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.inhouse_app_wall_general_third_item, viewGroup, false);
                    viewHolder = new ThirdViewHolder(inflate, callback);
                }
                return viewHolder;
            }
            case 2: { // Grid
                AppWallViewHolder viewHolder;
                if (i == 1005) {
                    int type = GridHeaderHolder.TYPE;
                    View inflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.inhouse_app_wall_grid_header_item, viewGroup, false);
                    // Header cells take no click listener, unlike every other holder here.
                    viewHolder = new GridHeaderHolder(inflate);
                } else {
                    // In grid mode, any code other than 1005 or 1006 throws.
                    if (i != 1006) {
                        throw new IllegalArgumentException("Not Support ViewType");
                    }
                    ItemClickListener callback = this.clickListener;
                    int type = GridAppHolder.TYPE;
                    View inflate = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.inhouse_app_wall_grid_app_item, viewGroup, false);
                    viewHolder = new GridAppHolder(inflate, callback);
                }
                return viewHolder;
            }
            default: { // List
                ItemClickListener callback = this.clickListener;
                int type = ListAppHolder.TYPE;
                View inflate = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.inhouse_app_wall_list_item, viewGroup, false);
                return new ListAppHolder(inflate, callback);
            }
        }
    }
}
