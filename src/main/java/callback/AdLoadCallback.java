package callback;

import app.db.tasks.AdError2;

/**
 * Receives one network's load result. onSuccess returns the object that then receives the loaded
 * ad's show events (the format's result holder).
 */
public interface AdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(AdError2 error);
}
