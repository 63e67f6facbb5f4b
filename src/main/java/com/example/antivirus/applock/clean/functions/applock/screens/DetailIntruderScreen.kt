/*
 * Pages through intruder photos and lets the user delete the one on screen.
 * DetailIntruderViewModel's intruders list feeds the pager adapter. An empty list pops the screen
 * off the back stack. The delete icon opens a ConfirmDialog, and its positive click deletes the
 * intruder at the current page inside viewModelScope. The other icon and the back press both pop
 * back.
 */
package com.example.antivirus.applock.clean.functions.applock.screens

import app.applock.adapter.TypedListAdapter
import app.ui.ads.AdUtils
import app.applock.ui.DetailIntruderScreenArgs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment2
import app.viewmodel.ViewModelFactory
import com.eliteantivirus.booster.applock.R
import databinding.ApplockDetailIntruderScreenBinding
import app.base.ConfirmDialog
import app.base.ConfirmDialogListener
import app.base.ConfirmType
import applock.items.LockState
import kotlinx.coroutines.launch
import pager.IntruderPageCallback
import pager.PageMarginTransformer
import viewmodel.DetailIntruderViewModel

class DetailIntruderScreen : BaseFragment2(), ConfirmDialogListener, View.OnClickListener {

    /**
     * Created in onFragmentCreate through ViewModelFactory and scoped to this fragment's own
     * store, so it must be set before onViewCreated observes it.
     */
    private lateinit var detailIntruderViewModel: DetailIntruderViewModel
    lateinit var binding: ApplockDetailIntruderScreenBinding

    private val sharedViewModel: LockState by activityViewModels()
    val args: DetailIntruderScreenArgs by navArgs()

    private val pagerAdapter = TypedListAdapter(0)

    /** The photo pager's adapter. */
    val adapter: TypedListAdapter get() = pagerAdapter

    /**
     * Receives this fragment; it is registered in onCreateView and unregistered in onDestroy.
     */
    private val pageChangeCallback = IntruderPageCallback(this)

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // Turns off shared-element enter and re-enter transitions for this screen.
        sharedElementEnterTransition = null
        reenterTransition = null

        detailIntruderViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory,
            defaultViewModelCreationExtras
        )[DetailIntruderViewModel::class.java]
    }

    /**
     * Cancelling needs no action.
     */
    override fun onNegativeClick() {
    }

    // Deletes the intruder on the current page
    override fun onPositiveClick() {
        if (!sharedViewModel.hasInteracted) {
            sharedViewModel.hasInteracted = true
        }
        val model = detailIntruderViewModel
        // The page is read when the user confirms, not when the dialog opened.
        val currentItem = binding.viewPager.currentItem
        val intruders = model.intruders.value
        // If the intruder list has no value, nothing is deleted.
        if (intruders != null) {
            // Runs in the view model's scope, so the deletion is not tied to this view's
            // lifecycle.
            model.viewModelScope.launch { model.deleteIntruderAt(currentItem, intruders) }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.arrowIcon -> {
                val content = getString(R.string.detail_intruder_screen_txt_confirm_delete_dialog_content)
                val negativeText = getString(R.string.common_txt_cancel_upcase)
                val positiveText = getString(R.string.delete_upcase)
                val dialog = ConfirmDialog()
                val arguments = Bundle()
                arguments.putString("TITLE_KEY", "")
                arguments.putString("CONTENT_KEY", content)
                // Sets up a two-button dialog with no title, using the localized Delete and Cancel
                // labels.
                arguments.putString("TYPE_KEY", ConfirmType.BOTH.name)
                arguments.putBoolean("NO_TITLE_KEY", true)
                arguments.putString("POSITIVE_BUTTON_TEXT_KEY", positiveText)
                arguments.putString("NEGATIVE_BUTTON_TEXT_KEY", negativeText)
                dialog.arguments = arguments
                // The dialog's button taps come back to onPositiveClick and onNegativeClick.
                dialog.listener = this
                // The child fragment manager ties the dialog to this fragment.
                dialog.show(childFragmentManager, "ConfirmDialog")
            }

            binding.badgeIcon -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.applock_detail_intruder_screen, container, false
        )

        binding.arrowIcon.setOnClickListener(this)
        binding.badgeIcon.setOnClickListener(this)

        binding.viewPager.adapter = pagerAdapter
        val context: Context = requireContext()
        // 10dp in pixels
        val margin = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 10.0f).toInt()
        binding.viewPager.setPageTransformer(PageMarginTransformer(margin))
        // Keeps one page built on each side of the current page.
        binding.viewPager.offscreenPageLimit = 1
        // Unregistering first keeps the same callback from being registered twice on the pager.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        AdUtils.loadBanner(binding.bannerAdsView, "YOUR_BANNER_AD_UNIT_ID")

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailIntruderViewModel.intruders.observe(viewLifecycleOwner) { intruders ->
            pagerAdapter.submitList(intruders)

            // Leaves the screen when no intruders remain, including after the last one is deleted.
            if (intruders.isEmpty()) {
                findNavController().popBackStack()
            }
        }

        // Back press pops the navigation stack instead of using the default handling.
        addBackPressHandler { findNavController().popBackStack() }
    }
}
