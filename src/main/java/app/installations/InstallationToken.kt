package app.installations

/** An installation's auth token. */
data class InstallationToken(val token: String)
