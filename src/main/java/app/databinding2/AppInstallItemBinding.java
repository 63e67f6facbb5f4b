/*
 * Binds an app-install card. Seven child ids map to slots 1 to 7, and the public constructor gets
 * an eight-slot array from s0. The private constructor casts slots into the order
 * AppInstallItemBaseBinding expects, tags the root and marks the binding dirty. The dirty flag is
 * set to 1 by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eliteantivirus.booster.applock.R;

public final class AppInstallItemBinding extends AppInstallItemBaseBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_app_img, 1);
        sViewsWithIds.put(R.id.title_app_txt, 2);
        sViewsWithIds.put(R.id.name_app_txt, 3);
        sViewsWithIds.put(R.id.install_date_des, 4);
        sViewsWithIds.put(R.id.install_date_txt, 5);
        sViewsWithIds.put(R.id.unistall_btn, 6);
        sViewsWithIds.put(R.id.skip_btn, 7);
    }

    public AppInstallItemBinding(View root) {
        this(root, d1.e_2.s0(root, 8, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor.
    private AppInstallItemBinding(View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: installDateText takes slot 5
        // (install_date_txt), appNameText slot 3, skipButton slot 7 and uninstallButton slot 6
        // (unistall_btn). Swapping two TextView slots still compiles.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        ((CardView)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
