package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;
import d1.e_2;

public final class BigfileListAudioScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cancel_btn, 1);
        sViewIds.put(R.id.scan_label, 2);
        sViewIds.put(R.id.select_all_icon, 3);
        sViewIds.put(R.id.sort_size_text, 4);
        sViewIds.put(R.id.sort_name_text, 5);
        sViewIds.put(R.id.sort_suffix_text, 6);
        sViewIds.put(R.id.order_btn, 7);
        sViewIds.put(R.id.anim_img, 8);
        sViewIds.put(R.id.recycler_view, 9);
        sViewIds.put(R.id.empty_view, 10);
    }

    public long mDirtyFlags = -1L;

    public final ImageView toggleButton;
    public final TextView selectAllButton;
    public final ImageView imageItem3;
    public final TextView sizeButton;
    public final TextView nameButton;
    public final TextView dateButton;
    public final ImageView sortButton;
    public final ImageView imageItem1;
    public final RecyclerView recyclerView;
    public final EmptyFeatureView emptyView;

    public BigfileListAudioScreenBinding(View root) {
        this(root, e_2.s0(root, 11, null, sViewIds));
    }

    private BigfileListAudioScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.toggleButton = (ImageView) bindings[1];
        this.selectAllButton = (TextView) bindings[2];
        this.imageItem3 = (ImageView) bindings[3];
        this.sizeButton = (TextView) bindings[4];
        this.nameButton = (TextView) bindings[5];
        this.dateButton = (TextView) bindings[6];
        this.sortButton = (ImageView) bindings[7];
        this.imageItem1 = (ImageView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[9];
        this.emptyView = (EmptyFeatureView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static BigfileListAudioScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.bigfile_list_audio_screen, parent, attachToParent, null);
    }

    public static BigfileListAudioScreenBinding inflate(LayoutInflater inflater) {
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
