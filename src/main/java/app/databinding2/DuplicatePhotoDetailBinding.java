package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

/** Binding of duplicate_photo_detail_dialog, the duplicate photo's detail dialog. */
public final class DuplicatePhotoDetailBinding extends TextItemBinding {

    public DuplicatePhotoDetailBinding(View view) {
        super(null, view,
                (TextView) view.findViewById(R.id.duplicate_detail_close),
                (TextView) view.findViewById(R.id.duplicate_detail_size),
                (ImageView) view.findViewById(R.id.duplicate_detail_image),
                (TextView) view.findViewById(R.id.duplicate_detail_name),
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.duplicate_detail_date),
                (TextView) view.findViewById(R.id.duplicate_detail_size_short),
                (TextView) view.findViewById(R.id.duplicate_detail_open));
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }
}
