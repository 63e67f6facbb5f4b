package ads.config;

import adbase.AdAdapterBase;

/**
 * Adds no fields or constructors of its own to the base adapter.
 */
public final class InterstitialAdConfig extends AdAdapterBase {
}
