/*
 * Waits three seconds, then reads the type and description from the screen's view model and logs
 * the section name found for that type. It then navigates to the suggestion screen, passing both
 * values in a Bundle under the keys "type" and "description". The root layout goes along as a
 * shared element.
 */
package app.suggestion.nav

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.example.antivirus.applock.clean.functions.suggestion.screens.ResolveDoneScreen
import kotlinx.coroutines.delay

// Waits briefly, then opens the suggestion screen with the result body as a shared element.
internal class ResolveDoneDelayAction(private val screen: ResolveDoneScreen) {
    suspend operator fun invoke() {
        delay(3000)

        val viewModel = screen.viewModelLazy.value
        val body = viewModel.description
        val sugType = viewModel.type
        val section = com.bumptech.glide.getSectionById(sugType)
        // An unknown type gives no section, so an empty name is logged.
        val sectionName = section?.name ?: ""
        analytics.Analytics.logEvent(sectionName)
        val binding = screen.binding!!
        FragmentNavigatorExtras(binding.rootLayout to "SUGGESTION_SCANNING_TO_RESULT_BODY").let {
            val args = Bundle().also {
                it.putInt("type", sugType)
                it.putString("description", body)
            }
            app.looping.CursorUtil.navigate(app.ui.ads.AdUtils.findNavController(screen), com.eliteantivirus.booster.applock.R.id.action_global_suggest_screen, args, null, it)
        }
    }
}
