package app.adapter;

import android.view.View;

import app.applock.adapter.DraroTorAdapter;
import listener.OnAppItemCheckedListener;

/**
 * A click on a row of the locked-notification list (kind 0) or on its action view (kind 1): either
 * hands the holder's current row to the screen, which toggles its checked state.
 */
public final class CheckableClickListener implements View.OnClickListener {

    private final CheckableHolder holder;
    private final DraroTorAdapter adapter;

    public CheckableClickListener(CheckableHolder holder, DraroTorAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            ((OnAppItemCheckedListener) adapter.getListener()).onAppItemChecked(holder.listener);
        }
    }
}
