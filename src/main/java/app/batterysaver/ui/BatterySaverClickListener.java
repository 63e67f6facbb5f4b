package app.batterysaver.ui;

import android.view.View;

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen;

/**
 * A View.OnClickListener that forwards clicks to a BatterySaverResultScreen.
 */
public final class BatterySaverClickListener implements View.OnClickListener {

    public final int position;

    /**
     * The UI screen that owns the click handler.
     * Delegates actual click handling to BatterySaverResultScreen.onClick().
     */
    public final BatterySaverResultScreen screen;

    /**
     * @param screen   The results screen responsible for handling clicks.
     * @param position Index stored with this listener.
     */
    public BatterySaverClickListener(BatterySaverResultScreen screen, int position) {
        this.position = position;
        this.screen = screen;
    }

    /**
     * Called when a user taps the bound view.
     * Forwards the click to the governing screen.
     */
    @Override
    public final void onClick(View view) {
        // The tapped view is passed through unchanged, so one screen handler can serve every view
        // given a listener of this kind.
        screen.onClick(view);
    }
}
