/*
 * File encoder that can also report an orientation for given options.
 */
package app.codec;

public interface OrientedEncoder extends FileEncoder {
    int getOrientation(Options options);
}
