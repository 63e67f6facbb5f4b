package app.booster.adapters

/** Marks the screen that lists the memory booster's ignored apps. */
interface BoostIgnoreListener
