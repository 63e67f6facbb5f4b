package app.adapter

/** The locked-notification screen that DraroTorAdapter (notification mode) serves. */
interface ScreenCallbacks
