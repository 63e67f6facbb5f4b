package listitems;

import parcel.AdData;

/** An app of the in-house app wall list; the subclass picks the row style. */
public abstract class ListItem {
    public AdData data;
}
