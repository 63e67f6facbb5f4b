/*
 * Pairs a load callback with a mutable shown flag that starts false.
 */
package ads.ironsource;

import callback.AdLoadCallback;

public final class AdStateHolder {
    public final AdLoadCallback callback;

    public boolean shown = false;

    public AdStateHolder(AdLoadCallback callback) {
        this.callback = callback;
    }
}
