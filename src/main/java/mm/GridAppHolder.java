package mm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.eliteantivirus.booster.applock.R;
import dm.ItemClickListener;
import gm.AppWallViewHolder;
import parcel.AdData;

/** A row of the in-house app wall (inhouse_app_wall_grid_app_item); a tap on the row or its button opens the app's offer. */
public final class GridAppHolder extends AppWallViewHolder implements View.OnClickListener {
    public static final int TYPE = 1006;
    public final ItemClickListener clickListener;
    public final TextView titleView;
    public final ImageView iconView;
    public AdData item;

    public GridAppHolder(View view, ItemClickListener clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.titleView = view.findViewById(R.id.app_title_txt);
        this.iconView = view.findViewById(R.id.iv_app_icon);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null && item != null) clickListener.onItemClick(item);
    }
}
