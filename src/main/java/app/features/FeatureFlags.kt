package app.features

/** Which crash data the settings let the app collect: reports, ANRs and build ids. */
data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
