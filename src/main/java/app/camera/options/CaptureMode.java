/*
 * Defines a single capture mode, picture, as an OptionValue constant.
 */
package app.camera.options;

public enum CaptureMode implements OptionValue {
    PICTURE
}
