package app.callback2;

/**
 * How an entered password turned out: TRUE it matched, FALSE it did not, CREATE it was taken as the
 * first entry of a new password.
 */
public enum ConfirmResult {
    TRUE,
    FALSE,
    CREATE
}
