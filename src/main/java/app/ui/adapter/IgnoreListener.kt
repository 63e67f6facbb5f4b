package app.ui.adapter

/** Marks the screen that lists the battery saver's ignored apps; a row's button removes the app. */
interface IgnoreListener
