package app.features;

/** Kinds of scan whose ordinals ScanTypeSwitchMap maps for its switch statements. */
public enum ScanType {
    DEFAULT,
    INTRUDER
}
