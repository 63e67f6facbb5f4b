/*
 * Click listener that passes the clicked view straight to the result screen's onClick.
 */
package app.memory;

import android.view.View;

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen;

public final class ResultClickListener implements View.OnClickListener {
    public final MemoryBoosterResultScreen screen;

    public final int index;

    public ResultClickListener(final MemoryBoosterResultScreen screen, final int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        this.screen.onClick(view);
    }
}
