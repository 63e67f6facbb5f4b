package unsupported;

/**
 * An ad format that a network adapter does not load; the code tells which.
 */
public final class UnsupportedFormat {
    public final int format;

    public UnsupportedFormat(int format) {
        this.format = format;
    }
}
