package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class WhitelistScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.third_layout, 1);
        sViewIds.put(R.id.icon_image, 2);
        sViewIds.put(R.id.first_layout, 3);
        sViewIds.put(R.id.recycler_view, 4);
        sViewIds.put(R.id.action_button, 5);
        sViewIds.put(R.id.toggle_switch, 6);
        sViewIds.put(R.id.second_layout, 7);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout thirdLayout;
    public final ImageView iconImage;
    public final LinearLayout firstLayout;
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    public final SwitchCompat toggleSwitch;
    public final LinearLayout secondLayout;

    public WhitelistScreenBinding(View root) {
        this(root, e_2.s0(root, 8, null, sViewIds));
    }

    private WhitelistScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.thirdLayout = (ConstraintLayout) bindings[1];
        this.iconImage = (ImageView) bindings[2];
        this.firstLayout = (LinearLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.actionButton = (TextView) bindings[5];
        this.toggleSwitch = (SwitchCompat) bindings[6];
        this.secondLayout = (LinearLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static WhitelistScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.belrilio_white_list_screen, parent, attachToParent, null);
    }

    public static WhitelistScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private boolean showTotal;
    private boolean allChecked;
    private boolean hasItems;

    public boolean getShowTotal() {
        return showTotal;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
        actionButton.setVisibility(showTotal ? View.VISIBLE : View.GONE);
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
        toggleSwitch.setChecked(allChecked);
    }

    public boolean getHasItems() {
        return hasItems;
    }

    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
        recyclerView.setVisibility(hasItems ? View.VISIBLE : View.INVISIBLE);
        secondLayout.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        firstLayout.setVisibility(hasItems ? View.VISIBLE : View.GONE);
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
