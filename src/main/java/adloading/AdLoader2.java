package adloading;

/**
 * Starts the InMobi SDK once for the InMobi renderers (app.inmobi) before their first load.
 */
public final class AdLoader2 {
}
