package mm;

import android.view.View;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import gm.AppWallViewHolder;

/** A section title of the in-house app wall grid. */
public final class GridHeaderHolder extends AppWallViewHolder {
    public static final int TYPE = 1005;
    public final TextView titleView;

    public GridHeaderHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.title_txt);
    }
}
