/*
 * Shows the result of a virus scan. Every label, the background and the item list come from the
 * ScanViewModel it shares with the scanning screen. onCreateView inflates the layout and gives
 * views the transition names the scanning screen also uses. onViewCreated wires clicks, builds the
 * list adapter and links the danger background's offset to list scrolling. LiveData observers are
 * attached only in onEnterAnimationDone. Clicks open a popup menu, resolve all issues or go back,
 * and dialog choices arrive through handleAction.
 */
package com.example.antivirus.applock.clean.functions.belrilio.screens

import app.adapters2.MultiTypeListAdapter
import analytics.Analytics
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R
import databinding.VirusscannerResultScreenBinding
import app.callbacks.ConfirmDialog
import extensions.bindLifecycle
import app.ui.holders.VirusResultListener
import popup.PopupListener
import app.belrilio.dialog.BelriLioPopupMenuDialog
import utils.dpToPx
import app.virusscan.ScanViewModel
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity

class BelriLioResultScreen : BaseFragment2(), View.OnClickListener, VirusResultListener, PopupListener {

  // Shared with the scanning screen through the virus scanner navigation graph
  val viewModel: ScanViewModel by navGraphViewModels(R.id.virus_scanner_navigation) {
    defaultViewModelProviderFactory
  }

  /**
   * Built in onViewCreated; onEnterAnimationDone binds and fills it, so it must run after
   * onViewCreated or the lateinit access throws.
   */
  lateinit var adapterResult: MultiTypeListAdapter

  var binding: VirusscannerResultScreenBinding? = null

  var animator: ValueAnimator? = null

  /** The last dialog choice handleAction received; the result loop waits on it. */
  var userSelectedActionName: String? = null

  private var topOffset = 0F

  /**
   * Running sum of negative scroll deltas. It lives on the fragment, not the view, so a recreated
   * view gets it back in onViewCreated.
   */
  private var bgTranslationY = 0F

  /**
   * Set by the solve-all click and never reset here, so every later click on this instance is
   * ignored by onClick.
   */
  var solveAllClicked: Boolean = false

  /**
   * False after the first onViewCreated, so a recreated view builds its list with animation turned
   * off.
   */
  private var firstLayout = true

  /**
   * Starts observing the shared view model once the enter transition ends. Every observer writes
   * through binding?. so that an update after onDestroyView touches nothing.
   */
  override fun onEnterAnimationDone() {
    adapterResult.bindLifecycle(viewLifecycleOwner)

    viewModel.background.observe(viewLifecycleOwner) { background ->
      binding?.viewBgDanger?.setBackgroundResource(background)
    }

    viewModel.hasResults.observe(viewLifecycleOwner) {
      binding?.doneIcon?.visibility = if (it) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    viewModel.riskCountLabel.observe(viewLifecycleOwner) {
      binding?.riskCountText?.text = it?.toString()
    }

    viewModel.virusCountLabel.observe(viewLifecycleOwner) {
      binding?.virusesCountText?.text = it?.toString()
    }

    // The list is cast to List<Any?> because the adapter holds several item types.
    viewModel.combinedState.observe(viewLifecycleOwner) { items ->
      adapterResult.submitList(items as List<Any?>?)
    }

    addBackPressHandler {
      true
    }
  }

  /**
   * The dialog cannot be dismissed by touching outside it or by back. Cancel does nothing, and
   * only OK runs onConfirm.
   */
  fun showStillInDangerDialog(onConfirm: () -> Unit) {
    val context = requireContext()
    val message = getString(R.string.your_phone_is_still_in_danger)
    val cancelText = getString(R.string.cancel).uppercase()
    val okText = getString(R.string.ok).uppercase()

    val dialog: Dialog = ConfirmDialog(context, subTitle = message, negativeContent = cancelText, positiveContent = okText, negativeCallback = {}, positiveCallback = { onConfirm() })
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
  }

  override fun navigateToIgnoreVirusScreen() {
    // The background is read before the debounce, and 0 is passed when it has no value yet.
    val background = viewModel.background.value ?: 0

    runWithDebounce {
      findNavController().navigate(R.id.virus_scanner_ignore_list_screen, bundleOf("action_bar_color" to background))
    }
  }

  override fun navigateToWhiteListRiskScreen() {
    val background = viewModel.background.value ?: 0

    runWithDebounce {
      findNavController().navigate(R.id.virus_scanner_settings_screen, bundleOf("action_bar_color" to background))
    }
  }

  /** The premium card in the results opens the purchase screen. */
  override fun clickIAP() {
    startActivity(Intent(requireContext(), MainIAPActivity::class.java))
  }

  /**
   * Each branch compares the clicked view with a binding view, so a view with no branch does
   * nothing.
   */
  override fun onClick(v: View?) {
    if (solveAllClicked) {
      return
    }

    when (v) {
      binding!!.animatedIcon -> requireActivity().onBackPressed()

      binding!!.doneIcon -> {
        // The popup is anchored at the done icon's left edge and at its top moved down by the
        // footer's top padding. For example, top 40 with padding 16 gives y 56.
        val anchorX = binding!!.doneIcon.left
        val anchorY = binding!!.doneIcon.top + binding!!.footerLayout.paddingTop

        BelriLioPopupMenuDialog().apply {
          this.arguments = bundleOf(
            "BUNDLE_QUALITY_POPUP_X_KEY" to anchorX,
            "BUNDLE_QUALITY_POPUP_Y_KEY" to anchorY
          )

          this.listener = this@BelriLioResultScreen
        }.show(childFragmentManager, "dialog")
      }

      binding!!.titleText -> {
        binding!!.titleText.visibility = View.INVISIBLE

        solveAllClicked = true

        // resolveAllIssues runs only while the lifecycle is at least STARTED and is suspended
        // otherwise.
        lifecycleScope.launchWhenStarted {
          viewModel.resolveAllIssues()
        }

        Analytics.logEvent("log_virus_alert_solve_all_clicked", null)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.belrilio_result_screen, container, false)
    ViewCompat.setTransitionName(binding!!.viewBgDanger, "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY")
    ViewCompat.setTransitionName(binding!!.belriLioResultViewgroupDangerCl, "VIRUS_SCANNER_SCANNING_TO_RESULT_ISSUE")
    ViewCompat.setTransitionName(binding!!.belriLioActionbarLl, "VIRUS_SCANNER_ACTION_BAR")

    // Applies the current background at once, because the observer is attached only after the
    // enter animation.
    viewModel.background.value?.let { background ->
      binding!!.viewBgDanger.setBackgroundResource(background)
    }

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance lives
    // on.
    binding = null
  }

  override fun onResume() {
    super.onResume()

    // If the shared view model says no scan started, the whole activity is finished rather than
    // this screen being popped.
    if (!viewModel.scanStarted) {
      requireActivity().finish()
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.animatedIcon.setOnClickListener(this)

    binding!!.doneIcon.setOnClickListener(this)

    binding!!.titleText.setOnClickListener(this)

    binding!!.apply {
      if (firstLayout) {
        firstLayout = false
      } else {
        binding!!.resolvingList.setAnimationEnabled(false)
      }

      resolvingList.apply {
        // The status bar height is looked up by its system dimension name, and 0 is used when the
        // id is not found.
        val statusBarHeightResourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")

        val statusBarHeight = if (statusBarHeightResourceId > 0) {
          resources.getDimensionPixelSize(statusBarHeightResourceId)
        } else {
          0
        }

        // For example, at density 2 with a 112px action bar and a 48px status bar: 440 - 112 - 48
        // = 280.
        topOffset = dpToPx(220, context) - resources.getDimension(R.dimen.action_bar_size) - statusBarHeight

        adapterResult = MultiTypeListAdapter(requireActivity(), this@BelriLioResultScreen)

        layoutManager = LinearLayoutManager(activity)

        adapter = adapterResult

        // The list's top padding is topOffset less 32dp. In the example above that is 280 - 64 =
        // 216px, so the first items start below the header area.
        setPadding(
            paddingLeft,
            topOffset.toInt() - dpToPx(32, requireContext()).toInt(),
            paddingRight,
            paddingBottom
        )

        // Restores the offset saved from earlier scrolling so the background matches the list
        // position.
        binding!!.viewBgDanger.translationY = bgTranslationY

        // Moves the danger background together with the list
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scrolling the content up by 30px (dy = 30) moves the background up 30px.
            bgTranslationY -= dy
            binding?.viewBgDanger?.translationY = bgTranslationY
          }
        })
      }
    }
  }

  /**
   * Records one of the four known dialog action names for the waiting code and returns true. Any
   * other name returns false and leaves userSelectedActionName unchanged.
   */
  override fun handleAction(actionName: String): Boolean {
    when (actionName) {
      "VIRUS_SCANNER_UNINSTALL_APP_CANCEL_ACTION_NAME" -> {
        userSelectedActionName = actionName
      }

      "VIRUS_SCANNER_UNINSTALL_APP_OK_ACTION_NAME", "VIRUS_SCANNER_IGNORE_APP_RISKS_OK_ACTION_NAME" -> {
        userSelectedActionName = actionName
      }

      "VIRUS_SCANNER_IGNORE_APP_RISKS_CANCEL_ACTION_NAME" -> {
        userSelectedActionName = actionName
      }

      else -> return false
    }

    return true
  }
}
