package app.receiver;

import android.content.Context;

/**
 * Switch and context of the list ads, set up when the application starts. The same holder also
 * keeps a log transport: target is where events go, flag records that setting it up failed.
 */
public final class AdSettings {
    public static AdSettings instance;

    public boolean enabled;
    public Context context;
    public Object target;
    public boolean flag;

    public boolean isEnabled() {
        return enabled;
    }
}
