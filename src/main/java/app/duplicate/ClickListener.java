/*
 * Forwards each click to DuplicateDialog.onButtonClick with the dialog given at construction and
 * the clicked view; index is kept per listener but is not passed on.
 */
package app.duplicate;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final DuplicateDialog handler;

    public ClickListener(DuplicateDialog duplicateDialog, int index) {
        this.index = index;
        this.handler = duplicateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        DuplicateDialog.onButtonClick(this.handler, view);
    }
}
