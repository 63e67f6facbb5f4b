// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void initAsync(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        StandInAds.post(listener::onInitSuccess);
    }
}
