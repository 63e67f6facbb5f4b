package griditems;

import parcel.AdData;

/** An app cell of the app wall grid. */
public final class AppItem extends GridItem {
    public final AdData data;

    public AppItem(AdData data) {
        this.data = data;
    }
}
