/*
 * Runs one intro-dialog action chosen by kind. Kind 0 calls proceed, and kind 1 shows an ad with a
 * kind-2 action as its callback. Kind 2 goes to the main screen. Any other kind navigates there if
 * the fragment is navigating and otherwise dismisses the dialog.
 */
package app.intro2

import androidx.navigation.fragment.findNavController
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment

class IntroActions(
    private val fragment: IntroDialogFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {

            0 -> fragment.proceed()
            1 -> AdUtils.showAd(fragment, IntroActions(fragment, 2))

            2 -> fragment.findNavController()
                .navigate(R.id.action_intro_screen_to_main_screen, null, null, null)

            else -> {
                if(fragment.isNavigating){
                    fragment.findNavController()
                        .navigate(R.id.action_intro_screen_to_main_screen, null, null, null)
                }
                else fragment.dismiss()
            }
        }

    }
}
