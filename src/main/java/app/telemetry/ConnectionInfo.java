package app.telemetry;

/** Base of the copied data-transport (CCT) value classes: stands where the library has NetworkConnectionInfo. */
public abstract class ConnectionInfo {
}
