/*
 * Fades parts of a collapsing header as it scrolls. Each offset update turns the scroll distance
 * into an alpha and applies it to the views of the binding chosen by index. ZenneFenScreenAction
 * registers it with index 0 through addOnOffsetChangedListener.
 */
package app.tallalia.callbacks

import android.view.ViewGroup
import app.databinding2.AppBarBinding
import app.databinding2.AutoCleanBaseBinding
import app.databinding2.CollapsingToolbarBase
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.NoInternetScreen
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecureScreen
import d1.e_2
import uf.d_2
import kotlin.math.abs

class ScrollAlphaListener(
    private val mBinding: e_2,
    private val index: Int
) : d_2 {

    /**
     * The fade distance is the content view's bottom, minus its top margin (0 when its layout
     * params carry no margins), minus its baseline. Alpha falls linearly from 1 at offset 0 to 0
     * at that distance. For example, bottom 600, top margin 100 and baseline 0 give 500, so offset
     * -250 gives 0.5.
     */
    override fun a(offset: Int) {

        // Index picks the binding type (0 and any other CollapsingToolbarBase, 1 AutoCleanBaseBinding, any other
        // CollapsingToolbarBase); a mismatched binding fails the cast.
        when (index) {
            0 -> {
                val binding = mBinding as CollapsingToolbarBase
                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        with(binding) {
                            val maxOffset =
                                (contentLayout.bottom - ((contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - contentLayout.baseline)
                            var newAlpha = 1 - abs(offset).toFloat() / maxOffset
                            // Past the fade distance the ratio exceeds 1: offset -600 over 500
                            // gives -0.2, which is clamped to 0. The result stays within 0 to 1
                            // only when the fade distance is positive.
                            if (newAlpha < 0) newAlpha = 0f
                            headerLayout.alpha = newAlpha
                            iconFirst.alpha = newAlpha
                            nativeAdsView.alpha = newAlpha
                        }
                    }

                }

            }
            1 -> {
                val binding = mBinding as AutoCleanBaseBinding
                when (NoInternetScreen.DEFAULT_FLAG) {
                    else -> {
                        with(binding) {
                            val maxOffset =
                                (coordinatorLayout.bottom - ((coordinatorLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - coordinatorLayout.baseline)
                            var newAlpha = 1 - abs(offset).toFloat() / maxOffset
                            if (newAlpha < 0) newAlpha = 0f
                            // Here the coordinator layout both sets the fade distance and receives
                            // the alpha, unlike index 0, which measures contentLayout and fades
                            // three other views.
                            coordinatorLayout.alpha = newAlpha
                        }
                    }

                }

            }
            else -> {
                val binding = mBinding as CollapsingToolbarBase
                when (WifiSecureScreen.DEFAULT_FLAG) {
                    else -> {
                        with(binding) {
                            val maxOffset =
                                (contentLayout.bottom - ((contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - contentLayout.baseline)
                            var newAlpha = 1 - abs(offset).toFloat() / maxOffset
                            if (newAlpha < 0) newAlpha = 0f
                            contentLayout.alpha = newAlpha
                        }
                    }

                }
            }
        }

    }
}
