/*
 * Single-method callback that receives the Activity on fragment attach.
 */
package app.ads.lifecycle;

import android.app.Activity;

public interface FragmentAttachListener {
    void fragmentAttached(Activity activity);
}
