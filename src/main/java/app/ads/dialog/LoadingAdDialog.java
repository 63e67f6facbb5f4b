/*
 * Loading dialog with no title bar that the user can neither cancel nor dismiss by touching
 * outside. Its window fills the screen over a translucent black tint, and the close button starts
 * hidden. dismiss stops any running timer before closing and does nothing when the dialog is not
 * showing.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.eliteantivirus.booster.applock.R;

import java.util.Timer;

public final class LoadingAdDialog extends Dialog implements View.OnClickListener {
    public final Runnable dismissAction = null;
    public final android.widget.TextView closeText;
    public final View closeImage;
    public final View closeButton;
    /**
     * Not assigned in this class; dismiss cancels and clears it when non-null.
     */
    public Timer timer;

    public LoadingAdDialog(Activity activity, int effectType) {
        super(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView or
        // the call throws.
        requestWindowFeature(1);
        setContentView(R.layout.trigger_ad_loading_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        closeText = (android.widget.TextView) findViewById(R.id.close_text);
        closeImage = findViewById(R.id.close_img);
        closeButton = findViewById(R.id.close_button);
        // 8 is View.GONE, so the button takes no layout space.
        closeButton.setVisibility(8);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x33000000));
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void dismiss() {
        // Skipping a hidden dialog avoids dismissing twice; any exception from cancelling or
        // dismissing is swallowed.
        if (isShowing()) {
            try {
                Timer timerToCancel = timer;
                if (timerToCancel != null) {
                    timerToCancel.cancel();
                    // Clearing the field keeps a later dismiss from cancelling the same timer
                    // again.
                    timer = null;
                }
                super.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (dismissAction != null) {
            dismissAction.run();
        }
    }
}
