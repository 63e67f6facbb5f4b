package mintegralads;

import android.content.Context;
import android.content.Intent;

import com.garterix.ads.mediation.mintegral.activity.MintegralAppOpenAdActivity;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;

import ads.config.AppOpenAdConfig;
import ads.mediation.AppOpenAd2;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import networkad.AppOpenNetworkAd;

/**
 * A Mintegral splash (app-open) ad: its load result goes to callback; showing hands the splash
 * handler and the AppOpenAd2 that onSuccess returned to the splash host activity.
 */
public final class MintegralAppOpenAd implements MBSplashLoadListener, AppOpenNetworkAd {
    public final AppOpenAdConfig config;
    public final AdLoadCallback callback;
    public MBSplashHandler splashHandler;
    public AppOpenAd2 showCallback;

    public MintegralAppOpenAd(AppOpenAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void showAd(Context context) {
        if (splashHandler == null || !splashHandler.isReady()) {
            if (showCallback != null) showCallback.notifyAdFailed(new AdError2("Mintegral AppOpenAd not Ready."));
            return;
        }
        MintegralAppOpenAdActivity.pendingSplashHandler = splashHandler;
        MintegralAppOpenAdActivity.pendingAdData = showCallback;
        context.startActivity(new Intent(context, MintegralAppOpenAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onLoadSuccessed(MBridgeIds ids, int requestType) {
        showCallback = (AppOpenAd2) callback.onSuccess(this);
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String message, int requestType) {
        callback.onFailure(new AdError2(message));
    }

    @Override
    public void isSupportZoomOut(MBridgeIds ids, boolean support) {
    }
}
