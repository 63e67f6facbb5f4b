/*
 * Binds over RootViewBinding with no bound expressions. invalidateAll sets dirtyFlags to 1 and
 * calls t0, and executeBindings resets it to 0.
 */
package app.databinding2;

import android.view.View;

public final class FlagBinding extends RootViewBinding {

    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until the
     * binding is invalidated.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
        
            
            
            dirtyFlags = 0;
        };
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

    public FlagBinding(View findViewById, View secondView, Object constraintLayout) {
        super(findViewById, secondView, constraintLayout);
    }

}
