package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import app.databinding.ViewDataBinding;

/**
 * Binding for a tip layout: background, close icon, title, description, three steps with their
 * contents, and a confirm button.
 */
public final class BatterySaverTipBinding extends IconTextBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public BatterySaverTipBinding(View view) {
        // 12 slots: the root at 0 plus the eleven ids in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 12, null, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private BatterySaverTipBinding(View view, Object[] objectArray) {
        // close_icon (slot 2) and got_it_btn (slot 11) are handed to the superclass. The other
        // slots are only cast.
        super(null, view, (AppCompatImageView)objectArray[2], (AppCompatTextView)objectArray[11]);
        this.dirtyFlags = -1L;
        // These casts only check that each slot holds the expected type. If a layout edit changes
        // a view's type, construction throws ClassCastException here.
        AppCompatImageView appCompatImageView = (AppCompatImageView)objectArray[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView)objectArray[6];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)objectArray[8];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView)objectArray[10];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView)objectArray[4];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView)objectArray[5];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView)objectArray[7];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView)objectArray[9];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView)objectArray[3];
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        constraintLayout.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        // Slot numbers must match the casts in the constructor. For example, close_icon maps to 2,
        // which is read as AppCompatImageView.
        viewIdMap.put(R.ViewIds.background_img, 1);
        viewIdMap.put(R.ViewIds.close_icon, 2);
        viewIdMap.put(R.ViewIds.title_txt, 3);
        viewIdMap.put(R.ViewIds.description_txt, 4);
        viewIdMap.put(R.ViewIds.step1_txt, 5);
        viewIdMap.put(R.ViewIds.content_step1_txt, 6);
        viewIdMap.put(R.ViewIds.step2_txt, 7);
        viewIdMap.put(R.ViewIds.content_step2_txt, 8);
        viewIdMap.put(R.ViewIds.step3_txt, 9);
        viewIdMap.put(R.ViewIds.content_step3_txt, 10);
        viewIdMap.put(R.ViewIds.got_it_btn, 11);
    }
}
