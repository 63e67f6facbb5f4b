/*
 * Provider subtype with no members; scopedOf takes this type, and InstanceProvider implements it.
 */
package app.inject.scoped;

import ip.Provider;

public interface ScopedProviderMarker extends Provider {
}
