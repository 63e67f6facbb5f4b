package app.registry;

import com.bumptech.glide.Glide;

import java.util.List;

import app.util3.AppModule;

/**
 * Builds Glide's component registry for the app's modules.
 */
public final class RegistryInitializer {
    private RegistryInitializer() {
    }

    public static Object initialize(Glide glide, List<?> modules, AppModule module) {
        return glide.getRegistry();
    }
}
