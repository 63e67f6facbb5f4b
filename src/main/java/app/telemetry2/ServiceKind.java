/*
 * Kinds of service that ContinuationState keeps in its kind field.
 */
package app.telemetry2;

public enum ServiceKind {
  CRASHLYTICS,
  PERFORMANCE,
  MATT_SAYS_HI
}
