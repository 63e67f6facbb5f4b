package app.callbacks;

/**
 * ScanCallback — callback for scan lifecycle events.
 */
public interface ScanCallback {

    /** Kutsutaan kun skannaus alkaa. */
    void onScanStarted();

    /** Kutsutaan kun skannaus valmistuu. */
    void onScanFinished();
}
