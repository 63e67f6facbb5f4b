/*
 * Contract for attaching to and detaching from an Activity.
 */
package app.ads.lifecycle;

import android.app.Activity;

public interface ActivitySubscriber {
    void subscribe(Activity activity);

    void unsubscribe(Activity activity);
}
