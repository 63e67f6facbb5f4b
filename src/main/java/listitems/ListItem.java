package listitems;

import parcel.AdData;

/** A row of the app wall list (ads layout): the app it shows. */
public abstract class ListItem {
    public AdData data;
}
