package com.eliteantivirus.booster.applock.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class BelrilioConfirmIgnoreAppRiskDialogBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_text, 1);
        sViewIds.put(R.id.message_text, 2);
        sViewIds.put(R.id.label_text, 3);
        sViewIds.put(R.id.value_text, 4);
    }

    public long mDirtyFlags = -1L;

    public final TextView titleText;
    public final TextView messageText;
    public final TextView labelText;
    public final TextView valueText;

    public BelrilioConfirmIgnoreAppRiskDialogBinding(View root) {
        this(root, e_2.s0(root, 5, null, sViewIds));
    }

    private BelrilioConfirmIgnoreAppRiskDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.labelText = (TextView) bindings[3];
        this.valueText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static BelrilioConfirmIgnoreAppRiskDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.belrilio_confirm_ignore_app_risk_dialog, parent, attachToParent, null);
    }

    public static BelrilioConfirmIgnoreAppRiskDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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
