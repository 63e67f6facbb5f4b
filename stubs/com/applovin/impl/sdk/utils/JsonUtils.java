// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray value = json == null ? null : json.optJSONArray(key);
        return value != null ? value : fallback;
    }
}
