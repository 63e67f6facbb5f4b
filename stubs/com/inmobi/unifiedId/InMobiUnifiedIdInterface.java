// Stand-in for the InMobi SDK (not served here): only the members the app calls; no network.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject ids, Error error);
}
