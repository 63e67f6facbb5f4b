package app.welvevan

class AdClosedNotifier(
    private val listener: AdClosedListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds zero to two leave currentAdUnitId as it was.
            0, 1, 2 -> listener.onAdClosed()
            else -> {
                // These kinds also clear the ad unit marked as showing.
                AdManager.currentAdUnitId = null
                listener.onAdClosed()
            }
        }
    }
}
