/*
 * Shows an app entity's name in a dialog's text view. executeBindings takes and clears the dirty
 * bits under the object lock and reads the entity stored in footerView. When bit 0x1 or 0x2 is
 * set, it writes the entity's name into badgeView, but only if the shown text differs.
 * invalidateAll sets bit 0x2 and requests a rebind, and hasPendingBindings reports whether any bit
 * is still set.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import model.AppEntity;

public
final
class AppDialogBinding
extends
CommonItemBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings is false until invalidateAll sets 0x2.
     */
    public long dirtyFlags;
    static {
        viewIndexMap.put(
                R.id.icon_app
                        , 2);
        viewIndexMap.put(
                com.ironsource.sdk.mediation.R.id.message
                        , 3);
        viewIndexMap.put(
                R.id.guideline
                        , 4);
        viewIndexMap.put(
                R.id.cancel_button
                        , 5);
        viewIndexMap.put(
                R.id.ok_button
                        , 6);
    }
    /**
     * Passes the three views to the superclass unchanged; this constructor neither tags the root
     * nor invalidates.
     */
    public AppDialogBinding(
            Object component
            , View root
            , TextView skipButton
                    , LinearLayout mediaContainer
                    , TextView removeButton
    ) {
        super(component, root, skipButton
                , mediaContainer
                , removeButton);
    }

    @Override
    public final void executeBindings() {
        AppEntity entity;
        long dirtyFlags;
        // Reading and clearing in one locked step means an invalidation arriving during the pass
        // sets bits again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        String textValue = null;
        // A null entity leaves textValue null, which clears the text unless it is already empty.
        entity = (AppEntity) this.footerView;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both blocks run.
        long dirtyFlagsOrEntity = dirtyFlags & 0x3;
        if (dirtyFlagsOrEntity != 0) {
            if (entity != null) {
                textValue = entity.name;
            }
        }
        if ((dirtyFlagsOrEntity) != 0) {
            TextView badge = (TextView) this.badgeView;
            CharSequence textvalueInternal = badge.getText();
            // The text is only set again when its content has changed.
            if (textValue != textvalueInternal && (textValue != null || textvalueInternal.length() != 0)) {
                if (((Object) textValue) instanceof Spanned) {
                    if (textValue.equals(textvalueInternal)) {
                        return;
                    }
                } else if ((textValue == null) == (textvalueInternal == null)) {
                    if (textValue == null) {
                        return;
                    }
                    // For a name "Mail" over shown text "Mail", lengths 4 match and every char
                    // matches, so the method returns without calling setText.
                    int length = textValue.length();
                    if (length == textvalueInternal.length()) {
                        boolean stringEquals = true;
                        for (int i = 0; i < length; i++) {
                            if (textValue.charAt(i) != textvalueInternal.charAt(i)) {
                                stringEquals = false;
                                break;
                            }
                        }
                        if (stringEquals) {
                            return;
                        }
                    }
                }
                badge.setText(textValue);
            }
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
            this.dirtyFlags = 0x2;
        }
        // The bit is set before the rebind is requested so a pass it triggers finds work to do.
        requestRebind();
    }
}
