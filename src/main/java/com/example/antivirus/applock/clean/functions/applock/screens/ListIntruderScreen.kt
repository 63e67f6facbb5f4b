/*
 * Shows the list of intruder photo records with a count, an empty state and a delete-all action.
 * The fragment-scoped CleanViewModel feeds three LiveData streams: status sets the count text,
 * details goes to the DraroTorAdapter, and combined switches between the list and the empty view.
 * The delete icon opens a ConfirmDialog whose confirm and cancel come back as reset and stop. Both
 * mark dialogHandled on the activity-scoped LockState, and reset also clears the records. Tapping
 * a photo opens the detail screen at that photo's index among the non-header items.
 */
package com.example.antivirus.applock.clean.functions.applock.screens

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2
import app.applock.adapter.DraroTorAdapter
import app.applock.adapter.DraroTorListener
import app.base.ConfirmDialog
import app.base.ConfirmDialogListener
import app.base.ConfirmType
import app.base.Resettable
import app.callbacks.ProgressCallback
import app.databinding2.HomeBannerBinding
import app.base.BaseFragment2
import app.viewmodel.ViewModelFactory
import app.applock.viewmodel2.CleanViewModel
import app.applock.viewmodel2.clearRecords
import applock.items.LockState
import applock.items.IntruderViewItem
import androidx.core.os.bundleOf
import app.holder.IntruderPlatformAdapter
import app.ui.ads.AdUtils
import app.enummap.ScreenActionCallback
import com.applovin.impl.adview.q_2
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.launch

class ListIntruderScreen : BaseFragment2(), Resettable, View.OnClickListener,
    DraroTorListener, ProgressCallback, ConfirmDialogListener {
    /**
     * Extra top padding in pixels given to the list, computed once in onViewCreated from the
     * header, action bar and status bar heights.
     */
    var headerOffset: Float = 0f
    /**
     * Assigned in onFragmentCreate; because it is lateinit, reading it in onViewCreated or reset
     * before that throws.
     */
    lateinit var listIntruderViewModel: CleanViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; the click handler and the observers
     * dereference it with !! and so rely on that window.
     */
    var binding: HomeBannerBinding? = null
    var toolbarHeight = 0f
    /**
     * Drawable of nextIcon, started while the empty view shows and stopped once the list shows.
     */
    var statusAnimation: Animatable? = null

    /**
     * Scoped to the activity, so the dialogHandled flag outlives this fragment and is visible to
     * other fragments of the same activity.
     */
    val viewModel by activityViewModels<LockState>()
    val adapter = DraroTorAdapter(this)
    val lazyInitializer = lazy { IntruderPlatformAdapter() }

    override fun stop() {
        if (!viewModel.dialogHandled) {
            viewModel.dialogHandled = true
        }
    }

    override fun reset() {
        if (!viewModel.dialogHandled) {
            viewModel.dialogHandled = true
        }
        val intruderViewModel = listIntruderViewModel
        // Runs in the view model's scope rather than the view's, so clearing continues even if the
        // view is destroyed right after confirming.
        intruderViewModel.viewModelScope.launch {
            intruderViewModel.clearRecords()
        }
    }

    /** Delete all, confirmed. */
    override fun onConfirm() = reset()

    override fun onCancel() = stop()

    override fun onProgress() = BaseFragment2.goToSettingScreen(this)

    /** Opens the detail pager at the tapped photo; both lists run newest first. */
    override fun onIntruderClick(item: IntruderViewItem) {
        // Header rows are dropped so the index counts photos only: for [header, A, B, header, C],
        // tapping C gives position 2.
        val photos = listIntruderViewModel.details.value.orEmpty().filterIsInstance<IntruderViewItem>().filter { !it.isHeader }
        // indexOf returns -1 for an item that is not in the filtered list; coercing turns that
        // case into the first photo.
        val position = photos.indexOf(item).coerceAtLeast(0)
        findNavController().navigate(R.id.go_to_detail_intruder_screen, bundleOf("itemPosition" to position))
    }

    override fun onClick(view: View) {
        // Tapping prevIcon and the progress callback both lead to the settings screen.
        if (view == binding!!.prevIcon) {
            BaseFragment2.goToSettingScreen(this)
        } else if (view == binding!!.closeIcon) {
            val title =
                getString(R.string.list_intruder_screen_txt_confirm_delete_dialog_title)
            val content =
                getString(R.string.list_intruder_screen_txt_confirm_delete_dialog_content)
            val positiveButtonText = getString(R.string.delete).uppercase()
            // The dialog's confirm goes to onConfirm and its cancel to onCancel through listener;
            // it is shown on the child fragment manager so it belongs to this fragment.
            ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("TITLE_KEY", title)
                    putString("CONTENT_KEY", content)
                    putString("TYPE_KEY", ConfirmType.BOTH.name)
                    putBoolean("NO_TITLE_KEY", false)
                    putString("POSITIVE_BUTTON_TEXT_KEY", positiveButtonText)
                    putString("NEGATIVE_BUTTON_TEXT_KEY", "")
                }
                listener = this@ListIntruderScreen
            }
                .show(childFragmentManager, "ConfirmDialog")

        } else if (view == binding!!.backIcon) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.applock_list_intruder_screen, group, false)

        with(binding!!) {
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        with(binding!!) {

            // The cast throws ClassCastException unless nextIcon's drawable implements Animatable.
            statusAnimation = nextIcon.drawable as Animatable

            closeIcon.setOnClickListener(this@ListIntruderScreen)
            prevIcon.setOnClickListener(this@ListIntruderScreen)
            backIcon.setOnClickListener(this@ListIntruderScreen)
            closeIcon.setOnTouchListener(q_2(2))
            itemList.setAdapter(adapter)
            requireContext().also {
                itemList.setLayoutManager(LinearLayoutManager(it))
            }

            val barHeight: Int = itemList.resources.run {
                // getIdentifier returns 0 when the platform defines no such dimen, so the status
                // bar height falls back to 0.
                val id = getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    getDimensionPixelSize(id)
                } else 0
            }

            val actionBarSize: Float = itemList.resources.getDimension(R.dimen.action_bar_size)
            val toolbarHeight: Float = itemList.resources.getDimension(R.dimen.header_bar_not_scrollable)

            // Space left for the header above the list, below the status bar and action bar
            headerOffset = toolbarHeight - actionBarSize - barHeight
            // The offset is added to the existing top padding: with a 200px header, a 56px action
            // bar and a 24px status bar, 120px is added.
            itemList.setPadding(
                itemList.paddingLeft,
                itemList.paddingTop + (headerOffset.toInt()),
                itemList.paddingRight,
                itemList.paddingBottom,
            )
            itemList.addOnScrollListener(x_2(this@ListIntruderScreen, 3))
            AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)

            // status carries the record count shown in the result text.
            listIntruderViewModel.status.observe(viewLifecycleOwner) { count ->
                intruderResultCount.text = count.toString()
            }
            listIntruderViewModel.details.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
            // combined is true once loaded with records. The animation runs only while the empty
            // view is showing.
            listIntruderViewModel.combined.observe(viewLifecycleOwner) { hasItems ->
                if (hasItems != true) {
                    statusAnimation?.start()
                    itemList.visibility = View.GONE
                    contentLayout.visibility = View.VISIBLE
                } else {
                    statusAnimation?.stop()
                    itemList.visibility = View.VISIBLE
                    contentLayout.visibility = View.GONE
                }
            }
            addBackPressHandler(ScreenActionCallback(this@ListIntruderScreen, 6 ))
        }
    }

    /**
     * Clears the shared-element enter and reenter transitions, then gets the view model from this
     * fragment's own store, so it survives configuration changes but not removal of the fragment.
     */
    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        sharedElementEnterTransition = null
        reenterTransition = null
        val viewModelClass = CleanViewModel::class
        listIntruderViewModel = ViewModelProvider(
            viewModelStore, ViewModelFactory, defaultViewModelCreationExtras
        ).get(viewModelClass)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
