package text;

/**
 * String builder helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder holding the given parts one after another.
     */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
