package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class DialogExitAppScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_text, 1);
        sViewIds.put(R.id.feature_list, 2);
        sViewIds.put(R.id.native_ads_view, 3);
        sViewIds.put(R.id.cancel_button, 4);
        sViewIds.put(R.id.exit_button, 5);
        sViewIds.put(R.id.title_txt, 6);
        sViewIds.put(R.id.icon_image, 7);
    }

    public long mDirtyFlags = -1L;

    /** The question asked before leaving. */
    public final TextView titleText;
    /** The grid of features to try instead of leaving. */
    public final RecyclerView recyclerView;
    public final FrameLayout nativeAdsView;
    /** The left button (cancel, or leave for free users). */
    public final TextView subtitleText;
    /** The right button (leave, or remove ads for free users). */
    public final TextView actionText;
    /** The heading of the feature grid. */
    public final TextView titleTxt;
    /** The close icon. */
    public final ImageView iconImage;

    public DialogExitAppScreenBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private DialogExitAppScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.titleText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.nativeAdsView = (FrameLayout) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        this.actionText = (TextView) bindings[5];
        this.titleTxt = (TextView) bindings[6];
        this.iconImage = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static DialogExitAppScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.dialog_exit_app_screen, parent, attachToParent, null);
    }

    public static DialogExitAppScreenBinding inflate(LayoutInflater inflater) {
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
