/*
 * Base for an ad slot shown in an activity, built from either one AdData or a list of them. At
 * construction it looks up the slot's listener in the shared cache once and keeps it.
 * trackImpression submits the tracking id of the ad being shown, then forwards an impression to
 * the ad object inside the cached handler, picked by the handler's type. release sends a dismissal
 * the same way and then clears the slot from both cache maps. onShow and onHide are empty hooks
 * for subclasses.
 */
package app.ads.cache;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.events.AdListener;
import ads.events.EventHandler;

import app.database.AppComponents;

import ads.mediation.AppOpenAd2;
import ads.mediation.AppWallAdResult;
import ads.mediation.InterstitialAd2;

import ads.handlers.AdEventHandler;
import ads.handlers.AppOpenEventHandler;
import ads.handlers.AppWallEventHandler;
import ads.handlers.InterstitialEventHandler;

import parcel.AdData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AdSlotHolder {
    public final AppCompatActivity activity;
    public final int slotId;
    public final AdData adData;
    public final List items;
    public final AdListener entry;
    public boolean loaded;

    public AdSlotHolder(AppCompatActivity activity, int slotId, AdData data) {
        this.loaded = false;
        this.activity = activity;
        this.slotId = slotId;
        this.adData = data;
        this.items = Collections.emptyList();
        // slotId is boxed to an Integer key, so the cache must be keyed by Integer values for this
        // to match; if nothing is cached yet, entry stays null for this holder's life and all
        // listener calls are skipped.
        this.entry = (AdListener) AdCache.getInstance().entries.get(slotId);
    }

    public AdSlotHolder(AppCompatActivity activity, int slotId, ArrayList itemList) {
        this.loaded = false;
        this.activity = activity;
        this.slotId = slotId;
        // List-built holders have no single AdData, so trackImpression falls back to the first
        // list item.
        this.adData = null;
        this.items = itemList;
        this.entry = (AdListener) AdCache.getInstance().entries.get(slotId);
    }

    /**
     * Null views are skipped, so callers can pass views a layout may lack.
     */
    public static void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public void trackImpression(Bundle bundle) {
        // Single AdData wins; otherwise the first list item; an empty list gives null. Example: a
        // holder built from the list [a, b] tracks a.trackingId.
        AdData dataToTrack = this.adData != null ? this.adData : (!this.items.isEmpty() ? (AdData) this.items.get(0) : null);
        if (dataToTrack != null) {
            AppComponents.getInstance().submitTask(dataToTrack.trackingId);
        } else {
            // With nothing to track, the hosting activity is closed, but the listener notification
            // below still runs.
            this.activity.finish();
        }
        if (this.entry != null) {
            // Type 0 must carry an AppOpenEventHandler, 1 an AppWallEventHandler, and any other
            // value an InterstitialEventHandler; a mismatched pair throws ClassCastException.
            AdEventHandler handler = (AdEventHandler) this.entry;
            int handlerType = handler.type;
            EventHandler handlerData = handler.handler;
            switch (handlerType) {
                case 0:
                    AppOpenAd2 appOpenAd = ((AppOpenEventHandler) handlerData).ad;
                    if (appOpenAd != null && appOpenAd.listener != null) {
                        appOpenAd.listener.onAdImpression();
                    }
                    break;
                case 1:
                    AppWallAdResult appWallAd = ((AppWallEventHandler) handlerData).ad;
                    if (appWallAd != null && appWallAd.listener != null) {
                        appWallAd.listener.onAdImpression();
                    }
                    break;
                default:
                    InterstitialAd2 interstitialAd = ((InterstitialEventHandler) handlerData).ad;
                    if (interstitialAd != null && interstitialAd.listener != null) {
                        interstitialAd.listener.onAdImpression();
                    }
                    break;
            }
        }
    }

    public void release() {
        if (this.entry != null) {
            AdEventHandler handler = (AdEventHandler) this.entry;
            int handlerType = handler.type;
            EventHandler handlerData = handler.handler;
            switch (handlerType) {
                case 0:
                    AppOpenAd2 appOpenAd = ((AppOpenEventHandler) handlerData).ad;
                    if (appOpenAd != null) {
                        // App open and interstitial ads are told through notifyAdDismissed on the
                        // ad itself, while the app wall ad calls its listener directly.
                        appOpenAd.notifyAdDismissed();
                    }
                    break;
                case 1:
                    AppWallAdResult appWallAd = ((AppWallEventHandler) handlerData).ad;
                    if (appWallAd != null && appWallAd.listener != null) {
                        appWallAd.listener.onAdDismissed();
                    }
                    break;
                default:
                    InterstitialAd2 interstitialAd = ((InterstitialEventHandler) handlerData).ad;
                    if (interstitialAd != null) {
                        interstitialAd.notifyAdDismissed();
                    }
                    break;
            }
        }
        // Runs even when entry was null; because entry is final, a second release call would send
        // the dismissal again while the map removals do nothing.
        AdCache cache = AdCache.getInstance();
        cache.entries.remove(this.slotId);
        cache.pending.remove(this.slotId);
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
