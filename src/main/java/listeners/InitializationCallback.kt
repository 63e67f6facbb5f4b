package listeners

/** Told when the Vungle (Liftoff) SDK has finished starting, or why it could not. */
typealias InitializationCallback = com.vungle.ads.InitializationListener
