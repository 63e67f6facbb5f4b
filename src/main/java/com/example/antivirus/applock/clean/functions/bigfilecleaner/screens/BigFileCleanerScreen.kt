package com.example.antivirus.applock.clean.functions.bigfilecleaner.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.navGraphViewModels
import com.eliteantivirus.booster.applock.R
import app.ui.ads.NativeAdCallback
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.callbacks.BigFilePermissionDialog as BasePermissionDialog
import app.callbacks.BigFilePermissionDialog as PermissionRequestDialog
import app.ads.image.NativeAdViewBuilder
import app.databinding2.BigFileCleanerBinding
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import ads.mediation.NativeAdLoader
import app.antivirus.activity.LambdaDispatcher
import app.base.NavigationAction
import app.base.BaseFragment2
import app.host.AppPermissionHolder
import app.util3.AppUtils
import t0.ViewUpdateListener
import iap.IapLauncher
import analytics.Analytics
import app.appbar.ScreenHostAdapter
import app.bigfile.ui2.BigFileSizeObserver
import app.bigfile.ui2.CleanerActionCallback
import app.bigfile.ui2.CleanerStartCoroutine
import app.bigfile.ui2.CleanerViewSetup
import z0.ListConfig
import app.bigfile.BigFileUsageViewModel
import app.bigfile2.BigFileType

class BigFileCleanerScreen : BaseFragment2(), ListConfig {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val adLoader = ScreenHostAdapter(1, this)
    private var contentHeight = 0
    private var countAnimator: ValueAnimator? = null
    val decimalFormat = DecimalFormat("#.##")
    private val emptyStateObserver = BigFileSizeObserver(this, 4)
    var isActive = true

    /** Bit 0x10: the clean confirm waits for app-usage access; the permission observer shows it once granted. */
    var queryAppInfoFlags = 0
    private val countObserver = BigFileSizeObserver(this, 1)
    private val errorObserver = BigFileSizeObserver(this, 5)
    var headerMaxOffset = 0f
    private var percentAnimator: ValueAnimator? = null
    private val progressObserver = BigFileSizeObserver(this, 2)
    private val resultObserver = BigFileSizeObserver(this, 6)
    var scrollOffset = 0
    var scrollRange = 0
    private val selectionObserver = BigFileSizeObserver(this, 3)
    private val stateObserver = BigFileSizeObserver(this, 0)
    val viewModel: BigFileUsageViewModel by navGraphViewModels(R.id.bigfile_navigation)
    private val visibilityObserver = BigFileSizeObserver(this, 7)

    var binding: BigFileCleanerBinding? = null

    /**
     * Runs at construction, before any lifecycle callback of this fragment.
     */
    init {
        adLoader.register()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = DataBindingUtil.inflate<BigFileCleanerBinding>(
            inflater,
            R.layout.bigfile_cleaner_screen,
            viewGroup,
            false
        )
        binding = inflate
        // binding is non-null only from here until onDestroyView; every later binding!! depends on
        // that window.
        return binding!!.root
    }

    fun setupViews(bundle: Bundle?) {

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs in the fragment's scope, so it is cancelled when the fragment is destroyed, not
        // when its view is.
        CleanerViewSetup.setup(binding!!, this)

        val nativeContainer = binding!!.frameLayout
        val adViewBuilder = NativeAdViewBuilder(nativeContainer.context, R.layout.native_big_file_item)
        adViewBuilder.setIconViewId(R.id.ad_matrix_native_icon)
        adViewBuilder.setHeadlineViewId(R.id.ad_matrix_native_headline)
        adViewBuilder.setBodyViewId(R.id.ad_matrix_native_body)
        adViewBuilder.setCallToActionViewId(R.id.ad_matrix_native_call_to_action)
        adViewBuilder.setMediaContainerViewId(R.id.ad_matrix_native_media_container)
        adViewBuilder.setSponsoredLayoutId(R.id.ad_matrix_native_sponsored_layout)
        val adViewHolder = adViewBuilder.build()
        nativeContainer.removeAllViews()
        nativeContainer.addView(adViewHolder.adView as View)
        NativeAdLoader.load(
            nativeContainer.context,
            "YOUR_NATIVE_AD_UNIT_ID",
            NativeAdCallback(nativeContainer, 1, adViewHolder)
        )

        // Tied to the view's lifecycle, so the observer is removed in onDestroyView.
        IapLauncher.getInstance().premiumState.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, LambdaDispatcher(this@BigFileCleanerScreen, 18))
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Suspends while the fragment is below STARTED. binding!! captures the current view's
        // binding here, so this must run after onCreateView.
        lifecycleScope.launchWhenStarted { CleanerStartCoroutine.start(this@BigFileCleanerScreen) }

        viewModel.bigFileManager.let {

            // These observer fields are reused when the view is recreated. Registering them again
            // is allowed because the old view lifecycle drops its registrations when it is
            // destroyed.
            it.files(BigFileType.PHOTO).observe(viewLifecycleOwner, stateObserver)
            it.files(BigFileType.VIDEO).observe(viewLifecycleOwner, countObserver)
            it.files(BigFileType.AUDIO).observe(viewLifecycleOwner, progressObserver)
            it.files(BigFileType.DOCUMENT).observe(viewLifecycleOwner, selectionObserver)
            it.files(BigFileType.OTHER).observe(viewLifecycleOwner, emptyStateObserver)
            it.files(BigFileType.APK).observe(viewLifecycleOwner, errorObserver)
        }

        viewModel.let { l ->
            l.bigFileManager.let { lVar ->
                lVar.scanResults
                    .map(LambdaDispatcher(l, 19))
                    .observe(viewLifecycleOwner, resultObserver)
            }
        }

        AppPermissionHolder.let {
            it.permissionState.observe(viewLifecycleOwner, visibilityObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before binding is cleared, because their update listeners write into this
        // view's TextViews.
        countAnimator?.cancel()
        percentAnimator?.cancel()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.let {
            // A null value counts as not scanning. Leaving while a scan is still running is logged
            // as a cancel.
            if (it.isScanning.value == true) {
                Analytics.logEvent("scan_big_file_cancelled", null)
            }
        }
    }

    fun onClick(view: View?) {
        // A null view or a cleared binding matches no branch, so the click is ignored.
        val viewId = view?.getId()
        binding?.let {
            with(it) {
                when (viewId) {
                    iconImage.id -> {
                        activity?.onBackPressed()
                    }

                    imageItem2.id -> {
                        runWithDebounce(NavigationAction(6, this@BigFileCleanerScreen))
                    }

                    imageItem6.id -> {
                        runWithDebounce(NavigationAction(8, this@BigFileCleanerScreen))
                    }

                    imageItem1.id -> {
                        runWithDebounce(NavigationAction(5, this@BigFileCleanerScreen))
                    }

                    imageItem3.id -> {
                        runWithDebounce(NavigationAction(7, this@BigFileCleanerScreen))
                    }

                    imageItem5.id -> {
                        runWithDebounce(NavigationAction(9, this@BigFileCleanerScreen))
                    }

                    imageItem4.id -> {
                        showCleanConfirm()
                    }
                }
            }
        }
    }

    fun animatePercentText(textView: TextView, i: Int, z: Boolean) {
        // Zero or negative shows a fixed (0%) and starts no animator.
        if (i <= 0) {
            textView.text = "(0%)"
            return
        }
        val ofInt = ValueAnimator()
        ofInt.setIntValues(INITIAL_VALUE, i)
        ofInt.addUpdateListener(ViewUpdateListener(2, this, textView))
        ofInt.setInterpolator(AccelerateDecelerateInterpolator())
        // With z false the duration is 0, so the text jumps straight to i (for example 45) instead
        // of counting up from 0.
        ofInt.setDuration(if (z) AppUtils.computeAnimationDuration(i.toFloat()) else 0)
        ofInt.start()
        countAnimator = ofInt
    }

    fun animateSizeText(textView: TextView, f: Float, str: String?, z: Boolean) {
        // Zero or negative skips the animation. "#.##" formats 0 as "0", so str " MB" gives "0
        // MB".
        if (f <= 0.0f) {
            textView.text = decimalFormat.format(0L) + str
            return
        }
        val ofFloat = ValueAnimator()
        ofFloat.setFloatValues(0.0f, f)
        ofFloat.addUpdateListener { textView.text = decimalFormat.format(it.animatedValue as Float) + str }
        ofFloat.setInterpolator(AccelerateDecelerateInterpolator())
        ofFloat.setDuration(if (z) AppUtils.computeAnimationDuration(f) else 0)
        ofFloat.start()
        percentAnimator = ofFloat
    }

    // Moves the header up and shrinks the info area in proportion to the scroll progress.
    override fun onScrollChanged(nestedScrollView: NestedScrollView) {
        // Height is 0 until the layout pass, so it is measured on the first scroll and cached. A 0
        // result is measured again on the next call.
        if (contentHeight == 0) {
            checkNotNull(binding)
            contentHeight =
                binding!!.scrollView.getChildAt(INITIAL_VALUE).getHeight()
        }
        val y = binding!!.scrollView.getScrollY()
        val height = binding!!.topContainer.getHeight()
        val resources = resources
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Header height minus the status bar height. The status bar height falls back to 0 when
        // the platform dimen is missing.
        val offset = height - (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0)
        // Scroll progress in percent. contentHeight 2000, scrollRange 0, offset 400 and scrollY
        // 600 give 600*100/2400 = 25.
        val d = (y.toFloat() * 100.0f / (contentHeight - scrollRange + offset).toFloat()).toDouble()
        // Only the upper bound is capped. Past 100 the header stays at its full shift.
        val d2 = if (d > 100.0) 100.0 else d
        // Pixels to move the header: headerMaxOffset 300 at 25 percent gives 75.
        val f = (headerMaxOffset / 100.0f * d2).toFloat()
        binding?.let {
            with(it) {
                rootLayout.setTranslationY(-f)
                val infoViewWrapper = binding!!.topContainer
                val layoutParams =
                    infoViewWrapper.getLayoutParams() as ConstraintLayout.LayoutParams
                // Shrinks the info area by exactly the header's shift f.
                layoutParams.height = binding!!.rootLayout.getHeight() - f.toInt()
                infoViewWrapper.setLayoutParams(layoutParams)
            }
        }
    }

    fun showCleanConfirm() {
        // With storage access already granted this navigates on at once. Otherwise the permission
        // dialog is shown and its callback handles the result.
        if (AppPermissionHolder.isStorageGranted()) {
            runWithDebounce(NavigationAction(10, this))
            return
        }
        val permissionDialog = PermissionRequestDialog()
        permissionDialog.callback = CleanerActionCallback(this, 0)
        permissionDialog.show(requireActivity().supportFragmentManager, BasePermissionDialog::class.java.name)
    }
}
