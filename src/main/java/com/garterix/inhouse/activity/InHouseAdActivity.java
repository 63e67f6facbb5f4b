/*
 * Shows in-house ads in a full activity. launch packs the ad list, session id, view type, ad type
 * name and optional title into intent extras. onCreate reads them back, builds a controller from
 * the ad type and view type, and finishes at once if it gets none. Each session's event handler
 * lives in AdCache.entries under its session id. onStart tells the session's ad it was shown, and
 * reportError tells it of a failure and removes the id from entries and pending. onResume, onPause
 * and onDestroy forward to the controller's onShow, onHide and release.
 */
package com.garterix.inhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.cache.AdCache;
import app.ads.cache.AdSlotHolder;
import app.db.tasks.AdError2;

import com.eliteantivirus.booster.applock.R;

import ads.events.AdListener;
import ads.events.EventHandler;

import ads.mediation.AppOpenAd2;
import ads.mediation.AppWallAdResult;
import ads.mediation.InterstitialAd2;

import listener.AppWallListener;

import ads.handlers.AdEventHandler;
import ads.handlers.AppOpenEventHandler;
import ads.handlers.AppWallEventHandler;
import ads.handlers.InterstitialEventHandler;

import parcel.AdData;

import sticky.StickyConfig;

import enums.IntUtils;

import java.util.ArrayList;
import java.util.List;

import adtype.AdType;
import inhousemanager.InHouseAdManager;

import nativead.NativeAdFactory;
import fullscreen.FullScreenAdFactory;
import content.ContentAdFactory;
import nativeview.NativeAdController;
import video.VideoAdController;

public class InHouseAdActivity extends AppCompatActivity {

    /**
     * getInt returns 0 when the extra is absent, so a missing id and an explicit 0 both fail
     * onCreate's check.
     */
    private static final int NO_SESSION = 0;

    /**
     * Stays null when onCreate can't build a controller, which makes the activity finish; every
     * lifecycle method checks it for null first.
     */
    private AdSlotHolder controller;

    public static void launch(Activity context, AdType type, int sessionId, List<AdData> adDataList, String viewType, String title) {
        Bundle bundle = new Bundle();
        // The list is copied because the bundle needs an ArrayList. adDataList must not be null,
        // or the copy throws before anything is started.
        bundle.putParcelableArrayList("adDataList", new ArrayList<>(adDataList));
        bundle.putInt("sessionId", sessionId);
        bundle.putString("viewType", viewType);
        // The enum is stored by name and mapped back with AdType.valueOf in onCreate, so the name
        // must match a constant.
        bundle.putString("adType", type.name());
        // A null title leaves the key unset, so onCreate falls back to the string resource; a
        // given title is stored trimmed.
        if (title != null) {
            bundle.putString("AD_KEY_TITLE", title.trim());
        }

        Intent intent = new Intent(context, InHouseAdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        // A failed start, for example an unknown activity, is turned into an ad failure for the
        // session instead of propagating.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            reportError(sessionId, "Can't start activity error : " + e.getMessage());
        }
    }

    /**
     * Opens the ad screen with the ads the in-house manager holds for the ad unit (the app wall
     * passes its unit, not its list); with none, the session fails like any start failure.
     */
    public static void j(Activity context, AdType type, int sessionId, String adUnitId, String viewType, String title) {
        List<AdData> ads = InHouseAdManager.getInstance().getAds(type, adUnitId);
        // Checking here avoids starting an activity that would only fail onCreate's empty-list
        // check.
        if (ads.isEmpty()) {
            reportError(sessionId, "No ad data for unit " + adUnitId);
            return;
        }
        launch(context, type, sessionId, ads, viewType, title);
    }

    // Notifies the session's ad of the failure, then drops the session from the cache
    public static void reportError(int sessionId, String error) {
        // The session is looked up in AdCache.payloads as an AdEventHandler; when it is absent there
        // is nobody to notify. After the cleanup below runs, a second call for the same id finds nothing.
        AdEventHandler handler = (AdEventHandler) AdCache.getInstance().entries.get(sessionId);
        if (handler == null) {
            return;
        }
        int type = handler.type;
        EventHandler listener = handler.handler;
        // Type 0 uses AppOpenEventHandler, 1 uses AppWallEventHandler, and any other value uses
        // InterstitialEventHandler. The handler must match the type or the cast throws.
        switch (type) {
            case 1: {
                AppWallAdResult ad = ((AppWallEventHandler) listener).ad;
                if (ad != null) {
                    ad.notifyAdFailed(new AdError2(error));
                }
                break;
            }
            // Putting default before case 0 does not change matching: 0 still goes to its own
            // case, and only values other than 0 and 1 reach this branch.
            default: {
                InterstitialAd2 ad2 = ((InterstitialEventHandler) listener).ad;
                if (ad2 != null) {
                    AdError2 adError = new AdError2(error);
                    // The interstitial ad is notified through its listener field directly, while
                    // the other two types call notifyAdFailed.
                    AppWallListener adListener = ad2.listener;
                    if (adListener != null) {
                        adListener.onAdFailed(adError);
                    }
                }
                break;
            }
            case 0: {
                AppOpenAd2 ad3 = ((AppOpenEventHandler) listener).ad;
                if (ad3 != null) {
                    ad3.notifyAdFailed(new AdError2(error));
                }
                break;
            }
        }
        // This cleanup runs whichever branch ran, so the id leaves both maps even when the ad or
        // listener was null.
        AdCache cache = AdCache.getInstance();
        cache.entries.remove(Integer.valueOf(sessionId));
        cache.pending.remove(Integer.valueOf(sessionId));
    }


    // region activity methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras, no error is reported and the activity simply finishes below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ArrayList<AdData> adDataList = bundle.getParcelableArrayList("adDataList");
            int sessionId = bundle.getInt("sessionId");
            final String viewType = bundle.getString("viewType");
            final String adType = bundle.getString("adType");
            // The default title applies only when the key is absent, which is exactly when launch
            // got a null title.
            final String title = bundle.getString("AD_KEY_TITLE", getString(R.string.inhouse_more_app_from_us));

            // Any missing piece is reported to the session, and controller stays null.
            if (adDataList == null || adDataList.isEmpty() || sessionId == NO_SESSION || viewType == null || adType == null) {
                reportError(sessionId, "Activity start with some data loose!");
            } else {
                try {
                    AdType adTypeEnum = AdType.valueOf(adType);
                    // Routing uses the enum's ordinal, so it depends on the order in which AdType
                    // declares its constants. Reordering them sends ads to a different factory.
                    // Ordinals 2, 5, 4 and 3 go to the content, full-screen, native and sticky
                    // controllers.
                    switch (adTypeEnum.ordinal()) {
                        case 2:
                            // Content and native controllers use only the first ad, while the
                            // full-screen factory gets the whole list and the title.
                            controller = ContentAdFactory.valueOf(viewType).create(this, sessionId, adDataList.get(0));
                            break;
                        case 5:
                            controller = FullScreenAdFactory.valueOf(viewType).create(this, sessionId, adDataList, title);
                            break;
                        case 4:
                            controller = NativeAdFactory.valueOf(viewType).create(this, sessionId, adDataList.get(0));
                            break;
                        case 3:
                            // The sticky view type name is turned into an int and classified: 0
                            // builds a native controller and 1 builds a video controller. Anything
                            // else throws, and the catch below reports it.
                            int type = StickyConfig.fromName(viewType);
                            AdData adData = adDataList.get(0);
                            switch (IntUtils.classify(type)) {
                                case 0:
                                    controller = new NativeAdController(this, sessionId, adData, 1);
                                    break;
                                case 1:
                                    controller = new VideoAdController(this, sessionId, adData);
                                    break;
                                default:
                                    throw new RuntimeException("Not support ad type: ".concat(StickyConfig.nameOf(type)));
                            }
                            break;
                        // Unrouted ordinals leave controller null, so the activity reports the
                        // failure and then finishes.
                        default:
                            reportError(sessionId, "Can't find controller for this data!");
                            break;
                    }
                } catch (Exception e) {
                    reportError(sessionId, "Can't create controller : " + e.getMessage());
                }
            }
        }

        // Finish if activity not found controller
        if (controller == null) {
            finish();
        } else {
            controller.trackImpression(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (controller != null) {
            // This uses the same type-to-handler mapping as reportError. Because onStart runs each
            // time the activity becomes visible, coming back after it was stopped reports the ad
            // as shown again.
            AdListener payload = controller.entry;
            if (payload != null) {
                AdEventHandler handler = (AdEventHandler) payload;
                int type = handler.type;
                EventHandler listener = handler.handler;
                switch (type) {
                    case 1: {
                        AppWallAdResult ad = ((AppWallEventHandler) listener).ad;
                        if (ad != null) {
                            ad.notifyAdShown();
                        }
                        break;
                    }
                    default: {
                        InterstitialAd2 ad2 = ((InterstitialEventHandler) listener).ad;
                        if (ad2 != null) {
                            AppWallListener adListener = ad2.listener;
                            if (adListener != null) {
                                adListener.onAdShown();
                            }
                        }
                        break;
                    }
                    case 0: {
                        AppOpenAd2 ad3 = ((AppOpenEventHandler) listener).ad;
                        if (ad3 != null) {
                            ad3.notifyAdShown();
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (controller != null)
            controller.onShow();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (controller != null)
            controller.onHide();
    }

    @Override
    protected void onDestroy() {
        // The controller is released before the superclass tears the activity down.
        if (controller != null)
            controller.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored until the controller reports loaded; with no controller they
        // are ignored too.
        if (controller != null && controller.loaded) {
            super.onBackPressed();
        }
    }

    // endregion
}
