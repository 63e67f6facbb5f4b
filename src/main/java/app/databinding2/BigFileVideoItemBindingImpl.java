package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

/** The big-file list row (bigfile_video_item_layout) bound to its views; nothing else is bound. */
public final class BigFileVideoItemBindingImpl extends BigFileVideoItemBinding {
    public BigFileVideoItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root.findViewById(R.id.video_item_title),
                (ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.video_item_check),
                (TextView) root.findViewById(R.id.video_item_size),
                (ImageView) root.findViewById(R.id.video_item_thumbnail));
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

}
