package fonts;

import android.graphics.Typeface;

/** Receives a typeface once it has been loaded. */
public interface FontApplier {
    void onTypefaceChanged(Typeface typeface);
}
