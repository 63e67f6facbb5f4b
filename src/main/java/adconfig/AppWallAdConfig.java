package adconfig;

import adbase.AdAdapterBase;

/**
 * Load settings of an app wall.
 */
public final class AppWallAdConfig extends AdAdapterBase {
}
