/*
 * Runs the Wi-Fi security scanning screen. It picks a location permission group for the running
 * SDK level, starts a scan through a view model shared across the wifi_security_navigation graph,
 * and renders that view model's LiveData through numbered observer callbacks. A scan starts on
 * view creation only when the permission is already held; otherwise the action button asks for it.
 * The binding and the banner ad exist only between onCreateView and onDestroyView, so every
 * binding!! assumes the view is alive. Keep-screen-on is added when the activity is created and
 * cleared when the view is destroyed.
 */
package com.example.antivirus.applock.clean.functions.wifiscanner.screens

import app.applock.adapter.TypedListAdapter
import ads.mediation.BannerAdView
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import animations.createAlphaAnimation
import animations.hideAnimated
import app.base.AutoDismissFragment
import base.closeSafely
import app.billing.PurchaseViewModel
import databinding.WifiscannerScanningScreenBinding as WifiScanBinding
import com.eliteantivirus.booster.applock.R
import extensions.loadBannerAd
import extensions.requestPermissions
import extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.holder.DispatchingLambda
import drarotor.ui.LiveDataObserver
import permissions.PermissionGroups
import permissionutils.hasPermissions
import wifi.scanner.callbacks.WifiSecurityScanningAction
import wifi.scanner.callbacks.WifiSecurityScanningHideViews
import wifi.scanner.callbacks.WifiSecurityScanningObserver
import app.belrilio.screens.ActionLinkSpan
import app.suggest.CollectScanFlowTask
import app.suggest.StartWifiScanTask
import app.suggest.SuggestViewModel

class WifiSecurityScanningScreen : AutoDismissFragment(), View.OnClickListener {
    var binding: WifiScanBinding? = null
    var bannerAd: BannerAdView? = null

    /**
     * Scoped to the navigation graph rather than this fragment, so other destinations in the same
     * graph share this instance and its state outlives the fragment.
     */
    private val wifiViewModel: SuggestViewModel by navGraphViewModels(R.id.wifi_security_navigation)
    val adapter = TypedListAdapter(3)

    /** How long the result texts and icons fade. */
    val animationDuration: Long get() = fadeOutDuration

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // The hide-views callback runs only once the lifecycle reaches STARTED, and runs in
        // lifecycleScope.
        lifecycleScope.launchWhenStarted(WifiSecurityScanningHideViews(this))
        addBackPressHandler(WifiSecurityScanningAction(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<WifiScanBinding>(inflater, R.layout.wifiscanner_scanning_screen, container, false)
        (binding!!.statusIcon.drawable as Animatable).start()
        // These transition names must match the ones on the paired screen for a shared-element
        // transition to link the views.
        ViewCompat.setTransitionName(binding!!.body, "WIFI_SCANNER_BG_ACTION_BAR_VIEW")
        ViewCompat.setTransitionName(binding!!.actionBarView, "WIFI_SCANNER_ACTION_BAR_VIEW")
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with clearFlags in onDestroyView, so the screen stays awake only while this view
        // exists.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Waits two seconds, then removes the ad, stops the scanning animation and shows the success
     * text. It must resume while the view exists, because binding is null after onDestroyView.
     */
    suspend fun showScanSuccessAfterDelay() {
        delay(2000)
        releaseBannerAd()
        binding!!.scanningView.stopAnimation()
        val successMessage = resources.getString(R.string.wifi_scanner_wifi_security_successfully)
        binding!!.countText.text = successMessage

        val alphaAnimation = createAlphaAnimation(
            0f,
            fadeOutDuration,
            1
        )
        val targetY = binding!!.midGuideline.bottom.toFloat()
        // A ViewPropertyAnimator starts on its own on the next frame, so no start() call is
        // needed. It slides countText to the guideline's bottom edge over fadeOutDuration.
        binding!!.countText.animate()
            .y(targetY)
            .setDuration(fadeOutDuration)
        binding!!.statusIcon.startAnimation(alphaAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SDK 33 and above use API33, SDK 29 to 32 use API29, and anything older uses LEGACY. For
        // example, SDK 31 maps to API29. requestPermission repeats this same choice.
        val hasLocationPermission =
            requireContext().hasPermissions(
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionGroups.API33
                } else if (Build.VERSION.SDK_INT >= 29) {
                    PermissionGroups.API29
                } else {
                    PermissionGroups.LEGACY
                }
            )
        if (hasLocationPermission) {
            startWifiScan()
        }
        // Without LinkMovementMethod, taps on the clickable span below would not reach it.
        binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()
        val text = getString(R.string.privacy_policy)
        val agreeString = getString(R.string.agree_to_the) + " "
        val completeText = agreeString + text
        // indexOf returns the first match. If the link text is 14 characters and the prefix
        // including its trailing space is 13, the span covers 13 to 27. If the prefix itself
        // contained the link text, the span would land inside the prefix instead.
        val startIndex = completeText.indexOf(text)
        val endIndex = startIndex + text.length
        val spannableString = SpannableString(completeText)
        val textColor = ContextCompat.getColor(requireContext(), R.color.FF219653)
        spannableString.setSpan(
            ActionLinkSpan(textColor, WifiSecurityScanningAction(this, 0)),
            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.titleText.text = spannableString
        // Shows the permission dialog or the result area, never both, based on the check above.
        updateResultVisibility(hasPermission = hasLocationPermission)

        binding!!.shieldIcon.setOnClickListener(this)
        binding!!.closeIcon.setOnClickListener(this)
        binding!!.actionButton.setOnClickListener(this)
        binding!!.resultList.adapter = adapter
        binding!!.resultList.layoutManager = LinearLayoutManager(requireContext())
        // Each observer passes a different index to the same callback class, which chooses the
        // reaction for that LiveData.
        PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 0)
            )
        )
        getViewModel().resultHolder.observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 1)
            )
        )
        getViewModel().suggestionState.observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 2)
            )
        )
        // distinctUntilChanged drops repeated equal error values, so the callback fires only when
        // the value actually changes.
        getViewModel().errorState.distinctUntilChanged().observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 3)
            )
        )
        getViewModel().networkLabel.observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 4)
            )
        )
        getViewModel().loadingFlag.observe(viewLifecycleOwner,
            LiveDataObserver(
                27,
                WifiSecurityScanningObserver(this, 5)
            )
        )
    }

    /**
     * Resets the error and loading lists to empty before reading the current Wi-Fi. resultHolder
     * becomes true only when a network is present.
     */
    fun startWifiScan() {
        val viewModel = getViewModel()
        viewModel.checked = true
        viewModel.errorState.value = ArrayList()
        viewModel.loadingState.value = ArrayList()
        val currentWifi = viewModel.wifiInfoProvider.currentWifi()
        viewModel.suggestions.value = currentWifi
        val hasWifiConnection = currentWifi != null
        viewModel.resultHolder.value = hasWifiConnection
        if (currentWifi != null) {
            // The scan runs in viewModelScope, so it keeps going if this view is destroyed.
            viewModel.viewModelScope.launch { StartWifiScanTask(viewModel, currentWifi).run() }
        }
        // The previous ad is destroyed first, so repeated scans leave at most one live banner.
        bannerAd?.destroyAd()
        bannerAd = binding!!.bannerWifiContainer.loadBannerAd(
            "YOUR_BANNER_AD_UNIT_ID",
            "https://www.google.com/maps"
        )
    }

    // Runs the granted action directly when the permissions are already held.
    private fun requestPermission() {
        val activity = requireActivity()
        val grantAction = WifiSecurityScanningAction(this, 1)
        val rejectAction = WifiSecurityScanningAction(this, 2)
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            PermissionGroups.API33
        } else if (Build.VERSION.SDK_INT >= 29) {
            PermissionGroups.API29
        } else {
            PermissionGroups.LEGACY
        }
        // When the permissions are already granted, grantAction runs at once, and no system dialog
        // appears.
        if (activity.hasPermissions(permissions)) {
            grantAction.invoke()
        } else {
            activity.requestPermissions(
                permissions = permissions,
                rejectAction = DispatchingLambda(
                    rejectAction,
                    1
                ),
                grantAction = grantAction
            )
        }
    }

    /**
     * Visibility is exclusive: true shows the scanning result and hides the permission dialog, and
     * false does the reverse.
     */
    fun updateResultVisibility(hasPermission: Boolean) {
        binding!!.permissionDialog.setVisible(!hasPermission)
        binding!!.llScanningResult.setVisible(hasPermission)
    }

    fun getViewModel(): SuggestViewModel {
        return wifiViewModel
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The shield and close icons both close the screen. A null view matches no branch and
            // does nothing.
            binding!!.shieldIcon.id, binding!!.closeIcon.id -> {
                closeSafely()
            }
            binding!!.actionButton.id -> {
                requestPermission()
            }
        }
    }

    override fun onDestroy() {
        val viewModel = getViewModel()
        // Launched in viewModelScope just before destruction, so the collection outlives this
        // fragment.
        viewModel.viewModelScope.launch { CollectScanFlowTask(viewModel).run() }
        super.onDestroy()
    }

    /**
     * Also used by the success path. It nulls the field so that later destroy calls do nothing,
     * then fades the container over fadeOutDuration.
     */
    fun releaseBannerAd() {
        bannerAd?.destroyAd()
        bannerAd = null
        binding!!.bannerWifiContainer.hideAnimated(fadeOutDuration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerAd?.destroyAd()
        bannerAd = null
        // Clearing binding here means any later binding!! access, for example from a delayed
        // coroutine, throws.
        binding = null
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
