package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vungle.ads.R;

public
final
class SwitchRowBinding3
extends
SwitchRowBinding2 {
    /**
     * Maps each view id to its slot in a view array; the ids come from several R classes, so each
     * entry names the class that declares that id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIndexMap.put(
                R.id.title
                        , 1);
        viewIndexMap.put(
                com.ironsource.sdk.mediation.R.id.description
                        , 2);
        viewIndexMap.put(
                com.eliteantivirus.booster.applock.R.id.enable_button
                        , 3);
        viewIndexMap.put(
                com.eliteantivirus.booster.applock.R.id.sep_line
                        , 4);
    }
    /**
     * Nothing is mapped, tagged or invalidated here, so dirtyFlags stays 0 and hasPendingBindings
     * returns false until invalidateAll is called.
     */
    public SwitchRowBinding3(
            Object component
            , View root
            , TextView view0
                    , SwitchCompat successView
                    , View dividerView
                    , ConstraintLayout container
                    , TextView subtitleView
    ) {
        super(component, root, view0
                , successView
                , dividerView
                , container
                , subtitleView);
    }

    /**
     * No view reads a variable here, so a rebind only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x01;
        }
        requestRebind();
    }
}
