/*
 * Builds a table from ScanType ordinal to a case number: ordinal 0 maps to 1, ordinal 1 to 2, and
 * every other ordinal stays 0.
 */
package app.features;

import android.graphics.Bitmap;

// Ordinal lookup tables used by switch statements.
public abstract class ScanTypeSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] scanTypes = new int[ScanType.values().length];
        // Each write sits in its own try so that a missing enum constant only leaves its slot at
        // 0.
        try {
            scanTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType intruder = ScanType.INTRUDER;
            scanTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Same scheme for Bitmap compress formats, with PNG mapped to 1 and JPEG to 2.
        int[] formats = new int[Bitmap.CompressFormat.values().length];
        try {
            formats[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Bitmap.CompressFormat.JPEG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = scanTypes;
    }
}
