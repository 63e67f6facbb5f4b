/*
 * Holds the views of one banner row, each looked up once by id in the constructor, plus the item
 * that AppWallAdapter last bound as boundItem. onClick reports that item to the click listener
 * only for the call-to-action text or the parent view. Clicks on any other id are ignored.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import parcel.AdData;

import dm.ItemClickListener;

import app.ui.adapter.AppListAdapter;

import gm.AppWallViewHolder;

public final class BannerViewHolder extends AppWallViewHolder
        implements View.OnClickListener {
    public static final int TYPE;
    public final ItemClickListener clickListener;
    public final RelativeLayout parentView;

    public AdData boundItem;
    /**
     * findViewById returns null when the layout has no rv_photo view, and AppWallAdapter checks
     * for that before using it.
     */
    public final RecyclerView photoRecyclerView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView ctaView;
    public final ImageView backgroundView;
    public AppListAdapter nestedAdapter;

    static {
        TYPE = 0;
    }

    public BannerViewHolder(View view, ItemClickListener clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.parentView = view.findViewById(R.id.parent_view);
        this.photoRecyclerView = view.findViewById(R.id.rv_photo);
        // This id comes from another library's R class, unlike the other views here.
        this.iconView = view.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon);
        this.titleView = view.findViewById(R.id.app_title_txt);
        this.descriptionView = view.findViewById(R.id.des_txt);
        this.ctaView = view.findViewById(R.id.call_to_action_txt);
        this.backgroundView = view.findViewById(R.id.iv_banner_background);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.call_to_action_txt
                || id == R.id.parent_view) {
            // A null listener drops the click, and a click before any bind reports a null item.
            if (this.clickListener != null) {
                this.clickListener.onItemClick(this.boundItem);
            }
        }
    }
}
