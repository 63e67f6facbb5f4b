/*
 * Maps ActionType ordinals to switch case numbers: APP_INSTALL gets 1 and every other constant
 * stays 0, and the table stays all zero if APP_INSTALL is missing at run time.
 */
package app.enummap;

import app.actions.ActionType;

public abstract class ActionSwitchMap {

    public static final int[] $SwitchMap$app$actions$ActionType;

    static {
        int[] iArr = new int[ActionType.values().length];
        try {
            iArr[ActionType.APP_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$actions$ActionType = iArr;
    }
}
