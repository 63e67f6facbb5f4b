package app.ui.adapter

/** Marks the screen that picks apps to add to the battery saver's ignore list; its rows toggle in its view model. */
interface AppListener
