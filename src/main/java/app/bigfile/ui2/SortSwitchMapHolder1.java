/*
 * Builds two lookup tables that turn SortOrder and SortField constants into small case numbers
 * starting at 1, for switch statements over those enums.
 */
package app.bigfile.ui2;

import app.order.SortOrder;
import app.lock3.SortField;

public abstract class SortSwitchMapHolder1 {
    public static final int[] $SwitchMap$app$order$SortOrder;
    public static final int[] $SwitchMap$app$sorting$SortKey;

    static {
        // The array is sized by the enum's constant count, so any slot left unset stays 0 and
        // lands in a switch's default branch.
        int[] iArr = new int[SortOrder.values().length];
        // NoSuchFieldError is swallowed so a constant missing at runtime leaves its slot at 0
        // instead of failing class loading.
        try {
            SortOrder sortOrder = SortOrder.ASC;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SortOrder sortOrder = SortOrder.ASC;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$order$SortOrder = iArr;
        // The SortField table fills slots 0, 1 and 2 with cases 1, 2 and 3.
        int[] keyArr = new int[SortField.values().length];
        try {
            SortField sortKey = SortField.SIZE;
            keyArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SortField sortKey = SortField.SIZE;
            keyArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SortField sortKey = SortField.SIZE;
            keyArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$sorting$SortKey = keyArr;
    }
}
