package app.sessions

/** Makes the ids of app sessions; the app's component container holds the one instance. */
class SessionGenerator
