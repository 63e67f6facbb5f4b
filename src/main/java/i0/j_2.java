package i0;

import android.app.ActivityOptions;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/** ActivityOptionsCompat over platform ActivityOptions a (its private impl under an R8 name). */
public class j_2 extends ActivityOptionsCompat {
    public final ActivityOptions a;

    public j_2(ActivityOptions options) {
        a = options;
    }

    /** The platform options, which the callers turn into the start bundle. */
    public ActivityOptions getOptions() {
        return a;
    }

    @Override
    public Bundle toBundle() {
        return a.toBundle();
    }
}
