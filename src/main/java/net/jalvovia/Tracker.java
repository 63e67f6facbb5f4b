/*
 * Empty marker interface that declares no methods for its implementors.
 */
package net.jalvovia;

public interface Tracker {
}
