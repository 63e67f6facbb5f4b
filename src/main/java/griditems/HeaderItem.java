package griditems;

/** A section title of the app wall grid (recommended, top rated). */
public final class HeaderItem extends GridItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
