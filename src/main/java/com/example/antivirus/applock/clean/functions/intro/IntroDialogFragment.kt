/*
 * Shows a five-page horizontal intro pager with a dots indicator and a native ad, and decides how
 * the user leaves it. Taps on views registered with this listener reach onClick, which either
 * advances currentPage or exits through showAdAndProceed, and the page-change callback keeps
 * currentPage matching swipes. Every exit ends in openMainScreen, which shows an interstitial and
 * hands finishThisScreen to it as the continuation. The isNavigating argument picks the
 * interstitial unit, both at preload and at show time, and gates the random offer flow.
 */
package com.example.antivirus.applock.clean.functions.intro

import ads.attachAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.welvevan.AdManager
import app.base.BaseFullScreenDialogFragment
import app.billing.PurchaseViewModel
import app.databinding2.DotsPagerBinding
import app.features.Prefs
import app.iap.dialog.TrialDialogHelper
import app.ui.ads.AdUtils
import app.util3.BindingAdapters
import com.eliteantivirus.booster.applock.R
import intro.ui.IntroAdapter
import intro.ui.IntroData
import app.diffing.ItemDiffCallback
import app.intro2.IntroActions
import androidx.recyclerview.widget.DiffUtil
import kotlin.random.Random

/**
 * A fullscreen dialog fragment that displays an introduction to the app's features
 * using a ViewPager with dots indicator and a native ad section.
 */

class IntroDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener {

    /**
     * Created on first access; onViewCreated attaches it to the pager and submits the item list.
     */
    @Suppress("UNCHECKED_CAST")
    private val introAdapter by lazy {
        IntroAdapter(ItemDiffCallback(29) as DiffUtil.ItemCallback<IntroData>, 0)
    }

    /**
     * Index of the visible page, starting at 0, moved by both swipes and the positive button.
     */
    var currentPage: Int = DEFAULT_INDEX

    /**
     * Only an explicit false argument gives false; with no arguments the expression is null !=
     * false, so the result is true.
     */
    val isNavigating: Boolean
        get() = arguments?.getBoolean("IS_NAVIGATING") != false

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses elsewhere throw outside
     * that window.
     */
    private var bindingParam: DotsPagerBinding? = null
    val binding: DotsPagerBinding? get() = bindingParam

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingParam = DotsPagerBinding.inflate(inflater, container, false)
        // Stores 109 under INTRO_NEW_VERSION every time the view is inflated.
        Prefs.sharedPreferences.edit().putInt("INTRO_NEW_VERSION", 109).apply()
        return bindingParam!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held by the fragment.
        bindingParam = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press skips the offer flow and goes straight to the interstitial exit.
        addDialogBackPressHandler { openMainScreen() }

        bindingParam!!.let {
            it.viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = introAdapter
                introAdapter.submitList(buildIntroItems())
            }
            it.dotsIndicator.attachTo(it.viewPager)

            it.descriptionView.setOnClickListener(this)
            it.titleView.setOnClickListener(this)
            // Without this, a swiped page would not update currentPage, and the positive button
            // would jump from a stale index.
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            })
            it.nativeAdsView.let { frameLayout ->
                frameLayout.attachAd(
                    adUnitId = "19344efb-5fb0-4e16-84a9-19359e40077e",
                    layoutId = R.layout.native_intro_item
                )
            }
            // Only a true value exits; false or null leave the intro showing.
            PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner) { isPremium ->
                if (isPremium == true) {
                    openMainScreen()
                }
            }
            // Preloads the same unit that openMainScreen later shows, using the same isNavigating
            // choice.
            AdManager.preloadInterAd(
                context = requireContext(),
                adUnitId = if (isNavigating) "ba4f08f3-94b0-4a43-b76f-e477d3d3e632" else "80430094-c479-49f7-a20c-13ed3a18fa20",
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.skip_btn -> {
                showAdAndProceed()
            }

            R.id.positive_btn -> {
                // With five items the bound is 4: from page 3 currentPage becomes 4 and the pager
                // scrolls, while on page 4 the check fails and the intro exits.
                if (currentPage < buildIntroItems().size - 1) {
                    currentPage++
                    bindingParam!!.viewPager.setCurrentItem(currentPage, true)
                } else {
                    showAdAndProceed()
                }
            }
        }
    }

    fun proceed() = showAdAndProceed()

    /** Leaves the tour: to the home screen when it was opened at start, otherwise just closes. */
    fun finishThisScreen() = IntroActions(this, 3).invoke()

    /**
     * The offer flow runs only when the intro was opened with navigation and shouldShowIapFlow is
     * true; otherwise it exits directly.
     */
    private fun showAdAndProceed() {
        if (isNavigating && BindingAdapters.shouldShowIapFlow) {
            val onDone: () -> Unit = { openMainScreen() }
            // Picks one of several flows at random before leaving the intro
            val flow = Random.nextInt(0, 5)
            val activity = requireActivity()
            when (flow) {
                0 -> openMainScreen()
                1 -> TrialDialogHelper.showIfNeeded(activity) { onDone() }
                2 -> AdUtils.showPremiumOffer(activity, onDone, 1)
                3 -> AdUtils.showSpecialOffer(activity, onDone, 1)
                else -> AdUtils.showUpgradeOffer(activity, onDone, 1)
            }
        } else
            openMainScreen()
    }

    private fun openMainScreen() {
        val adId = if (isNavigating)
            "ba4f08f3-94b0-4a43-b76f-e477d3d3e632"
        else
            "80430094-c479-49f7-a20c-13ed3a18fa20"
        AdManager.showInterAd(
            requireActivity(), adId, this::finishThisScreen
        )
    }

    /**
     * Returns a new list on each call, in a fixed order of five pages. Because getString is used,
     * the fragment must be attached.
     */
    fun buildIntroItems(): ArrayList<IntroData> {
        val introDataList = arrayListOf<IntroData>()
        introDataList.add(
            IntroData(
                R.drawable.intro_content_1_icon,
                getString(R.string.scan_any_threats_on_your_phone_viruses_adware_malware)
            ))
        introDataList.add(
            IntroData(
                R.drawable.intro_content_2_icon,
                getString(R.string.clean_bulky_files_duplicate_photos_app_cache)
            ))
        introDataList.add(
            IntroData(
                R.drawable.intro_content_3_icon,
                getString(R.string.secure_important_apps_with_password)
            ))
        introDataList.add(
            IntroData(
                R.drawable.intro_content_4_icon,
                getString(R.string.display_manage_and_clean_up_unused_apps_on_phone)
            ))
        introDataList.add(
            IntroData(
                R.drawable.intro_content_5_icon,
                getString(R.string.browse_web_anonymously_without_being_tracked)
            ))
        return introDataList
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
