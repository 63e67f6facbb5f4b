package installations;

import app.installations.InstallationToken;

/** The installation id with its auth token. */
public final class InstallationResult {
    public final String id;
    public final InstallationToken token;

    public InstallationResult(String id, InstallationToken token) {
        this.id = id;
        this.token = token;
    }
}
