/*
 * Builds, once when the class loads, an int table indexed by LaunchSource position whose non-zero
 * entries are switch case numbers.
 */
package adapter;

import app.launch.LaunchSource;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$launch$LaunchType;

    static {
        int[] switchMap = new int[LaunchSource.values().length];
        // A NoSuchFieldError, raised when the constant is absent at run time, is swallowed and
        // leaves that slot at zero.
        try {
            LaunchSource launchType = LaunchSource.FirstOpenApp;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LaunchSource launchType = LaunchSource.FirstOpenApp;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launch$LaunchType = switchMap;
    }
}
