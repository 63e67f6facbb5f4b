package app.welvevan

/**
 * The action that waits for a full-screen ad: it runs once the ad is closed, or at once when no ad
 * is shown.
 */
fun interface AdClosedListener {
    fun onAdClosed()
}
