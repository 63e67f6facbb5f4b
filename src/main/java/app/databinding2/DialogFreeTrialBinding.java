package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

/**
 * Binding of dialog_free_trial (FreeTrialDialog): close icon, loading / error / offer states, the
 * trial texts and the start button.
 */
public final class DialogFreeTrialBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.free_trial_close, 1);
        sViewIds.put(R.id.free_trial_loading, 2);
        sViewIds.put(R.id.free_trial_error, 3);
        sViewIds.put(R.id.free_trial_success, 4);
        sViewIds.put(R.id.free_trial_days, 5);
        sViewIds.put(R.id.free_trial_subscription, 6);
        sViewIds.put(R.id.free_trial_start, 7);
    }

    public long mDirtyFlags = -1L;

    public final AppCompatImageView iconImage;
    public final View loadingLayout;
    public final View errorLayout;
    public final View successLayout;
    public final AppCompatTextView trialInDays;
    public final AppCompatTextView subscriptionTrial;
    public final AppCompatTextView subtitleText;

    public DialogFreeTrialBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private DialogFreeTrialBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.loadingLayout = (View) bindings[2];
        this.errorLayout = (View) bindings[3];
        this.successLayout = (View) bindings[4];
        this.trialInDays = (AppCompatTextView) bindings[5];
        this.subscriptionTrial = (AppCompatTextView) bindings[6];
        this.subtitleText = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static DialogFreeTrialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_free_trial, parent, attachToParent, null);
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
