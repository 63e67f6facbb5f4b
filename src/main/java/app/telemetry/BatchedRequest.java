package app.telemetry;

/** Base of the copied data-transport (CCT) value classes: stands where the library has LogRequest. */
public abstract class BatchedRequest {
}
