/*
 * Applies observed values to the intruder list screen, one instance per source chosen by index: 0
 * is a status flag, 1 is the item list, and any other index sets the close icon's visibility. When
 * the item list is empty, it shows an empty-state layout and fills a banner pager with five fixed
 * platform cards, then links the pager's page indicator. The banner adapter comes from the
 * screen's lazyInitializer and is cast each time it is read.
 */
package app.applock.ui

import androidx.viewpager2.widget.ViewPager2
import app.holder.IntruderPlatformAdapter
import app.holder.IntruderPlatformItem
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.applock.screens.ListIntruderScreen

class ListIntruderConsumer(
    private val screen: ListIntruderScreen,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // True starts the status animation and shows the next icon; false stops the
                // animation and hides the icon while keeping its space.
                if (value as Boolean) {
                    screen.statusAnimation?.start()
                    (screen.binding!!).nextIcon.visibility = android.view.View.VISIBLE
                } else {
                    screen.statusAnimation?.stop()
                    (screen.binding!!).nextIcon.visibility = android.view.View.INVISIBLE
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val typedList = value as List<Nothing>
                screen.adapter.submitList(typedList)
                // The empty-state layout is visible only while the submitted list is empty; a
                // non-empty list hides it again with INVISIBLE, so it keeps its layout space.
                if (typedList.isEmpty()) {
                    (screen.binding!!).contentLayout.visibility = android.view.View.VISIBLE
                    val adapter = (screen.binding!!).bannerPager
                    // Checking the platform adapter's own list means that once it holds the five
                    // cards, later empty item lists skip the pager setup and the indicator link.
                    if ((screen.lazyInitializer.value as IntruderPlatformAdapter).currentList.isEmpty()) {
                        adapter.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        adapter.adapter = screen.lazyInitializer.value as IntruderPlatformAdapter
                        (screen.lazyInitializer.value as IntruderPlatformAdapter).submitList(arrayListOf(
                            IntruderPlatformItem(
                                R.drawable.intruder_social_media_icon, screen.getString(R.string.social_media_platforms),
                                screen.getString(R.string.they_want_to_track_your_activities_on_network_be_careful)
                            ),
                            IntruderPlatformItem(
                                R.drawable.intruder_finance_icon, screen.getString(R.string.financial_apps),
                                screen.getString(R.string.protect_your_transaction_and_other_activities_while_using_these_apps)
                            ),
                            IntruderPlatformItem(
                                R.drawable.intruder_messaging_icon, screen.getString(R.string.messaging_apps),
                                screen.getString(R.string.find_who_sneaks_around_and_read_your_private_message)
                            ),
                            IntruderPlatformItem(
                                R.drawable.intruder_gallery_icon, screen.getString(R.string.gallery),
                                screen.getString(R.string.you_don_t_want_anyone_sees_your_personal_photos_and_videos_do_you)
                            ),
                            IntruderPlatformItem(
                                R.drawable.intruder_email_icon, screen.getString(R.string.email),
                                screen.getString(R.string.like_messaging_apps_emails_might_contain_your_important_data_watch_out)
                            )
                        ))
                        // The indicator is linked after the pager has its adapter and cards,
                        // inside the same check, so it is not linked a second time.
                        val indicator = (screen.binding!!).pagerIndicator
                        indicator.attachTo(adapter)
                    }
                } else (screen.binding!!).contentLayout.visibility = android.view.View.INVISIBLE
            }
            else -> {
                (screen.binding!!).closeIcon.visibility = if (value as Boolean) android.view.View.VISIBLE else android.view.View.INVISIBLE
            }
        }
    }
}
