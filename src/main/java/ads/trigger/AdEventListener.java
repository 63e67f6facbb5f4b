package ads.trigger;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.BaseAd;
import app.ads.dialog.LoadingAdDialog;

/**
 * The ads behind the trigger button, tried in turn on a tap: a failed ad hands on to the next one,
 * the first that shows ends the turn. Each ad reports to this listener.
 */
public final class AdEventListener {
    public final List<BaseAd> ads;
    /** This turn's order; it starts with the ad next in line. */
    public List<BaseAd> rotatedAds;
    public WeakReference<Activity> activityRef;
    public int dialogTheme;
    public LoadingAdDialog dialog;
    private int next;

    public AdEventListener(List<BaseAd> ads) {
        this.ads = ads;
    }

    /**
     * Stops the ads of an earlier turn, so their late results are dropped.
     */
    public void prepare() {
        for (BaseAd ad : ads) {
            ad.destroyed = true;
        }
        next = 0;
    }

    public void showAd(Activity activity) {
        activityRef = new WeakReference<>(activity);
        next = 0;
        loadNext();
    }

    private void loadNext() {
        Context context = activityRef == null ? null : activityRef.get();
        if (rotatedAds == null || next >= rotatedAds.size() || context == null) {
            dismissDialog();
            return;
        }
        rotatedAds.get(next++).load(context);
    }

    public void onAdFailed() {
        loadNext();
    }

    /**
     * An ad has shown: the turn ends, and the next turn starts with the ad after it.
     */
    public void onAdSuccess() {
        dismissDialog();
        if (rotatedAds != null && !rotatedAds.isEmpty()) {
            BaseAd shown = rotatedAds.get(Math.max(0, next - 1));
            int index = ads.indexOf(shown);
            List<BaseAd> order = new ArrayList<>();
            for (int i = 1; i <= ads.size(); i++) {
                order.add(ads.get((index + i) % ads.size()));
            }
            rotatedAds = order;
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
