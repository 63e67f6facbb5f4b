package adconfig;

/**
 * Settings of an ad slot in a list.
 */
public abstract class AdConfigHolder {
}
