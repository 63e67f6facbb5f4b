package app.listitem;

/** A content row wrapping the source item. */
public final class ContentItem extends ListItem {
    public final Object value;

    public ContentItem(Object value) {
        this.value = value;
    }
}
