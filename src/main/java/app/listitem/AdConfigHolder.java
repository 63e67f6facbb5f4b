package app.listitem;

/** An ad row, identified by its placement key and the version of the ad it shows. */
public final class AdConfigHolder extends ListItem {
    public final String key;
    public final int version;

    public AdConfigHolder(String key, int version) {
        this.key = key;
        this.version = version;
    }
}
