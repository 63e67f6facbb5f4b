/*
 * Binding for a virus-detail layout built on LinearBaseBinding. The constructor takes the
 * component, root and one LinearLayout and forwards all three unchanged. Unlike bindings built
 * from a slot array, it does not call q0 or tag the root. q0 sets dirtyFlags to 1 and calls t0, l0
 * sets it back to 0 without touching views, and o0 reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vungle.ads.R;

public final class VirusDetailBinding extends LinearBaseBinding {
    /**
     * Maps fifteen view ids to slots 1 to 15; slot 0 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * No initializer, so it starts at 0 and o0 returns false until q0 is called.
     */
    public long dirtyFlags;

    static {
        // The title id comes from com.vungle.ads.R, the imported R, while the others are written
        // with the app's fully qualified R.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_icon_img, 2);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.item_file_scanner_warning_icon, 3);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_detail_app_name_txt, 4);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.textView55, 5);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_threat_harm_txt, 6);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.textView57, 7);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_threat_name_txt, 8);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.textView58, 9);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_category_txt, 10);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.textView59, 11);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_path_txt, 12);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_detail_viewgroup_btn, 13);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_ignore_txt, 14);
        viewIdMap.put(com.eliteantivirus.booster.applock.R.id.show_virus_detail_uninstall_txt, 15);
    }

    /**
     * Forwards straight to LinearBaseBinding, with no slot array, no tag changes and no q0 call.
     */
    public VirusDetailBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, linearLayout);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Changes 0 to 1, so the next o0 returns true until l0 runs.
            dirtyFlags = 1;
        }
        t0();
    }

}
