package remoteconfig

/** Settings of the remote config fetch: the shortest time between two fetches, in seconds. */
class RemoteConfigSettingsBuilder {
    var fetchIntervalSeconds: Long = 3600L
}
