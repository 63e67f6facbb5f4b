/*
 * Wraps the security-question form and applies inset padding or margins to its title, container
 * and scroll view through InsetsBindingAdapter. The constructor picks eight views out of the
 * e_2.s0 array by slot, clears the tags of slots 0 to 3, stores itself on the root and calls q0.
 * Each l0 pass consumes the dirty flags and, after applying, sets mFirstBind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import insets.InsetsBindingAdapter;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SecurityQuestionBinding extends SecurityQuestionBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.label_security_question, 6);
        sViewsWithIds.put(R.id.edt_question, 7);
        sViewsWithIds.put(R.id.edt_answer, 8);
        sViewsWithIds.put(R.id.label_security_question_des, 9);
        sViewsWithIds.put(R.id.label_security_email, 10);
        sViewsWithIds.put(R.id.edt_email, 11);
        sViewsWithIds.put(R.id.label_security_email_des, 12);
    }

    // True once the first binding pass has run.
    public boolean mFirstBind;
    /**
     * Starts with every bit set; the constructor's q0 call then narrows it to 0x1, and 0 means
     * nothing is left to apply.
     */
    public long mDirtyFlags = -1L;

    public SecurityQuestionBinding(View view) {
        this(view, e_2.s0(view, 13, null, sViewsWithIds));
    }

    private SecurityQuestionBinding(View view, Object[] objects) {
        super(null, view,
                (AppCompatImageView) objects[4],
                (AppCompatTextView) objects[3],
                (AppCompatEditText) objects[8],
                (AppCompatEditText) objects[11],
                (AppCompatEditText) objects[7],
                (LinearLayout) objects[1],
                (AppCompatTextView) objects[10],
                (ScrollView) objects[2]
        );
        tvTitle.setTag(null);
        container.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a q0 call from another thread after this
            // point leaves bit 0 set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean and1 = (dirtyFlags & 0x1L) != 0L;
        if (and1) {
            // mFirstBind goes in as one of the flags, so the first pass passes false and every
            // later pass passes true: the constructor's q0 gives flags 1 and l0 applies with
            // false, then a second q0 and l0 apply with true.
            InsetsBindingAdapter.applyPaddingInsets(tvTitle, false, mFirstBind, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(container, mFirstBind, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(scrollView, false, mFirstBind, false, false, false, true);
        }
        if (and1) {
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
