package dm;

import parcel.AdData;

/** Told which in-house app a row of the app wall was tapped for. */
public interface ItemClickListener {
    void onItemClick(AdData item);
}
