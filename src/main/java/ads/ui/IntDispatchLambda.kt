/*
 * Wraps TriggerAdButton.addAnimatedIcon as a one-argument function, so it can be registered as a
 * callback that receives a drawable resource id.
 */
package ads.ui

class IntDispatchLambda(
    private val target: TriggerAdButton,
    private val mode: Int
) : Function1<Int, Unit> {
    override fun invoke(iconRes: Int) {
        if (mode == 0) {
            target.addAnimatedIcon(iconRes)
        } else {
            target.addAnimatedIcon(iconRes)
        }
    }
}
