package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

/**
 * Binding of belrilio_show_more_screen, the virus scan's list of threatened apps: the bottom bar
 * shows while the list has rows, and the action icon is enabled while any app is ticked.
 */
public final class CoolerListBindingImpl extends CoolerListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.icon_image, 1);
        VIEW_IDS.put(R.id.action_image, 2);
        VIEW_IDS.put(R.id.header_layout, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.close_image, 5);
        VIEW_IDS.put(R.id.cooler_list, 6);
        VIEW_IDS.put(R.id.footer_layout, 7);
        VIEW_IDS.put(R.id.title_text, 8);
        VIEW_IDS.put(R.id.subtitle_text, 9);
        VIEW_IDS.put(R.id.bottom_layout, 10);
        VIEW_IDS.put(R.id.virus_show_more_size_risk, 11);
    }

    public CoolerListBindingImpl(View root) {
        this(root, e_2.s0(root, 12, null, VIEW_IDS));
    }

    private CoolerListBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[3],
                (View) bindings[4], (ImageView) bindings[5], (AnimatedRecyclerView) bindings[6],
                (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (LinearLayout) bindings[10], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void setItemsCount(Integer itemsCount) {
        mItemsCount = itemsCount;
        bottomLayout.setVisibility(itemsCount != null && itemsCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelectedRiskCount(Object selectedRiskCount) {
        mSelectedRiskCount = selectedRiskCount;
    }

    @Override
    public void setSelectedVirusCount(Object selectedVirusCount) {
        mSelectedVirusCount = selectedVirusCount;
        actionImage.setEnabled(selectedVirusCount instanceof Integer && (Integer) selectedVirusCount > 0);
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
