/*
 * Enum of three modes with no data or behavior of their own.
 */
package net.jalvovia;

public enum ManagerMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;
}
