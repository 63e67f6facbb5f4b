/*
 * Reacts to a Boolean value by running the step chosen by a fixed index, and does nothing when the
 * value is false. Most indexes pass a SuggestionNavigation with a per-index code to
 * screen.runAction. The others load ads, start the ticker, request storage, overlay or wifi
 * permission, or open the private browser.
 */
package app.suggestion.nav

import app.navigation.SuggestionNavigation
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

internal class SuggestionScreenObserver(
    private val screen: SuggestionScreen,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // The observed LiveData delivers a Boolean.
        val it = arg as Boolean

        // The cast above throws on a null or non-Boolean argument before any branch runs.
        when (index) {
            0 -> if (it) { screen.runAction(SuggestionNavigation(7, screen)) }
            1 -> if (it) { screen.runAction(SuggestionNavigation(9, screen)) }
            2 -> if (it) { screen.runAction(SuggestionNavigation(14, screen)) }
            3 -> if (it) { screen.runAction(SuggestionNavigation(21, screen)) }
            4 -> if (it) { screen.runAction(SuggestionNavigation(18, screen)) }
            5 -> if (it) { screen.runAction(SuggestionNavigation(15, screen)) }
            6 -> if (it) { screen.runAction(SuggestionNavigation(10, screen)) }
            7 -> if (it) { app.looping.AdsLoader.loadAds(screen.clickAction) }
            8 -> if (it) { screen.tickListener.start() }
            9 -> if (it) { screen.animationListener.requestStoragePermission() }
            10 -> if (it) { screen.functionsObserver.openOverlayPermission() }
            11 -> if (it) { screen.runAction(SuggestionNavigation(19, screen)) }
            12 -> if (it) { com.bumptech.glide.requestWifiPermission(screen.fadeListener) }
            13 -> if (it) { screen.runAction(SuggestionNavigation(20, screen)) }
            14 -> if (it) { screen.runAction(SuggestionNavigation(13, screen)) }
            15 -> if (it) { screen.runAction(SuggestionNavigation(16, screen)) }
            // Navigates to the private browser graph with no arguments, then finishes the host
            // activity if one is still attached.
            16 -> if (it) {
                app.looping.CursorUtil.navigate(app.ui.ads.AdUtils.findNavController(screen), com.eliteantivirus.booster.applock.R.id.action_main_screen_to_private_browser_navigation, null, null, null)
                screen.activity?.finish()
            }
            // The context check means a detached screen skips both the user-app collection and
            // navigation code 8 instead of throwing in requireActivity.
            17 -> if (it && screen.context != null) {
                val activity = screen.requireActivity()
                app.commonutil.MiscUtils.collectUserApps(activity, screen)
                screen.runAction(SuggestionNavigation(8, screen)) }

            18 -> if (it) {
                screen.runAction(SuggestionNavigation(12, screen))
            }
            // Index 19 uses code 11, and every index above 19 or below 0 falls to the else branch
            // with code 17.
            19 -> if (it) { screen.runAction(SuggestionNavigation(11, screen)) }
            else -> if (it) { screen.runAction(SuggestionNavigation(17, screen)) }
        }
    }
}
