package adapter;

import app.launch.LaunchType;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$launch$LaunchType;

    static {
        // The array is sized to the LaunchType count, and slots left at 0 match no case.
        int[] switchMap = new int[LaunchType.values().length];
        try {
            LaunchType launchType = LaunchType.FirstOpenApp;
            // A NoSuchFieldError leaves that slot at 0 and the remaining slots still fill.
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LaunchType launchType = LaunchType.FirstOpenApp;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launch$LaunchType = switchMap;
    }
}
