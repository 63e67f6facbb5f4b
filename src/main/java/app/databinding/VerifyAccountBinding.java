/*
 * Wraps the account-verification screen, with an answer form and an email form, and applies inset
 * margins to its container and scroll view through InsetsBindingAdapter. The constructor casts
 * eight views out of the e_2.s0 array by slot for VerifyAnswerBindingBase, keeps the slot 1
 * LinearLayout itself as mContainer, clears the tags of slots 0 to 2, stores itself on the root
 * and calls q0. l0 consumes the dirty flags, then sets mFirstBind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import insets.InsetsBindingAdapter;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class VerifyAccountBinding extends VerifyAnswerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.label_security_question, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(R.id.edt_answer, 7);
        sViewsWithIds.put(R.id.btn_verify_answer, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.iv_verify_icon, 10);
        sViewsWithIds.put(R.id.label_account_verification, 11);
        sViewsWithIds.put(R.id.label_type_email, 12);
        sViewsWithIds.put(R.id.edt_email, 13);
        sViewsWithIds.put(R.id.btn_verify_email, 14);
    }

    // True once the first binding pass has run.
    public boolean mFirstBind;
    public long mDirtyFlags = -1L;
    /**
     * Held here because the base class has no field for it, and l0 needs it for its margin call.
     */
    public final LinearLayout mContainer;

    public VerifyAccountBinding(View view) {
        this(view, e_2.s0(view, 15, null, sViewsWithIds));
    }

    private VerifyAccountBinding(View view, Object[] objects) {
        super(null, view,
                (AppCompatImageView) objects[3],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[14],
                (View) objects[9],
                (AppCompatEditText) objects[7],
                (AppCompatEditText) objects[13],
                (ScrollView) objects[2],
                (AppCompatTextView) objects[6]
        );
        ((LinearLayout) objects[0]).setTag(null);
        mContainer = (LinearLayout) objects[1];
        mContainer.setTag(null);
        scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked block, so a q0 from another thread after it
            // keeps bit 0 set for the next l0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean and0 = (dirtyFlags & 0x1L) != 0L;
        if (and0) {
            // mFirstBind is passed in as a flag: false on the first pass after construction and
            // true on every later one, because it is set right after these calls.
            InsetsBindingAdapter.applyMarginInsets(mContainer, mFirstBind, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(scrollView, false, mFirstBind, false, false, false, true);
        }
        if (and0) {
            mFirstBind = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }

}
