/*
 * Runs the scan screen, showing progress, the current app and a running issue count from the
 * ScanViewModel it shares with the result screen. Before scanning, a bottom sheet may ask the user
 * to accept the privacy policy and terms. Accepting stores a marker in shared preferences and
 * calls checkScanningOrGoToResult, which starts the scan or, if the scan already completed, moves
 * straight on. When scanFinished turns true it navigates to the result screen. A banner is created
 * with the view and destroyed with it or when ads are removed, and the screen stays on from
 * activity creation until the view is destroyed.
 */
package com.example.antivirus.applock.clean.functions.belrilio.screens

import app.welvevan.AdManager as AdsManager
import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import ads.mediation.BannerAdView as BannerAd
import app.base.AutoDismissFragment
import com.bumptech.glide.d_2
import com.eliteantivirus.booster.applock.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.VirusscannerScanningScreenBinding
import navigation.navigateToResult
import app.belrilio.screens.ActionLinkSpan
import app.features.Prefs.sharedPreferences
import app.virusscan.ScanViewModel
import com.bumptech.glide.setVisible as setBannerVisible

class BelriLioScanningScreen : AutoDismissFragment() {

  // Shared with the result screen through the virus scanner navigation graph
  val viewModel: ScanViewModel by navGraphViewModels(R.id.virus_scanner_navigation) {
    // navGraphViewModels uses this factory only when the graph-scoped view model does not exist
    // yet. If the result screen created it first, its default factory applies instead.
    app.belrilio.screens.ScanningScreenAction(this, 0)() as androidx.lifecycle.ViewModelProvider.Factory
  }

  private var animatorSet: AnimatorSet? = null

  var binding: VirusscannerScanningScreenBinding? = null

  private var adController: BannerAd? = null

  /**
   * Destroys the current banner and hides or shows its container by showAds. adController keeps
   * its reference here, unlike in reloadAdBanner.
   */
  fun destroyBanner() {
    adController?.destroyAd()
    setBannerVisible(binding!!.adBannerContainer, showAds)
  }

  /** Whether banners are shown: false once the user has removed ads. */
  val showAds: Boolean
    get() = AdsManager.adsRemoved.value != true

  /** The slide of the virus and risk groups; built once, on the first countdown. */
  var riskAnimatorSet: AnimatorSet? = null

  /** Drops the current banner and, while ads are shown, loads a fresh one into its container. */
  fun reloadAdBanner() {
    adController?.destroyAd()
    adController = null
    // With no view there is no container, so the method stops after releasing the old banner.
    val container = binding?.adBannerContainer ?: return
    setBannerVisible(container, showAds)
    if (showAds) {
      adController = d_2.I(container, "YOUR_BANNER_AD_UNIT_ID", "https://www.google.com/maps")
    }
  }

  /** Runs [action] once the screen is resumed (at once if it already is). */
  fun runWhenAttached(action: () -> Unit) = runWhenReady(action)

  var backgroundColor = -1

  private lateinit var bottomSheet: LinearLayout
  lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

  /**
   * Adds both list sizes and counts a missing list as 0. For example, 3 threats and 5 apps give 8.
   */
  fun issueCount(): Int {
    val riskCount = viewModel.threatsFound.value?.size ?: 0
    return riskCount + (viewModel.appsScanned.value?.size ?: 0)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Keeps the display awake during the scan. The flag is cleared again in onDestroyView.
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.belrilio_scanning_screen, container, false)

    // These names match the ones the result screen gives its background, issue count and action
    // bar, so the transition can pair the views.
    ViewCompat.setTransitionName(
        binding!!.body,
        "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY"
    )

    ViewCompat.setTransitionName(
        binding!!.belriLioActionbarLl,
        "VIRUS_SCANNER_ACTION_BAR"
    )

    ViewCompat.setTransitionName(
        binding!!.belriLioCountIssueTxt,
        "VIRUS_SCANNER_SCANNING_TO_RESULT_ISSUE"
    )

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    adController?.destroyAd()
    adController = null
    binding = null

    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  /**
   * Called either right away or after the policy is accepted. It never starts a second scan once
   * scanCompleted is true.
   */
  private fun checkScanningOrGoToResult() {
    if (viewModel.scanCompleted) {
      navigateToResult(this, null, null, null)
    } else {
      // startScan waits until the lifecycle is at least STARTED.
      lifecycleScope.launchWhenStarted {
        viewModel.startScan()
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    bottomSheet = view.findViewById(R.id.bottom_sheet)
    val layoutParams = bottomSheet.layoutParams
    // The layout must place the sheet directly in a CoordinatorLayout with a BottomSheetBehavior,
    // or view creation fails with IllegalArgumentException.
    if (layoutParams is CoordinatorLayout.LayoutParams) {
      val behavior = layoutParams.behavior

      // Check if the view is associated with BottomSheetBehavior
      if (behavior is BottomSheetBehavior<*>) {
        bottomSheetBehavior = behavior
      } else {
        throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
      }
    } else {
      throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
    }

    // The policy sheet is shown until it has been accepted in this version
    if (109 > sharedPreferences.getInt("ACCEPT_VIRUS_POLICY_IN_VERSION", 0)) {
      val onAccepted = ::checkScanningOrGoToResult

      val textView = bottomSheet.findViewById<AppCompatTextView>(R.id.tv_agree_policy)
      val button = bottomSheet.findViewById<AppCompatButton>(R.id.btn_confirm)

      textView.movementMethod = LinkMovementMethod.getInstance()

      val privacyPolicyString = getString(R.string.privacy_policy)

      val termsOfServiceString = getString(R.string.terms_of_service)

      val text = getString(R.string.agree_to_the) + privacyPolicyString + getString(R.string.and) + termsOfServiceString

      // Each link covers the first occurrence of its string in the combined text. The
      // exclusive-exclusive flags keep text inserted at either edge out of the link.
      val privacyStart = text.indexOf(privacyPolicyString)
      val privacyEnd = privacyPolicyString.length + privacyStart
      val termsStart = text.indexOf(termsOfServiceString)
      val termsEnd = termsOfServiceString.length + termsStart

      val spannableText = SpannableString(text)
      val color = ContextCompat.getColor(requireContext(), R.color.colorTextGreen)
      spannableText.setSpan(ActionLinkSpan(color) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
      }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      spannableText.setSpan(ActionLinkSpan(color) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_service_url))))
      }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

      textView.text = spannableText
      button.setOnClickListener {
        // Ordering matters: the acceptance is saved, the sheet is hidden, and only then does the
        // scan start or navigation happen.
        sharedPreferences.edit().putInt("ACCEPT_VIRUS_POLICY_IN_VERSION", 109).apply()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        onAccepted()
      }

      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
      // The behavior must be hideable, or it will not apply STATE_HIDDEN.
      bottomSheetBehavior.isHideable = true
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

      checkScanningOrGoToResult()
    }

    // Only a change to true removes the banner. A change back to false does not reload one here.
    AdsManager.adsRemoved.observe(viewLifecycleOwner) {
      if (it) {
        destroyBanner()
      }
    }

    viewModel.background.observe(viewLifecycleOwner) {
      binding?.body?.setBackgroundResource(it)
    }

    // -1 is opaque white as a colour int. LiveData delivers to observers once the view is started,
    // so a set background resource from the observer above then replaces it.
    binding!!.body.setBackgroundColor(backgroundColor)

    viewModel.combinedState.observe(viewLifecycleOwner) {
      // Every update of the combined state recounts the issues from threatsFound and appsScanned.
      binding?.belriLioCountIssueTxt?.text = issueCount().toString()
    }

    viewModel.progress.observe(viewLifecycleOwner) {
      binding?.scanProgress?.progress = it
    }

    viewModel.currentApp.observe(viewLifecycleOwner) {
      binding?.scanningAppText?.text = it
    }

    // Along with the scanCompleted check, this is one of two ways to reach the result screen.
    viewModel.scanFinished.observe(viewLifecycleOwner) {
      if (it) {
        navigateToResult(this, null, null, null)
      }
    }

    binding!!.backButton.setOnClickListener {
      requireActivity().onBackPressed()
    }

    // The banner created here is destroyed in onDestroyView, destroyBanner or reloadAdBanner.
    adController = d_2.I(
        binding!!.adBannerContainer,
        "YOUR_BANNER_AD_UNIT_ID",
        "https://www.google.com/maps"
    )
  }

  companion object {
    /** The issues found so far: threats plus flagged apps. */
    @JvmStatic
    fun getTotalItemCount(screen: BelriLioScanningScreen): Int = screen.issueCount()
  }

  override fun onFragmentCreate(savedInstanceState: Bundle?) {
    val context = requireContext()
    AdsManager.preload(context, "YOUR_AD_UNIT_ID")

    addBackPressHandler {
      false
    }
  }
}
