/*
 * Adapts ViewPager2 page callbacks by kind. Kind 0 fans every event out to a list of listeners,
 * kind 1 updates an intro dialog's page and button label when a page is selected, and kind 2
 * forwards scroll offsets to a ScrollCallback. Any event that a kind has no branch for is ignored.
 */
package app.intro

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeListener
import app.pager.ScrollCallback
import java.util.ArrayList

class PageChangeDispatcher(
    val target: Any,
    val kind: Int,
) : PageChangeListener() {

    /**
     * The no-argument form builds a kind-0 fan-out over an empty list sized for three listeners,
     * so listeners have to be added to target.
     */
    constructor(): this(ArrayList<PageChangeListener>(3), 0)

    override fun onPageScrollStateChanged(state: Int) = when (kind) {
        // Changing the list during the loop raises ConcurrentModificationException, which is
        // rethrown as IllegalStateException. Other exceptions pass through unchanged.
        0 -> try {
            val t = target as List<PageChangeListener>
            for (l in t) {
                l.onPageScrollStateChanged(state)
            }
            Unit
        } catch (e: java.util.ConcurrentModificationException) {
            throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
        }
        else ->{}
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = when (kind) {
        0 -> try {
            val t = target as List<PageChangeListener>
            for (l in t) {
                l.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            Unit
        } catch (e: java.util.ConcurrentModificationException) {
            throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
        }
        // The offset is passed before the position.
        2 -> (target as ScrollCallback).onScrolled(positionOffset, position)
        else ->{}
    }

    override fun onPageSelected(page: Int) {
        when (kind) {
            0 -> try {
                val t = target as List<PageChangeListener>
                for (l in t) {
                    l.onPageSelected(page)
                }
            } catch (e: java.util.ConcurrentModificationException) {
                throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            1 ->{
                val t = target as IntroDialogFragment
                t.currentPage = page
                // The non-null assertion throws if a selection arrives after the binding has been
                // cleared.
                val binding = t.binding!!
                // The last page shows get_started and every other page shows next. For example,
                // with 4 items, page 3 gets get_started.
                binding.titleView.text = if (t.currentPage == t.buildIntroItems().size - 1) {
                    t.getString(R.string.get_started)
                } else {
                    t.getString(R.string.next)
                }
            }
        }
    }
}
