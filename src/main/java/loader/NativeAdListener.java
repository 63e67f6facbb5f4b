package loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.db.tasks.AdError2;

/**
 * Load failures of an AdMob native request, handed to its loader's callback.
 */
public final class NativeAdListener extends AdListener {
    public final NativeLoader loader;
    public final int kind;

    public NativeAdListener(NativeLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.callback.onFailure(new AdError2("[" + error.getCode() + "] : " + error.getMessage()));
    }
}
