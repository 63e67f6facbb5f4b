package inhousemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aderrors.AdErrorListener;
import adtype.AdType;
import parcel.AdData;

/**
 * The app's own (in-house) ads: the campaigns on hand for each format, optionally per ad unit.
 * A load answers on the main thread with the unit's ads (else the format's), or with an error
 * when there is none. There is no ad server here; campaigns are what was put in with setAds.
 */
public final class InHouseAdManager {
    private static volatile InHouseAdManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<AdType, List<AdData>> adsByType = new EnumMap<>(AdType.class);
    private final Map<String, List<AdData>> adsByUnit = new HashMap<>();

    private InHouseAdManager() {
    }

    public static InHouseAdManager getInstance() {
        InHouseAdManager local = instance;
        if (local == null) {
            synchronized (InHouseAdManager.class) {
                local = instance;
                if (local == null) {
                    local = new InHouseAdManager();
                    instance = local;
                }
            }
        }
        return local;
    }

    /** Puts the campaigns of a format; a null or empty list removes them. */
    public synchronized void setAds(AdType type, List<AdData> ads) {
        if (ads == null || ads.isEmpty()) adsByType.remove(type);
        else adsByType.put(type, new ArrayList<>(ads));
    }

    /** Puts the campaigns of one ad unit; they take precedence over the format's. */
    public synchronized void setAds(String adUnitId, List<AdData> ads) {
        if (ads == null || ads.isEmpty()) adsByUnit.remove(adUnitId);
        else adsByUnit.put(adUnitId, new ArrayList<>(ads));
    }

    /** The ads on hand for the unit (else for the format); empty when there is none. */
    public synchronized List<AdData> getAds(AdType type, String adUnitId) {
        List<AdData> ads = adUnitId == null ? null : adsByUnit.get(adUnitId);
        if (ads == null) ads = adsByType.get(type);
        return ads == null ? Collections.<AdData>emptyList() : new ArrayList<>(ads);
    }

    /** Loads the ads of a format for the unit; the answer is always posted to the main thread. */
    public void loadAd(Context context, AdType type, String adUnitId, AdErrorListener listener) {
        final List<AdData> ads = getAds(type, adUnitId);
        handler.post(() -> {
            if (ads.isEmpty()) {
                listener.onError("No " + type.name().toLowerCase() + " ad for unit "
                        + (TextUtils.isEmpty(adUnitId) ? "(none)" : adUnitId));
            } else {
                listener.onLoaded(new ArrayList<Object>(ads));
            }
        });
    }
}
