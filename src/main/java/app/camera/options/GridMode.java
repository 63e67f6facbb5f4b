/*
 * Defines grid drawing choices (none, 3x3, 4x4 and phi) as OptionValue constants.
 */
package app.camera.options;

public enum GridMode implements OptionValue {
    OFF,
    DRAW_3X3,
    DRAW_4X4,
    DRAW_PHI
}
