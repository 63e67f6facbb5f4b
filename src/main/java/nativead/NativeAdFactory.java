package nativead;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.cache.AdSlotHolder;
import nativeview.NativeAdController;
import parcel.AdData;

/** The native in-house ad screens, by view type: with the ad's media, or without it. */
public enum NativeAdFactory {
    NATIVE_MEDIA(0),
    NATIVE_NORMAL(1);

    public final int mode;

    NativeAdFactory(int mode) {
        this.mode = mode;
    }

    public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
        return new NativeAdController(activity, sessionId, adData, mode);
    }
}
