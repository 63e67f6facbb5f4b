package enums;

import sticky.StickyConfig;

/** Which controller a sticky view type takes: 0 the native one, 1 the video one, -1 none. */
public final class IntUtils {
    private IntUtils() {
    }

    public static int classify(int stickyType) {
        switch (stickyType) {
            case StickyConfig.NATIVE:
                return 0;
            case StickyConfig.VIDEO:
                return 1;
            default:
                return -1;
        }
    }
}
