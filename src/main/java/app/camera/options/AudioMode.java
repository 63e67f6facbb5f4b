/*
 * Defines four audio settings as OptionValue constants, from off to stereo.
 */
package app.camera.options;

public enum AudioMode implements OptionValue {
    OFF,
    ON,
    MONO,
    STEREO
}
