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
import d1.e_2;

public final class BigfileListPhotoScreenBinding extends e_2 {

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
    }

    public long mDirtyFlags = -1L;

    public final ImageView cancelBtn;
    public final TextView scanLabel;
    public final ImageView selectAllIcon;
    public final TextView sortSizeText;
    public final TextView sortDateText;
    public final TextView sortNameText;
    public final ImageView orderBtn;
    public final ImageView animImg;
    public final RecyclerView recyclerView;

    /** The photo list, under the name the shared list observer scrolls it by. */
    public RecyclerView getCpuRecycler() {
        return recyclerView;
    }

    public BigfileListPhotoScreenBinding(View root) {
        this(root, e_2.s0(root, 10, null, sViewIds));
    }

    private BigfileListPhotoScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.cancelBtn = (ImageView) bindings[1];
        this.scanLabel = (TextView) bindings[2];
        this.selectAllIcon = (ImageView) bindings[3];
        this.sortSizeText = (TextView) bindings[4];
        this.sortDateText = (TextView) bindings[5];
        this.sortNameText = (TextView) bindings[6];
        this.orderBtn = (ImageView) bindings[7];
        this.animImg = (ImageView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static BigfileListPhotoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.bigfile_list_photo_screen, parent, attachToParent, null);
    }

    public static BigfileListPhotoScreenBinding inflate(LayoutInflater inflater) {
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
