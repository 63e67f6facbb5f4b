package app.booster.adapters

/** Marks the screen that picks apps to add to the memory booster's ignore list. */
interface BoostAppListener
