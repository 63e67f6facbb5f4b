/*
 * Runs one step of the scan flow on MemoryBoosterScanningScreen, chosen by kind. Kind 0 closes the
 * screen. Kinds 1 and 2 each pass the same string and a follow-up callback to uj.q_2.A, and kind 2
 * chains to kind 3 that way. FadeOutCoroutine runs kind 1 once its fade delay ends.
 */
package app.memory

import app.ui.ads.AdUtils
import app.ads.CleanResultEvent
import app.base.BaseFragment2
import app.navigation.BelriLioResultNavigation
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen

class MemoryBoosterScanAction(
    val screen: MemoryBoosterScanningScreen,
    val kind: Int
) : Function0<Unit> {


    /**
     * Kind 1 builds a bundle from the body view under the name MEMORY_BOOSTER_BODY and wraps it in
     * CleanResultEvent. Kind 3 runs BelriLioResultNavigation.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                BaseFragment2.closeScreen(screen)
            }

            1 -> {
                // Nothing happens if the activity or binding is already gone, so a callback that
                // arrives after the view is destroyed is dropped silently.
                screen.baseActivity?.let { activity ->
                    screen.binding?.let { binding ->
                        val bundle = lg.e_2.p(
                            activity,
                            *arrayOf(s0.b_2(binding.body, "MEMORY_BOOSTER_BODY"))
                        ).a.toBundle()
                        uj.q_2.A(
                            activity,
                            "4bda078a-2736-4933-9e3b-e0496a44129d",
                            false,
                            CleanResultEvent(15, screen, bundle),
                            6
                        )
                    }
                }
            }

            2 -> {
                uj.q_2.A(
                    screen.requireActivity(),
                    "4bda078a-2736-4933-9e3b-e0496a44129d",
                    false,
                    MemoryBoosterScanAction(screen, 3),
                    6
                )
            }

            else -> {
                // Unlike kind 1, this branch uses binding!!, so the view must still exist when it
                // runs.
                val actionBarView = screen.binding!!.actionBarView
                val body = screen.binding!!.body
                val totalAppTxt = screen.binding!!.totalAppTxt
                AdUtils.runSafely(screen,
                    BelriLioResultNavigation(body, actionBarView, totalAppTxt, screen, 0)
                )
            }
        }
    }
}
