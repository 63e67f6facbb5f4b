package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

/**
 * Binding of empty_fanpage_card: the card root and its title.
 */
public final class TextCardBindingImpl extends TextCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.fanpage_card_title, 1);
    }

    public TextCardBindingImpl(View root) {
        this(root, e_2.s0(root, 2, null, VIEW_IDS));
    }

    private TextCardBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
