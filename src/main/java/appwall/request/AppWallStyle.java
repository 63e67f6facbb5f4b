package appwall.request;

/**
 * How the app wall lists its apps: a list or a grid, each with the typed-item ("ads") layout or
 * the header layout. The name is the view type that picks the wall's screen.
 */
public enum AppWallStyle {
    LIST_ADS,
    LIST_HEADER,
    GRID_ADS,
    GRID_HEADER
}
