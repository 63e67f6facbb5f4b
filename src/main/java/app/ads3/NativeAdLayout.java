/*
 * Lists the two native ad layout variants, NORMAL and IMAGE.
 */
package app.ads3;

public enum NativeAdLayout {NORMAL, IMAGE}
