package strings;

/** String building helpers. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends each part to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
