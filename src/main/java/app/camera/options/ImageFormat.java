/*
 * Defines the two still-image output formats, JPEG and DNG, as OptionValue constants.
 */
package app.camera.options;

public enum ImageFormat implements OptionValue {
    JPEG,
    DNG
}
