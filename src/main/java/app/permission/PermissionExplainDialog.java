/*
 * Dialog that explains a permission prompt, with its text resolved in the device's system locale.
 * onCreate fills the title and body, and pressing the confirm button closes the dialog and starts
 * the permission check of the attached PermissionAction.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import app.permission.action.PermissionAction;
import app.permission.callback.PermissionCallback;
import permission.request.BasePermissionRequest;

public final class PermissionExplainDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by the caller before the dialog is shown; if it is null, confirming only dismisses the
     * dialog.
     */
    public PermissionCallback action;

    public PermissionExplainDialog(Context context, int i) {
        super(context, i);
    }

    // Resolves the string in the system locale instead of the app's configured locale.
    public final String getLocalizedString(int i) {
        // A copy of the configuration is changed, so the context's own resources keep their
        // locale.
        Configuration configuration = new Configuration(getContext().getResources().getConfiguration());
        configuration.setLocale(Resources.getSystem().getConfiguration().locale);
        return getContext().createConfigurationContext(configuration).getString(i);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.confirm_btn) {
            dismiss();
            PermissionCallback permissionCallback = this.action;
            if (permissionCallback != null) {
                // The cast assumes the callback is a PermissionAction; any other implementation
                // would throw ClassCastException here.
                PermissionAction permissionAction = (PermissionAction) permissionCallback;
                int i = permissionAction.type;
                BasePermissionRequest request = permissionAction.request;
                // With only a default branch, every type value leads to request.startCheck().
                switch (i) {
                    default:
                        request.startCheck();
                        return;
                }
            }
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.permission_popup_explain_dialog);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        // The title's format string is filled with the "always allow" label, so both parts come
        // out in the same system locale.
        String format = String.format(getLocalizedString(R.string.please_select_allow), getLocalizedString(R.string.always_allow));
        TextView textView = findViewById(R.id.title_txt);
        textView.setText(format);
        String localizedString = getLocalizedString(R.string.open_new_windows_while_running_in_the_background);
        TextView textView2 = findViewById(R.id.content_txt);
        textView2.setText(localizedString);
    }
}
