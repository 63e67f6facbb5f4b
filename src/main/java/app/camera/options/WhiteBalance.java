/*
 * Defines five white-balance presets, auto plus four lighting types, as OptionValue constants.
 */
package app.camera.options;

public enum WhiteBalance implements OptionValue {
    AUTO,
    INCANDESCENT,
    FLUORESCENT,
    DAYLIGHT,
    CLOUDY
}
