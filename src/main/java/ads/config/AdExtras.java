/*
 * Holds a Bundle of extras in one final field, set once by the constructor.
 */
package ads.config;

import android.os.Bundle;

public final class AdExtras {
    public final Bundle extras;

    public AdExtras(Bundle extras) {
        this.extras = extras;
    }
}
