/*
 * Index 0 hands a new index-1 instance to AdUtils.runSafely with the screen, and any other index
 * finishes the host activity if the screen still has one.
 */
package app.suggestion.nav

import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

internal class SuggestionScreenAction(
    private val screen: SuggestionScreen,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                app.ui.ads.AdUtils.runSafely(screen, SuggestionScreenAction(screen, 1))
            }
            else -> {
                screen.activity?.finish()
            }
        }
    }
}
