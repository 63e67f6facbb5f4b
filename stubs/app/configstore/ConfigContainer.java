// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served here):
// one stored set of config values, their rollout metadata and the template version.
package app.configstore;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
