/*
 * Holds one f1_2 instance, created with the holder and never replaced.
 */
package app.holder2;

import androidx.lifecycle.f1_2;

public final class LiveDataHolder {
    public final f1_2 liveData;

    public LiveDataHolder() {
        this.liveData = new f1_2();
    }
}
