package app.callbacks

/**
 * The junk scan's "cancel" choice, under the name the scanning screen imports: like
 * [app.actions.IndexedAction], the cancel dialog already stops the scan and leaves the screen.
 */
typealias ScreenCommand = app.actions.IndexedAction
