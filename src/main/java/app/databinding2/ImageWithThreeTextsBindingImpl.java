package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

/**
 * The detected-virus screen (activity_detected_app_virus): the app's icon and name, Cancel and
 * Remove.
 */
public final class ImageWithThreeTextsBindingImpl extends ImageWithThreeTextsBinding {
    public static final SparseIntArray views;
    static {
        views = new SparseIntArray();
        views.put(R.id.icon_image, 1);
        views.put(R.id.title_text, 2);
        views.put(R.id.subtitle_text, 3);
        views.put(R.id.value_text, 4);
    }

    public ImageWithThreeTextsBindingImpl(View root) { this(root, e_2.s0(root, 5, null, views)); }

    private ImageWithThreeTextsBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /** Nothing in the layout is bound to a variable. */
    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }
}
