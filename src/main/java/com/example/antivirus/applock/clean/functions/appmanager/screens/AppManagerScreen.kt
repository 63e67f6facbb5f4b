/*
 * Hosts a two-tab ViewPager for the app manager, with two text tabs and a divider that slides
 * under the active tab. Tapping subtitleText or titleText pages to tab 0 or 1. Any page change, by
 * tap or swipe, reaches setTabBtn0_ through onPageSelected to restyle the tabs, while
 * onPageScrolled moves the divider continuously. The back icon forwards to the activity's back
 * handling.
 */
package com.example.antivirus.applock.clean.functions.appmanager.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment2
import app.cleaner.ui.AppManagerPagerAdapter
import app.databinding2.OnboardingBinding
import app.enummap.ScreenActionCallback
import androidx.core.content.res.ResourcesCompat
import app.anim.AnimMath
import com.eliteantivirus.booster.applock.R

class AppManagerScreen : BaseFragment2(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener {
    /**
     * True until the first view is destroyed, so the intent extra is applied only on the first
     * view creation.
     */
    var restoreTab: Boolean = true
    var binding: OnboardingBinding? = null

    override fun onClick(view: View) {
        when
            (view)
        {
            binding!!.subtitleText -> binding!!.pager.setCurrentItem(DEFAULT_PAGE, true)
            binding!!.titleText -> binding!!.pager.setCurrentItem(1, true)
            binding!!.icon -> requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.appmanager_screen, group, false)

        return with(binding!!) {
            root
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the value 100 has an effect, and it selects the first page; a missing extra or any
        // other value leaves the pager as it is.
        if (restoreTab) when (activity?.intent?.getIntExtra("KEY_GO_TO_APP_MANAGER_FORM_BIG_FILE", DEFAULT_PAGE)) {
            100 -> binding!!.pager.currentItem = DEFAULT_PAGE
        }
        addBackPressHandler(ScreenActionCallback(this, 10))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        restoreTab = false
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
    }

    override fun onPageScrolled(
        page: Int,
        offset: Float,
        pixels: Int,
    ) {
        with(binding!!) {
            // Falls back to 2 pages when no adapter is set.
            val count: Int = pager.adapter?.run { count } ?: 2
            val tabStripWidth: Int = pager.width / count
            val overscrollWidth: Float = pager.width.toFloat() - tabStripWidth
            // page plus offset is the scroll position measured in pages, running from 0 to count -
            // 1.
            val totalPageWidth: Float = page + offset
            val fromX: Float = 0f
            val toX: Float = overscrollWidth
            val overscrollProgress: Float = totalPageWidth - fromX
            val overscrollRange: Float = (count - 1f) - fromX
            // The fraction passed runs from 0 on the first page to 1 on the last: with count 2,
            // page 0 and offset 0.5 it is 0.5, and on a 1000px pager toX is 500.
            divider.translationX = AnimMath.interpolate(
                toX,
                fromX,
                overscrollProgress / overscrollRange,
                fromX
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(page: Int) {
        setTabBtn0_(page)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        with(binding!!) {
            pager.adapter = AppManagerPagerAdapter(childFragmentManager)
            pager.addOnPageChangeListener(this@AppManagerScreen)
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not recreate their fragments.
            pager.offscreenPageLimit = 2
            subtitleText.setOnClickListener(this@AppManagerScreen)
            titleText.setOnClickListener(this@AppManagerScreen)
            icon.setOnClickListener(this@AppManagerScreen)
            // Styles the first tab as selected before any page callback fires.
            setTabBtn0_(DEFAULT_PAGE)
        }
    }

    /**
     * Resets both tabs to regular and not activated, then makes the tab at position bold and
     * activated; any position other than 0 or 1 leaves both tabs plain.
     */
    fun setTabBtn0_(position: Int) {
        with(binding!!)
        {
            subtitleText.isActivated = false
            titleText.isActivated = false
            subtitleText.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.san_francisco_regular)
            titleText.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.san_francisco_regular)
            when
                (position)
            {
                DEFAULT_PAGE -> {
                    subtitleText.isActivated = true
                    subtitleText.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.sanfrancisco_bold)
                }

                1 -> {
                    titleText.isActivated = true
                    titleText.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.sanfrancisco_bold)
                }
            }
        }
    }

    companion object {
        internal const val DEFAULT_PAGE = 0
    }
}
