package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog shown over an activity while an ad before an action loads; its content is set by
 * the caller.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
    }

    /**
     * Dismissal is dropped once the activity's window is gone.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
