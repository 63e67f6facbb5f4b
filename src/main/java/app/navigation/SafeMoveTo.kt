package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity

/**
 * Leaves a finished scan for the suggestions screen, told that the issues were resolved
 * ("ACTION_RESOLVING_DONE_KEY" 1), with [options] (a scene transition) and closes the scan's
 * activity. Nothing happens once [fragment] has left its activity.
 */
fun Fragment.safeMoveTo(fragment: Fragment, options: Bundle?) {
    val activity = fragment.activity ?: return
    if (!fragment.isAdded) return
    val intent = Intent(activity, SuggestionActivity::class.java).putExtra("ACTION_RESOLVING_DONE_KEY", 1)
    activity.startActivity(intent, options)
    activity.finish()
}
