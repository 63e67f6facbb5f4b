/*
 * Names two selectable cameras as OptionValue constants.
 */
package app.camera.options;

public enum CameraId implements OptionValue {
    CAMERA1,
    CAMERA2
}
