/*
 * Click handler for the policy dialog's buttons: action 0 only dismisses, and any other action
 * first tries to open the ads policy page with a VIEW intent, then dismisses.
 */
package app.ads.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.dialog.AdDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final AdDialog dialog;

    public DialogButtonListener(AdDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AdDialog.defaultMode;
                dialog.dismiss();
                break;
            }
            default: {
                int i = AdDialog.defaultMode;
                Context context = dialog.getContext();
                // startActivity throws if no app can handle the intent; catching it keeps the
                // dismissal below reachable.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/ads_policy.html"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        }
    }
}
