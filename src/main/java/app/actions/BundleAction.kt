package app.actions

import android.os.Bundle
import app.base.BaseFragment2
import app.ui.ads.AdUtils

/**
 * Hands [bundle] to the done screen from [screen]. The one in use, 12, is the junk scan that
 * found nothing to clean: the bundle carries the shared-element options and a cleaned size of 0.
 */
class BundleAction(
    private val index: Int,
    private val screen: BaseFragment2,
    private val bundle: Bundle?,
) : () -> Unit {
    override fun invoke() {
        AdUtils.navigate(screen, screen, bundle, bundle)
    }
}
