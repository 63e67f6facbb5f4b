package app.camera.options;

/**
 * A value of one camera option (flash, facing, white balance ...); every option enum implements it.
 */
public interface OptionValue {
}
