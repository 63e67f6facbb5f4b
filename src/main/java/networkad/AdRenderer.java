package networkad;

import android.view.View;

import ads.layout.NativeAd2;

/**
 * A loaded native ad: it fills the given layout and returns the view to show.
 */
public interface AdRenderer {
    View render(NativeAd2 layout);
}
