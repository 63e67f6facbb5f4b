package networkad;

import android.view.View;

/**
 * A loaded banner: its view, and the release of the network's banner.
 */
public interface AdBannerCallback {
    View getView();

    void destroy();
}
