/*
 * Defines a two-state off/on switch value as OptionValue constants.
 */
package app.camera.options;

public enum SwitchState implements OptionValue {
    OFF,
    ON
}
