/*
 * Binds a fifteen-slot layout: the id table assigns slots 1 to 14, slot 0 holds the root
 * ConstraintLayout, and the constructor only looks the views up without keeping them. Beyond that
 * it tracks one dirty flag: q0 sets it and calls t0, o0 reports it, and l0 clears it because the
 * layout has nothing to apply. Each of the three methods reads or writes the flag only while
 * holding the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

public final class CacheMemoryBinding extends d1.e_2 {

    /**
     * Keys are view ids and values are slot indexes into the array that s0 returns; the highest
     * index is 14, which is why 15 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cache_memory_constrain_viewgroup_total_size_cl, 1);
        sViewsWithIds.put(R.id.cache_memory_cache_info_ll, 2);
        sViewsWithIds.put(R.id.cache_memory_total_cache_size_txt, 3);
        sViewsWithIds.put(R.id.cache_memory_total_type_txt, 4);
        sViewsWithIds.put(R.id.cache_memory_select_all_cl, 5);
        sViewsWithIds.put(R.id.cache_memory_select_cache_txt, 6);
        sViewsWithIds.put(R.id.cache_memory_total_cache_txt, 7);
        sViewsWithIds.put(R.id.cache_memory_checkbox_all_cb, 8);
        sViewsWithIds.put(R.id.cache_memory_list_cache_rv, 9);
        sViewsWithIds.put(R.id.cache_memory_empty_constrain, 10);
        sViewsWithIds.put(R.id.cache_memory_app_empty_txt, 11);
        sViewsWithIds.put(R.id.cache_memory_viewgroup_progress_bar_cl, 12);
        sViewsWithIds.put(R.id.cache_memory_progress_bar_img, 13);
        sViewsWithIds.put(R.id.cache_memory_release_btn, 14);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public CacheMemoryBinding(View root) {
        this(root, d1.e_2.s0(root, 15, null, sViewsWithIds));
    }

    private CacheMemoryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Only type-checked; the base class does not keep these views.
        TextView appEmptyText = (TextView) bindings[11];
        LinearLayout cacheInfoLayout = (LinearLayout) bindings[2];
        ImageView checkboxAll = (ImageView) bindings[8];
        ConstraintLayout totalSizeLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout emptyLayout = (ConstraintLayout) bindings[10];
        RecyclerView cacheList = (RecyclerView) bindings[9];
        ImageView progressBarImage = (ImageView) bindings[13];
        TextView releaseButton = (TextView) bindings[14];
        ConstraintLayout selectAllLayout = (ConstraintLayout) bindings[5];
        TextView selectCacheText = (TextView) bindings[6];
        TextView totalCacheSizeText = (TextView) bindings[3];
        TextView totalCacheText = (TextView) bindings[7];
        TextView totalTypeText = (TextView) bindings[4];
        ConstraintLayout progressBarLayout = (ConstraintLayout) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tag is set, so the binding is fully built before it is marked
        // dirty.
        q0();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        // Q0 writes the flag under the same lock. A long field is not atomic in Java without a
        // lock or volatile, so without the lock o0 could see a half-written value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at the start, so o0 returns true from construction. The constructor's q0
     * then sets the flag to 1, which is still nonzero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
