/*
 * Gathers, in one constructor pass, the device's camera facings and the white balance, flash,
 * picture size, aspect ratio, exposure and preview fps ranges from Camera.Parameters. Mode strings
 * are translated to option enums through the shared CameraInfoCache. Unknown strings are dropped.
 * When flip is true, picture sizes are stored with width and height swapped. isSupported then
 * answers per option type. Some types accept every enum constant, and others are checked against
 * the sets filled here.
 */
package camera;

import android.graphics.PixelFormat;
import android.hardware.Camera;

import app.camera.options.AudioMode;
import app.camera.options.OptionValue;
import app.camera.options.CameraId;
import app.camera.options.CaptureMode;
import app.camera.options.FlashMode;
import app.camera.options.GridMode;
import app.camera.options.ImageFormat;
import app.camera.options.LensFacing;
import app.camera.options.PreviewType;
import app.camera.options.SwitchState;
import app.camera.options.WhiteBalance;

import camera.info.CameraInfoCache;
import camera.size.AspectRatio;
import camera.size.CameraSize;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Collects the modes, sizes and ranges that the cameras support,
 * read from a <code>Camera.Parameters</code> object.
 */

public final class CameraCapabilities {
    /**
     * Exposure bounds in EV units: the compensation index times the step size.
     */
    public final float minExposure;
    public final float maxExposure;

    /**
     * Starts at the extremes so the first fps range replaces both. With no ranges, minFps stays
     * above maxFps.
     */
    public float minFps = Float.MAX_VALUE;
    public float maxFps = -Float.MAX_VALUE;

    public final boolean exposureCompensationSupported;

    /**
     * Each set holds distinct values only. The constructor arguments are starting capacities, not
     * limits.
     */
    public final HashSet<WhiteBalance> whiteBalanceModes = new HashSet<>(5);
    public final HashSet<LensFacing> facingModes = new HashSet<>(2);
    public final HashSet<FlashMode> flashModes = new HashSet<>(4);
    public final HashSet<SwitchState> antiBandingModes = new HashSet<>(2);

    public final HashSet<CameraSize> pictureSizes = new HashSet<>(15);
    public final HashSet<AspectRatio> aspectRatios = new HashSet<>(4);
    public final HashSet<ImageFormat> imageFormats = new HashSet<>(2);
    public final HashSet<Integer> previewFormats = new HashSet<>(2);


    public CameraCapabilities(Camera.Parameters parameters, boolean flip) {

        // Creates the shared CameraInfoCache on first use. Later instances reuse it.
        if (CameraInfoCache.instance == null) {
            CameraInfoCache.instance = new CameraInfoCache();
        }
        CameraInfoCache cache = CameraInfoCache.instance;

        /** Identify all camera facing modes available */
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // Visits every camera id on the device. Facing codes with no entry in lensFacingMap give
        // null and are skipped.
        for (int i = 0, cameraCount = Camera.getNumberOfCameras(); i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);

            LensFacing lensFacing = (LensFacing) cache.lookup(cameraInfo.facing,
                    CameraInfoCache.lensFacingMap);

            if (lensFacing != null) {
                facingModes.add(lensFacing);
            }
        }

        /** Identify all white balance modes available */
        List<String> allWBModes = parameters.getSupportedWhiteBalance();
        // getSupportedWhiteBalance returns null when the camera reports no list, leaving the set
        // empty.
        if (allWBModes != null) {
            for (String wb : allWBModes) {
                WhiteBalance whiteBalance = (WhiteBalance) cache.lookup(wb,
                        CameraInfoCache.whiteBalanceMap);
                if (whiteBalance != null) {
                    whiteBalanceModes.add(whiteBalance);
                }
            }
        }

        /** Identify all flash modes available */
        flashModes.add(FlashMode.OFF);
        // OFF is added first, so the flash set holds it even when the device lists no flash modes.
        List<String> allFlashModes = parameters.getSupportedFlashModes();
        if (allFlashModes != null) {
            for (String s : allFlashModes) {
                FlashMode flashMode = (FlashMode) cache.lookup(s, CameraInfoCache.flashModeMap);
                if (flashMode != null) {
                    flashModes.add(flashMode);
                }
            }
        }

        /** Identify if focus mode is supported */
        boolean focusModeSupported = parameters
                .getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_AUTO);

        // Example: min index -12, max 12 and step 1/6 give minExposure -2.0 and maxExposure 2.0.
        float step = parameters.getExposureCompensationStep();
        minExposure = parameters.getMinExposureCompensation() * step;
        maxExposure = parameters.getMaxExposureCompensation() * step;


        // Camera reports both bounds as 0 when compensation is unsupported, so any non-zero bound
        // marks it supported.
        exposureCompensationSupported = parameters.getMinExposureCompensation() != 0 ||
                parameters.getMaxExposureCompensation() != 0;

        /** Decode a list containing all the PictureSizes */
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        for (Camera.Size size : sizes) {

            // Flip stores sizes in the rotated orientation. For example, 4000x3000 becomes
            // 3000x4000.
            int width = (flip) ? size.height : size.width;
            int height = (flip) ? size.width : size.height;

            pictureSizes.add(new CameraSize(width, height));

            // Greatest common divisor of width and height
            int divisor = width;
            int remainder;
            // Euclid's algorithm. For 4000x3000: 4000%3000=1000, then 3000%1000=0, so the divisor
            // is 1000 and the ratio is 4:3. Flipped input gives 3:4.
            for (int next = height; next != 0; next = remainder) {
                remainder = divisor % next;
                divisor = next;
            }
            int x = width / divisor;
            int y = height / divisor;

            // Ratios are shared through a cache keyed by "x:y"
            String key = x + ":" + y;
            HashMap ratioCache = AspectRatio.cache;
            AspectRatio aspectRatio = (AspectRatio) ratioCache.get(key);
            if (aspectRatio == null) {
                aspectRatio = new AspectRatio(x, y);
                ratioCache.put(key, aspectRatio);
            }
            aspectRatios.add(aspectRatio);
        }


        /** Find the range of the supported preview fps */

        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        for (int[] range : ranges) {
            // Camera reports fps scaled by 1000. For example, {15000, 30000} gives 15.0 and 30.0.
            float min = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] / 1000f;
            float max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] / 1000f;
            minFps = Math.min(minFps, min);
            maxFps = Math.max(maxFps, max);
        }

        // JPEG and YCbCr_420_SP are added whatever the parameters report.
        imageFormats.add(ImageFormat.JPEG);
        previewFormats.add(PixelFormat.YCbCr_420_SP);
    }

    public final boolean isSupported(OptionValue feature) {
        // The collection is chosen by exact runtime class equality. Any other class falls to the
        // empty list and gives false.
        Class featureKey = feature.getClass();
        Collection<?> supportedModes;

        if (featureKey.equals(AudioMode.class)) {
            // AudioMode, GridMode, CaptureMode, CameraId and PreviewType accept every constant,
            // with no device check.
            supportedModes = Arrays.asList(AudioMode.values());
        } else if (featureKey.equals(LensFacing.class)) {
            // Read-only views over the live sets, so later changes to the public sets are
            // reflected here.
            supportedModes = Collections.unmodifiableSet(facingModes);
        } else if (featureKey.equals(FlashMode.class)) {
            supportedModes = Collections.unmodifiableSet(flashModes);
        } else if (featureKey.equals(GridMode.class)) {
            supportedModes = Arrays.asList(GridMode.values());
        } else if (featureKey.equals(SwitchState.class)) {
            // The constructor puts nothing into antiBandingModes, so a SwitchState is reported
            // only if other code adds it to this public set.
            supportedModes = Collections.unmodifiableSet(antiBandingModes);
        } else if (featureKey.equals(CaptureMode.class)) {
            supportedModes = Arrays.asList(CaptureMode.values());
        } else if (featureKey.equals(WhiteBalance.class)) {
            supportedModes = Collections.unmodifiableSet(whiteBalanceModes);
        } else if (featureKey.equals(CameraId.class)) {
            supportedModes = Arrays.asList(CameraId.values());
        } else if (featureKey.equals(PreviewType.class)) {
            supportedModes = Arrays.asList(PreviewType.values());
        } else if (featureKey.equals(ImageFormat.class)) {
            supportedModes = Collections.unmodifiableSet(imageFormats);
        } else {
            supportedModes = Collections.emptyList();
        }

        // Membership uses equals on the feature.
        return supportedModes.contains(feature);
    }
}
