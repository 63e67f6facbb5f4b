package app.sessions

/** This installation's id and auth token; either is empty when it could not be fetched. */
data class InstallationIdResult(val installationId: String, val authToken: String)
