/*
 * Click listener that forwards a click on a list item to the big-file cleaner screen, carrying the
 * item's position alongside the screen.
 */
package app.bigfile.ui2;

import android.view.View;

import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen;

public final class BigFileClickListener implements View.OnClickListener {
    public final int position;
    public final BigFileCleanerScreen screen;

    public BigFileClickListener(BigFileCleanerScreen bigFileCleanerScreen, int i) {
        this.position = i;
        this.screen = bigFileCleanerScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        // The clicked view goes straight to the screen's own onClick handler, which then decides
        // what the click means.
        this.screen.onClick(view);
    }
}
