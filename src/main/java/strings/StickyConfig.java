package strings;

/** String building helpers. */
public final class StickyConfig {
    private StickyConfig() {
    }

    /** Appends each part in order and returns the builder. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
