/*
 * Dialog with a mode fixed at construction. Mode 1 is the ads policy dialog, whose layout, window
 * and two text buttons are set up in onCreate and wired to DialogButtonListener actions 0 (close)
 * and 1 (open policy). Any other mode builds a themed native ad layout in the constructor, keeping
 * its content frame and wiring the close button. onAttachedToWindow then stretches the window and
 * tints it, only for mode 0.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.eliteantivirus.booster.applock.R;
import com.google.android.material.datepicker.l_2;

import app.ads.click.DialogButtonListener;
import callbacks.ClickCallback;

import t0.p0_2;

public final class AdDialog extends Dialog {
    public static final int defaultMode = 0;
    public final Object content;
    public final int mode;

    public AdDialog(Context context, int mode) {
        // Theme id 0 makes mode 1 use the default dialog theme of the context.
        super(context, mode != 1 ? R.style.TriggerAdDialogThemeDefault : 0);
        this.mode = mode;
        if (mode != 1) {
            setContentView(R.layout.trigger_ad_native_dialog);
            setCanceledOnTouchOutside(true);
            // content is typed Object because it holds this FrameLayout in ad modes and a URL
            // string in mode 1.
            content = (FrameLayout) findViewById(R.id.trigger_ad_content);
            findViewById(R.id.trigger_close_button).setOnClickListener(new l_2(this, 7));
            return;
        }
        // Mode 1 is the in-house ads policy dialog; its layout is set in onCreate.
        content = "https://policy.example/ads_policy.html";
    }

    @Override
    public final void onAttachedToWindow() {
        switch (mode) {
            // defaultMode is 0, so a mode such as 2 gets the ad layout but keeps default window
            // sizing.
            case defaultMode: {
                super.onAttachedToWindow();
                Window window = getWindow();
                if (window != null) {
                    // 0x33000000 is black at alpha 0x33, about 20% opaque; -1 is MATCH_PARENT for
                    // both width and height.
                    window.setBackgroundDrawable(new ColorDrawable(0x33000000));
                    window.setLayout(-1, -1);
                }
                break;
            }
            default: {
                super.onAttachedToWindow();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 1: {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.inhouse_ads_policy_dialog);
                Window window = getWindow();
                if (window != null) {
                    // Full width (-1, MATCH_PARENT), wrapped height (-2, WRAP_CONTENT), anchored
                    // by gravity 80 (Gravity.BOTTOM) over a transparent background with half
                    // dimming behind it.
                    window.setLayout(-1, -2);
                    window.setGravity(80);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.5f);
                    p0_2.u(window.getDecorView(), new ClickCallback(this, 25));
                }
                android.widget.TextView closeText = (android.widget.TextView) findViewById(R.id.close_txt);
                android.widget.TextView policyText = (android.widget.TextView) findViewById(R.id.policy_txt);
                // Null checks let the layout omit either text view without a crash.
                if (closeText != null) {
                    closeText.setOnClickListener(new DialogButtonListener(this, 0));
                }
                if (policyText != null) {
                    policyText.setOnClickListener(new DialogButtonListener(this, 1));
                }
                break;
            }
            default: {
                super.onCreate(savedInstanceState);
            }
        }
    }
}
