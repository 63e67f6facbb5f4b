package appwall.request;

import java.util.ArrayList;
import java.util.List;

import ads.events.AdListener;
import parcel.AdData;

/**
 * One app wall to show: its ad unit, the apps it lists, the title (tag) shown over the wall and
 * the session listener the wall screen reports to.
 */
public final class AppWallRequest {
    public final String adUnitId;
    public final List<AdData> ads;
    public String tag;
    public AdListener listener;

    public AppWallRequest(String adUnitId, List<AdData> ads) {
        this.adUnitId = adUnitId;
        this.ads = new ArrayList<>(ads);
    }
}
