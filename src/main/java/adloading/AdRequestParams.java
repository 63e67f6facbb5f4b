package adloading;

/**
 * Makes the InMobi ad objects (banner, interstitial, native) an InMobi renderer loads.
 */
public final class AdRequestParams {
}
