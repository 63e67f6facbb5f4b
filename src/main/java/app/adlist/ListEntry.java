package app.adlist;

import networkad.AdRenderer;

/**
 * One row of an ad-mixed list: either a source item with its index in the source list, or an ad
 * placeholder with the renderer that fills it (index -1).
 */
public final class ListEntry {
    public final int index;
    public final Object item;
    public final AdPlaceholder placeholder;
    public final AdRenderer renderer;

    public ListEntry(int index, Object item) {
        this.index = index;
        this.item = item;
        this.placeholder = null;
        this.renderer = null;
    }

    public ListEntry(AdPlaceholder placeholder, AdRenderer renderer) {
        this.index = -1;
        this.item = null;
        this.placeholder = placeholder;
        this.renderer = renderer;
    }

    /** The item's position in the source list, -1 for an ad placeholder. */
    public int getPosition() {
        return index;
    }
}
