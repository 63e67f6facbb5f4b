// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (firebase-config is not served
// here): reads values from the activated and defaults caches; the patterns are the library's.
package app.configstore;

import java.util.regex.Pattern;

public final class ParameterHandler {
    public static final Pattern TRUE_PATTERN =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN =
            Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ParameterHandler(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** The real handler tells personalization listeners a value was read; none are registered here. */
    public void callListeners(ConfigContainer container) {
    }
}
