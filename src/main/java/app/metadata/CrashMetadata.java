package app.metadata;

/**
 * Metadata kept with crash reports.
 */
public class CrashMetadata {
}
