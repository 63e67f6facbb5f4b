package app.features.ui

/**
 * The screen that owns a features grid. FeaturesAdapter keeps it as its click listener, and the
 * grid's click dispatcher casts it back to that screen to open the tapped feature.
 */
interface FeatureClickHandler
