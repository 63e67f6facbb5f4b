package app.session;

import android.app.Activity;

/**
 * Told when the watched activity is back in front.
 */
public interface ActivityListener {
    void onActivityReturned(Activity activity);
}
