package app.consent;

import ads.mediation.AppWallAdLoader;

/**
 * Starts app wall loads once the ad networks are set up.
 */
public final class AppWallManager {
    public static final AppWallManager instance = new AppWallManager();

    public void submit(AppWallAdLoader loader) {
        ConfigListener.instance.initialize(loader);
    }
}
