package preload;

import java.util.HashMap;
import java.util.Map;

/**
 * Banners loaded ahead of the list cell that shows them, by ad unit id; a cell takes its banner
 * out when it appears.
 */
public final class PreloadCache {
    public static final PreloadCache instance = new PreloadCache();

    public final Map<String, Object> preloadedAds = new HashMap<>();

    public void release() {
        preloadedAds.clear();
    }
}
