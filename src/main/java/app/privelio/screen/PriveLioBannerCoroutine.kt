/*
 * When value is true, shows the item and the permission frame on a transparent background.
 * Otherwise it shows the header on a green gradient and destroys any banner ad.
 */
package app.privelio.screen

import app.databinding2.EmptyFeatureListBase
import com.bumptech.glide.setVisible
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import kotlinx.coroutines.delay

suspend fun priveLioBannerCoroutine(
    value: Boolean,
    screen: PriveLioMainScreen,
    binding: EmptyFeatureListBase
) {
    // Without a banner, wait a random 5, 6 or 7 seconds before switching the views
    if (!value) {
        delay(listOf(5000L, 6000L, 7000L).random())
    }
    binding.apply {
        setVisible(itemBinding.root, value)
        setVisible(headerLayout, !value)
        setVisible(permissionFrame, value)
        if (!value) {
            // The safe call makes this do nothing when the screen holds no banner ad.
            screen.bannerAd?.destroyAd()
        }
        permissionListLayout.setBackgroundResource(
            if (value) android.R.color.transparent
            else R.drawable.common_green_gradient_background
        )
    }
}
