package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import app.db.tasks.IncludedLayouts;
import insets.InsetsBindingAdapter;
import d1.e_2;

/**
 * 16 slots. Slot 5 holds the binding of an included layout rather than a plain view, and it is
 * reached through itemBinding.
 */
public final class SelectorListBinding extends EmptyFeatureListBase {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(16);
    public static final SparseIntArray viewIdMap;
    public boolean visibleFlag;
    public long dirtyFlags;
    public final LinearLayout itemHost;

    public SelectorListBinding(View view) {
        // includedLayouts tells mapBindings that slot 5 is an included layout, so that slot is
        // filled with a binding.
        this(view, e_2.s0(view, 16, includedLayouts, viewIdMap));
    }

    // Takes the views mapped once before the superclass is constructed.
    private SelectorListBinding(View view, Object[] objectArray) {
        super(null, view, (FrameLayout)objectArray[14], (LinearLayout)objectArray[1], (ImageView)objectArray[6], (FrameLayout)objectArray[4], (Button)objectArray[13], (SwitchCompat)objectArray[12], (EmptyFeatureView)objectArray[15], (IncludedItemBinding)objectArray[5], (RecyclerView)objectArray[2], (RelativeLayout)objectArray[9], (ConstraintLayout)objectArray[0], (LinearLayout)objectArray[10]);
        this.dirtyFlags = -1L;
        ActionBarAdViewWithCheck actionBarAdViewWithCheck = (ActionBarAdViewWithCheck)objectArray[8];
        TextView textView = (TextView)objectArray[7];
        TextView textView2 = (TextView)objectArray[11];
        // Clears the layout tags on the four views that executeBindings adjusts, and on the root.
        this.permissionListLayout.setTag(null);
        this.emptyFrame.setTag(null);
        this.itemHost = (LinearLayout)objectArray[3];
        this.itemHost.setTag(null);
        // Links the included binding back to this one, so its rebind requests go through this
        // binding.
        e_2 includedItemBinding2 = this.itemBinding;
        if (includedItemBinding2 != null) {
            includedItemBinding2.mContainingBinding = this;
        }
        this.featureList.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is the only flag this binding uses; invalidateAll sets it.
        long l2 = l & 2L;
        if (l2 != 0L) {
            // On the first pass visibleFlag is still false, so false is passed. Afterwards it
            // becomes true and every later pass passes true.
            InsetsBindingAdapter.applyMarginInsets(this.permissionListLayout, this.visibleFlag, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.emptyFrame, false, this.visibleFlag, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.itemHost, false, this.visibleFlag, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.featureList, false, this.visibleFlag, false, false, false, true);
        }
        if (l2 != 0L) {
            this.visibleFlag = true;
        }
        // Runs the included layout's pending bindings after this layout's own insets are applied.
        this.itemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding is dirty or the included binding has work.
        block4 : {
            block3 : {
                synchronized (this) {
                    if (this.dirtyFlags == 0L) break block3;
                    return true;
                }
            }
            if (!this.itemBinding.hasPendingBindings()) break block4;
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding before scheduling this one's rebind.
        this.itemBinding.invalidateAll();
        this.requestRebind();
    }


    static {
        // One include group at index 0: slot 5 receives the binding for
        // R.layout.duplicate_loading_layout.
        String[] stringArray = new String[]{"duplicate_loading_layout"};
        int[] nArray = new int[]{5};
        int[] nArray2 = new int[]{R.layout.duplicate_loading_layout};
        ((String[][])includedLayouts.layouts)[0] = stringArray;
        ((int[][])includedLayouts.indexes)[0] = nArray;
        ((int[][])includedLayouts.layoutIds)[0] = nArray2;
        // Created here, after includedLayouts is filled. Slots 0 to 5 are not listed, and slot 5
        // is the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_btn, 6);
        viewIdMap.put(R.id.textView46, 7);
        viewIdMap.put(R.id.action_bar_ads_view, 8);
        viewIdMap.put(R.id.relativeLayout, 9);
        viewIdMap.put(R.id.selector_ll, 10);
        viewIdMap.put(R.id.textView48, 11);
        viewIdMap.put(R.id.checkall_img, 12);
        viewIdMap.put(R.id.btn_delete_photo_button, 13);
        viewIdMap.put(R.id.ad_banner_container, 14);
        viewIdMap.put(R.id.empty_feature_view, 15);
    }
}
