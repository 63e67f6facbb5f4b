package ads.ui

/**
 * The similar-photo screen's "cancel" choices (14 on back during a scan, 15 when the
 * storage settings screen comes back cancelled): like [app.actions.IndexedAction], they add
 * nothing of their own.
 */
typealias Callback = app.actions.IndexedAction
