/*
 * Shared state for the placement ads: the placement id, the outcome listener, a destroyed flag,
 * and a weak context reference that subclasses set in load.
 */
package ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import ads.trigger.AdEventListener;

public abstract class BaseAd {

    public final String placementId;
    public final AdEventListener listener;
    public boolean destroyed;
    public WeakReference<Context> context;

    public BaseAd(String placementId, AdEventListener listener) {
        this.destroyed = false;
        this.placementId = placementId;
        this.listener = listener;
    }

    public abstract void load(Context context);
}
