/*
 * Page listener for a ViewPager whose kind picks its job. Kind 0 lights one of three indicator
 * views on ParentFragmentHome when a page is selected; other kinds forward scroll progress to a
 * ScrollCallback.
 */
package adapter

import androidx.viewpager.widget.ViewPager
import app.pager.ScrollCallback
import com.example.antivirus.applock.clean.functions.main.screens.ParentFragmentHome

class PageChangeListener(
    private val target: Any,   // ParentFragmentHome for kind 0, ScrollCallback otherwise
    private val kind: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        pos: Int,
        offset: Float,
        offsetPx: Int
    ) {
        // Arguments go out as (offset, pos), the reverse of the order received; a target that
        // isn't a ScrollCallback throws ClassCastException here.
        when (kind) {
            0 -> {}

            else -> {
                (target as ScrollCallback).onScrolled(offset, pos)
            }
        }
    }

    override fun onPageSelected(pos: Int) {
        when (kind) {

            0 -> {
                val f = target as ParentFragmentHome
                // All three are cleared first so at most one stays active: page 0 lights
                // rightArrow, page 1 leftArrow and page 2 closeImage, while any other page leaves
                // all three off.
                f.binding!!.leftArrow.isActivated =
                    (false)
                f.binding!!.rightArrow.isActivated =
                    (false)
                f.binding!!.closeImage.isActivated =
                    (false)
                when (pos) {
                    0 -> {
                        f.binding!!.rightArrow.isActivated =
                            (true)
                    }

                    1 -> {
                        f.binding!!.leftArrow.isActivated =
                            (true)
                    }

                    2 -> {
                        f.binding!!.closeImage.isActivated =
                            (true)
                    }
                }
            }

            else -> {}
        }
    }
}
