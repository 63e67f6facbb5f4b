package griditems;

/** A section title of the in-house app wall grid. */
public final class HeaderItem extends GridItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
