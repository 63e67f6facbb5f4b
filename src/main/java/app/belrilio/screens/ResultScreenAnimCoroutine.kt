/*
 * Plays the result screen's closing animation and then navigates on with a shared element
 * transition. It fades several views and animates an int from the divider's height to the card's
 * height over 500 ms, using the screen's animator field. After a 500 ms wait it shares the divider
 * with the next screen.
 */
package app.belrilio.screens

import android.animation.ValueAnimator
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.animation.AnimationUpdateDispatcher
import app.navigation.safeMoveTo
import app.util.fadeOutLongTimeAnimation
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen
import kotlinx.coroutines.delay

internal suspend fun BelriLioResultScreen.animateResultScreen() {

    // The list is hidden at once rather than faded with the other views.
    binding!!.resolvingList.visibility = View.INVISIBLE

    val anim = fadeOutLongTimeAnimation(duration = 500L)
    binding!!.apply {
        titleText.startAnimation(anim)
        buttonLayout.startAnimation(anim)
        statusIcon.startAnimation(anim)
        headerLayout.startAnimation(anim)

        val endHeight = cardLayout.height
        val startHeight = divider.height

        // Any earlier animator is cancelled before the field is replaced, so two animators never
        // run at the same time.
        animator?.cancel()

        animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 500L
            addUpdateListener(AnimationUpdateDispatcher(this@animateResultScreen, 5))
        }
        animator?.start()
    }


    /**
     * Now that we faded the first-layout out, let a pulse of time pass.
     */

    delay(500)

    // When baseActivity is null, no transition options are built and no navigation happens.
    baseActivity?.apply {

        // The destination's shared view must use the same transition name, or the divider will not
        // animate across screens.
        val sharedViews = arrayOf(Pair<View, String>(this@animateResultScreen.binding!!.divider, "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY"))

        val bundle = ActivityOptionsCompat
            .makeSceneTransitionAnimation(this, *sharedViews).toBundle()

        this@animateResultScreen.safeMoveTo(this@animateResultScreen, bundle)

    }
}
