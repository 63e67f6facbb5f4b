/*
 * Binds a layout root that holds fourteen numbered views. Ten of them, among them an ImageView, a
 * RecyclerView and several TextViews, go to the AppDetailBindingBase fields in its parameter
 * order. The root is tagged with this binding. The dirty-flag overrides share one pattern: q0
 * marks the binding dirty under its lock, o0 reads the flag and l0 clears it without changing any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

public final class AppDetailBinding extends AppDetailBindingBase {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.show_detail_icon_img, 1);
        viewIds.put(R.id.show_detail_app_name_txt, 2);
        viewIds.put(R.id.show_detail_version_txt, 3);
        viewIds.put(R.id.version, 4);
        // Slot 5 is keyed by an id from an imported R class rather than the app's R, so the layout
        // must use that same id for the slot to be filled.
        viewIds.put(com.ironsource.sdk.mediation.R.id.text1, 5);
        viewIds.put(R.id.show_detail_date_txt, 6);
        viewIds.put(R.id.label_size, 7);
        viewIds.put(R.id.tv_size, 8);
        viewIds.put(R.id.text3, 9);
        viewIds.put(R.id.list_line, 10);
        viewIds.put(R.id.show_detail_list_permission_rv, 11);
        viewIds.put(R.id.vertical_center_line, 12);
        viewIds.put(R.id.show_detail_cancel_txt, 13);
        viewIds.put(R.id.show_detail_uninstall_txt, 14);
    }

    public AppDetailBinding(View root) {
        // 15 is one above 14, the top slot in viewIds.
        this(root, d1.e_2.s0(root, 15, null, viewIds));
    }

    private AppDetailBinding(View root, Object[] bindings) {
        // Arguments follow the base's parameter list, not the slot names. For example, slot 13
        // lands in versionTxt, slot 6 in cancelTxt and slot 3 in dateTxt, so code reading those
        // fields gets exactly these views.
        super(null, root, (TextView) bindings[7], (View) bindings[10], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[6], (ImageView) bindings[1], (RecyclerView) bindings[11], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[8]);
        TextView text1 = (TextView) bindings[5];
        TextView text3 = (TextView) bindings[9];
        TextView version = (TextView) bindings[4];
        Guideline verticalCenterLine = (Guideline) bindings[12];
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored under the dataBinding key on the root view itself.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            // No view is updated here; the value is only reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            // After construction the flag holds 1, so o0 is true until the first l0.
            dirtyFlags = 1L;
        }
        t0();
    }
}
