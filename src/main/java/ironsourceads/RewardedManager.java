package ironsourceads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.ArrayList;

import ads.ironsource.AdStateHolder;
import app.ads.AdHelpers;
import app.db.tasks.AdError2;

/**
 * ironSource holds one rewarded video for the whole app; the requests waiting for it get the one
 * load result. state: 0 idle, 1 loading.
 */
public final class RewardedManager implements LevelPlayRewardedVideoListener {
    public static final RewardedManager instance = new RewardedManager();

    public final ArrayList<AdStateHolder> ads = new ArrayList<>();
    public int state;

    public synchronized boolean contains(AdStateHolder ad) {
        return ads.contains(ad);
    }

    public synchronized void load() {
        state = 1;
        IronSource.setLevelPlayRewardedVideoListener(this);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        ArrayList<AdStateHolder> waiting;
        synchronized (this) {
            state = 0;
            waiting = new ArrayList<>(ads);
            ads.clear();
        }
        for (AdStateHolder ad : waiting) {
            if (!ad.shown) {
                AdHelpers.consume(ad.callback.onSuccess(ad));
            }
        }
    }

    @Override
    public void onAdUnavailable() {
        ArrayList<AdStateHolder> waiting;
        synchronized (this) {
            state = 0;
            waiting = new ArrayList<>(ads);
            ads.clear();
        }
        for (AdStateHolder ad : waiting) {
            ad.callback.onFailure(new AdError2("IronSource rewarded video unavailable."));
        }
    }
}
