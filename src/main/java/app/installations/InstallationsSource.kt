package app.installations

/** Where this app installation's id and auth token come from. */
interface InstallationsSource
