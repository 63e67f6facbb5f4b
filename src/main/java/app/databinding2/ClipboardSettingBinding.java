/*
 * Binds a settings layout with a LinearLayout root, a back button, a log button, a switch and a
 * panel at slot 1, and adjusts that panel's margin insets. The constructor passes four views to
 * the parent, clears the plain tags on the panel and the root, stores itself on the root and calls
 * q0. When bit 1 is set, l0 applies insets to rightPanel, passing false on the first pass and true
 * afterwards, and then records that a pass ran.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

public final class ClipboardSettingBinding extends SwitchSettingBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;
    /**
     * Read before the inset call and set to true after it, so only the first pass with bit 1 set
     * passes false.
     */
    public boolean initialized;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clipboard_screen_setting_btn_back, 2);
        viewIds.put(R.id.action_bar_ads_view, 3);
        viewIds.put(R.id.btn_log_clippings, 4);
        viewIds.put(R.id.clipboard_screen_setting_switch_clipping, 5);
    }

    public ClipboardSettingBinding(View root) {
        this(root, d1.e_2.s0(root, 6, null, viewIds));
    }

    private ClipboardSettingBinding(View root, Object[] bindings) {
        // The parent's order is slots 4, 1, 2, 5. Slot 3 is cast only locally, and slot 1 has no
        // viewIds entry.
        super(null, root, (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.SwitchCompat) bindings[5]
                );
        com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck actionBarAdsView = (com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck) bindings[3];
        android.widget.LinearLayout btnLogClippings = (android.widget.LinearLayout) bindings[4];
        android.widget.LinearLayout rightPanelContainer = (android.widget.LinearLayout) bindings[1];
        android.widget.ImageView btnBack = (android.widget.ImageView) bindings[2];
        androidx.appcompat.widget.SwitchCompat switchClipping = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.rightPanel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags = 0;
        // The flags are read and cleared inside the lock, so a q0 that arrives during the inset
        // call stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean initializedToolbarinitializedGetIsSaleing = false;
        final long flag_0 = dirtyFlags & 0x1L;
        if (flag_0 != 0) {
                // initialized stays false until the first pass has run
                initializedToolbarinitializedGetIsSaleing = this.initialized;
            }
        if (flag_0 != 0) {
            // On the first pass initialized is false, so the first slot gets false while the
            // fourth slot is always true. Later passes put true in both.
            insets.InsetsBindingAdapter.applyMarginInsets(this.rightPanel, initializedToolbarinitializedGetIsSaleing, false, false, true, false, false);
        }
        if (flag_0 != 0) {
                this.initialized = true;
            }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
