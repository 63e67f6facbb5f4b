package camera.info;

import android.hardware.Camera;

import java.util.HashMap;
import java.util.Map;

import app.camera.options.FlashMode;
import app.camera.options.LensFacing;
import app.camera.options.WhiteBalance;

/** The Camera1 constants (facing ids, white-balance and flash names) and the options they stand for. */
public final class CameraInfoCache {
    public static CameraInfoCache instance;

    public static final Map<Integer, LensFacing> lensFacingMap = new HashMap<>();
    public static final Map<String, WhiteBalance> whiteBalanceMap = new HashMap<>();
    public static final Map<String, FlashMode> flashModeMap = new HashMap<>();

    static {
        lensFacingMap.put(Camera.CameraInfo.CAMERA_FACING_BACK, LensFacing.BACK);
        lensFacingMap.put(Camera.CameraInfo.CAMERA_FACING_FRONT, LensFacing.FRONT);
        whiteBalanceMap.put(Camera.Parameters.WHITE_BALANCE_AUTO, WhiteBalance.AUTO);
        whiteBalanceMap.put(Camera.Parameters.WHITE_BALANCE_INCANDESCENT, WhiteBalance.INCANDESCENT);
        whiteBalanceMap.put(Camera.Parameters.WHITE_BALANCE_FLUORESCENT, WhiteBalance.FLUORESCENT);
        whiteBalanceMap.put(Camera.Parameters.WHITE_BALANCE_DAYLIGHT, WhiteBalance.DAYLIGHT);
        whiteBalanceMap.put(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT, WhiteBalance.CLOUDY);
        flashModeMap.put(Camera.Parameters.FLASH_MODE_OFF, FlashMode.OFF);
        flashModeMap.put(Camera.Parameters.FLASH_MODE_ON, FlashMode.ON);
        flashModeMap.put(Camera.Parameters.FLASH_MODE_AUTO, FlashMode.AUTO);
        flashModeMap.put(Camera.Parameters.FLASH_MODE_TORCH, FlashMode.TORCH);
    }

    /** The option [map] holds for the Camera1 [key], or null when it has none. */
    public Object lookup(Object key, Map<?, ?> map) {
        return map.get(key);
    }
}
