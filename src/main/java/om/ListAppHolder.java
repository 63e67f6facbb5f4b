package om;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.eliteantivirus.booster.applock.R;
import dm.ItemClickListener;
import gm.AppWallViewHolder;
import parcel.AdData;

/** A row of the in-house app wall (inhouse_app_wall_list_item); a tap on the row or its button opens the app's offer. */
public final class ListAppHolder extends AppWallViewHolder implements View.OnClickListener {
    public static final int TYPE = 1007;
    public final ItemClickListener clickListener;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView ctaView;
    public AdData item;

    public ListAppHolder(View view, ItemClickListener clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.iconView = view.findViewById(R.id.iv_app_icon);
        this.titleView = view.findViewById(R.id.app_title_txt);
        this.descriptionView = view.findViewById(R.id.des_txt);
        this.ctaView = view.findViewById(R.id.call_to_action_txt);
        bindCtaStyle(this, ctaView, view);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null && item != null) clickListener.onItemClick(item);
    }
}
