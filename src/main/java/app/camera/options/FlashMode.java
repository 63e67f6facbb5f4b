package app.camera.options;

/**
 * Defines four flash settings, including auto and torch, as OptionValue constants.
 */
public enum FlashMode implements OptionValue {
    OFF,
    ON,
    AUTO,
    TORCH
}
