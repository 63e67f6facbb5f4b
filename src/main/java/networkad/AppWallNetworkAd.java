package networkad;

/**
 * A loaded app wall.
 */
public interface AppWallNetworkAd {
}
