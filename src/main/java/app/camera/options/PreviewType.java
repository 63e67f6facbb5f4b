/*
 * Defines three preview surface kinds as OptionValue constants.
 */
package app.camera.options;

public enum PreviewType implements OptionValue {
    SURFACE,
    TEXTURE,
    GL_SURFACE
}
