/*
 * Binds the app-lock settings dialog layout. The View constructor gets a 3-slot array from e_2.s0
 * using VIEW_ID_TO_INDEX, where slot 0 is the RelativeLayout root and slots 1 and 2 are the card
 * and the text view. It then tags the root and calls q0. q0 sets bit 0x1 of mDirtyBits and calls
 * t0(), o0 tests the bits, and l0 clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockDialogBinding extends LayoutBindingBaseA {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.applock_manager_setting_dialog_cv_setting, 1);
        VIEW_ID_TO_INDEX.put(R.id.applock_manager_setting_dialog_tv_setting, 2);
    }

    /**
     * The initial -1 is overwritten with 0x1 by the q0 call that ends the constructor, so o0 is
     * true right after construction.
     */
    public long mDirtyBits = -1L;

    public AppLockDialogBinding(View rootView) {
        this(rootView, e_2.s0(rootView, 3, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private AppLockDialogBinding(View rootView, Object[] bindings) {
        super(rootView, 0, null);
        CardView applockManagerSettingDialogCvSetting = (CardView) bindings[1];
        TextView applockManagerSettingDialogTvSetting = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets code holding only the dialog view find this
        // binding.
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyBits = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}
