package app.adconfig

/** Native ad placement of a list adapter: the ad unit, and how often (seconds) RecycleAdController reloads it; 0 = never. */
data class AdConfig2(val adUnitId: String, val refreshInterval: Int = 0)
