package app.appopen;

import appopen.AppOpenAdManager;

/**
 * Shows an app-open ad when the app comes back to the front; never for a premium user.
 */
public final class OpenAdController {
    public static OpenAdController instance;

    public final AppOpenAdManager appOpenAdManager;
    private boolean premium;

    public OpenAdController(String adUnitId) {
        this.appOpenAdManager = new AppOpenAdManager(adUnitId);
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
        if (premium) {
            appOpenAdManager.release();
        }
    }
}
