package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

/**
 * Binding of bigfile_document_screen: maps its views onto BigfileDocumentScreenBinding's fields in constructor order.
 */
public final class BigfileDocumentScreenBindingImpl extends BigfileDocumentScreenBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.bigfile_document_content, 1);
        VIEW_IDS.put(R.id.bigfile_document_icon, 2);
        VIEW_IDS.put(R.id.bigfile_document_list, 3);
        VIEW_IDS.put(R.id.bigfile_document_title, 4);
        VIEW_IDS.put(R.id.bigfile_document_empty, 5);
        VIEW_IDS.put(R.id.bigfile_document_loading, 6);
        VIEW_IDS.put(R.id.bigfile_document_top_bar, 7);
        VIEW_IDS.put(R.id.bigfile_document_sort_order, 8);
        VIEW_IDS.put(R.id.bigfile_document_select_all, 9);
        VIEW_IDS.put(R.id.bigfile_document_sort_date, 10);
        VIEW_IDS.put(R.id.bigfile_document_sort_name, 11);
        VIEW_IDS.put(R.id.bigfile_document_sort_size, 12);
    }

    public BigfileDocumentScreenBindingImpl(View root) {
        this(root, e_2.s0(root, 13, null, VIEW_IDS));
    }

    private BigfileDocumentScreenBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (AnimatedRecyclerView) bindings[3], (TextView) bindings[4], (EmptyFeatureView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
