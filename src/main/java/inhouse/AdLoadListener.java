package inhouse;

import java.util.List;

/** Receives the in-house ad manager's answer to one load request. */
public interface AdLoadListener {
    /** ads holds the loaded parcel.AdData entries; the first one is shown. */
    void onAdLoaded(List ads);

    void onLoadFailure(String error);
}
