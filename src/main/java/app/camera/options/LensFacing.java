/*
 * Defines back and front lens directions as OptionValue constants.
 */
package app.camera.options;

public enum LensFacing implements OptionValue {
    BACK,
    FRONT
}
