/*
 * Holds a guide dialog's views, which the caller passes in directly instead of their being read
 * from an array, and forwards all of them, with the component, to the parent. dirtyFlags starts at
 * 0 and the constructor does not call q0, so o0 reports false until q0 sets bit 1. l0 then clears
 * it again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class GuideDialogBinding extends ActionItemBinding2  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_guide_setting_icon, 1);
        viewIds.put(R.id.dialog_guide_arrow_up, 2);
        viewIds.put(R.id.dialog_guide_content_layout, 3);
        viewIds.put(R.id.dialog_guide_content_tv, 4);
        viewIds.put(R.id.dialog_guide_btn_got_it, 5);
    }

    public GuideDialogBinding(Object bindingComponent, View root,
                              ImageView dialogGuideSettingIcon, TextView dialogGuideBtnGotIt,
                              RelativeLayout dialogGuideContentLayout, ImageView dialogGuideArrowUp,
                              RelativeLayout dialogGuideLayout) {
        super(bindingComponent, root, dialogGuideSettingIcon, dialogGuideBtnGotIt, dialogGuideContentLayout,
                dialogGuideArrowUp, dialogGuideLayout);
    }

    @Override
    public final void l0() {
        synchronized(this) {
            dirtyFlags = 0;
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
        // Sets exactly 1 whatever the previous value was, and calls t0 only after releasing the
        // lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
