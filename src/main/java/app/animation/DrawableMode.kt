package app.animation

/** Whether an animated drawable redraws on a background thread (Lottie's async updates). */
typealias DrawableMode = com.airbnb.lottie.AsyncUpdates
