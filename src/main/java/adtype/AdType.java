package adtype;

/**
 * Formats of the in-house ads. InHouseAdActivity picks its controller by ordinal: 2 a content
 * (full-screen image) ad, 3 a sticky banner, 4 a native ad, 5 the app wall; an app-open ad is
 * shown on the content screen.
 */
public enum AdType {
    APP_OPEN,
    REWARDED,
    INTERSTITIAL,
    BANNER,
    NATIVE,
    APP_WALL
}
