package app.callbacks;

/**
 * ProgressCallback — callback for scan progress updates.
 */
public interface ProgressCallback {

    /** Kutsutaan kun edistyminen päivittyy. */
    void onProgress();
}
