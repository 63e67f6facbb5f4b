package app.source

/** Where features are launched from; only labels the analytics events of FeatureLauncher. */
enum class FeatureType {
    Exit,
    Empty,
    Suggestion,
}
