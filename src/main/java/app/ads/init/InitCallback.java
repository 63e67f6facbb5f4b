package app.ads.init;

import ek.InitHandler;

/**
 * VungleInitListener casts callback to AppComponents, so other InitHandler types fail there.
 */
public final class InitCallback {
    public final InitHandler callback;

    public InitCallback(InitHandler callback) {
        this.callback = callback;
    }
}
