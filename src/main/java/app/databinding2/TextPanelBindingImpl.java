package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TextPanelBindingImpl extends TextPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public long mDirtyFlags = -1L;

    public TextPanelBindingImpl(View root) {
        this(root, e_2.s0(root, 3, null, sViewsWithIds));
    }

    private TextPanelBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (ConstraintLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}
