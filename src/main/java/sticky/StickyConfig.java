package sticky;

/**
 * View types of the sticky in-house ads: NATIVE (1) a native ad, VIDEO (2) a video ad; 0 is an
 * unknown name.
 */
public final class StickyConfig {
    public static final int UNKNOWN = 0;
    public static final int NATIVE = 1;
    public static final int VIDEO = 2;

    private static final String[] NAMES = {"NATIVE", "VIDEO"};

    private StickyConfig() {
    }

    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i + 1;
        }
        return UNKNOWN;
    }

    public static String nameOf(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "UNKNOWN";
    }
}
