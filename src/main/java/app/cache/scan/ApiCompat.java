/*
 * Wraps, one statement each, platform members that first appeared in Android API level 26:
 * Configuration.colorMode, three BitmapFactory.Options colour fields, Canvas.clipOutRect and
 * StrictMode's unbuffered-I/O detection. Callers must check the running API level before calling
 * any of them.
 */
package app.cache.scan;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

public abstract class ApiCompat {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clearOutConfig(BitmapFactory.Options bitmapFactoryOptions) {
        bitmapFactoryOptions.outConfig = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    /**
     * clipOutRect removes the rectangle from the current clip, so later drawing that falls inside
     * it is dropped.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
