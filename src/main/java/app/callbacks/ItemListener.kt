package app.callbacks

/** Marks the screen whose list rows (reasons, purchase options) report taps to it. */
interface ItemListener
