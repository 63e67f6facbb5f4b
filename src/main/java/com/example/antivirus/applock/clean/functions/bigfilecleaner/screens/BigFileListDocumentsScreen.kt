/*
 * Shows a document list from a BigFileViewModel in a RecyclerView and lets the user sort the list
 * and select files. onCreateView inflates the binding and builds the adapter. onActivityCreated
 * then subscribes observers that push the file list, loading flag, selection state and sort state
 * into the views, and it wires the click listeners. Clicks call back into the view model, and its
 * LiveData updates redraw the buttons, so the button state always comes from the view model.
 * onDestroyView removes the adapter observer and drops the binding.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.ui.ads.AdUtils
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FullScreenDialog
import app.bigfile.BigFileViewModel
import app.bigfile.ui2.BigFileBaseScreen
import app.bigfile.ui2.DocumentListViewModelFactory
import app.bigfile.ui2.DocumentCleanSizeCollector
import app.bigfile.ui.DocumentClickListener
import app.callback.Callback
import app.databinding2.BigfileDocumentScreenBinding
import app.lock3.SortField
import app.order.SortOrder
import com.applovin.mediation.nativeAds.a_2
import java.text.DecimalFormat

class BigFileListDocumentsScreen : BigFileBaseScreen(), DocumentClickListener, Callback, View.OnClickListener {
    var binding: BigfileDocumentScreenBinding? = null
    lateinit var adapter: MultiTypeListAdapter
    var animatable: Animatable? = null
    /**
     * Scoped to this fragment and built by DocumentListViewModelFactory with this screen and 0.
     * The delegate is lazy, so the model is first created in onActivityCreated.
     */
    val bigFileViewModel: BigFileViewModel by viewModels(factoryProducer = DocumentListViewModelFactory(this, 0))
    val sizeFormat = DecimalFormat("#.##")
    private val hostActivity by lazy { requireActivity() }
    private val screenName = "Documents"

    /**
     * Jumps to the top whenever the adapter reports inserted rows, so a first load shows its first
     * item rather than a scrolled position.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Until onActivityCreated assigns animatable, the safe call makes this a no-op.
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading) animatable?.start() else animatable?.stop()
    }

    private val hasSelectionObserver = Observer<Boolean> { hasSelection ->
        binding?.titleView?.visibility = if (hasSelection) View.VISIBLE else View.GONE
    }

    private val allSelectedObserver = Observer<Boolean> { allSelected ->
        binding?.closeIcon?.isSelected = allSelected
    }

    private val filesObserver = Observer<List<Any>> { files ->
        adapter.submitList(files)
    }

    /**
     * The title is clickable only with at least one selection: a count of 0 disables it and 3
     * enables it.
     */
    private val selectedCountObserver = Observer<Int> { count ->
        binding?.titleView?.isEnabled = count > 0
    }

    companion object {
        const val NONE: Int = 0
    }

    /**
     * Clears all three sort highlights. The sortField observer calls this first, so exactly one
     * button stays lit, or none for a field other than SIZE, NAME or DATE. It needs a live
     * binding.
     */
    fun resetSortSelection() {
        binding!!.let { b ->
            b.subtitleView.isSelected = false
            b.buttonText.isSelected = false
            b.labelView.isSelected = false
        }
    }

    /**
     * Dismisses any fragment already shown under this dialog's class-name tag before showing the
     * new one, so one dialog per class is on screen. The found fragment is cast to BaseFragment.
     */
    override fun showFullScreenDialog(dialog: FullScreenDialog) {
        val existing = requireActivity().supportFragmentManager.findFragmentByTag(dialog::class.java.simpleName)
        if (existing != null) {
            (existing as BaseFragment).dismiss()
        }
        dialog.show(requireActivity().supportFragmentManager, dialog::class.simpleName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // when the view is rebuilt. This runs after onCreateView, so the adapter and binding
        // already exist.
        bigFileViewModel.allFiles.observe(viewLifecycleOwner, filesObserver)
        bigFileViewModel.selectedCount.observe(viewLifecycleOwner, selectedCountObserver)
        bigFileViewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        bigFileViewModel.allSelected.observe(viewLifecycleOwner, allSelectedObserver)
        bigFileViewModel.hasSelection.observe(viewLifecycleOwner, hasSelectionObserver)
        // actionIcon is highlighted when the order is ascending and plain when it is descending.
        bigFileViewModel.sortOrder.observe(viewLifecycleOwner) { order ->
            binding!!.actionIcon.isSelected = order == SortOrder.ASC
        }
        // Highlight only the button of the active sort field
        bigFileViewModel.sortField.observe(viewLifecycleOwner) { field ->
            resetSortSelection()
            when (field) {
                SortField.SIZE -> binding!!.buttonText.isSelected = true
                SortField.NAME -> binding!!.subtitleView.isSelected = true
                SortField.DATE -> binding!!.labelView.isSelected = true
                else -> {}
            }
        }
        // The banner's drawable is cast to Animatable, so it must implement it or the cast throws.
        // titleView gets a_2(this, 9) instead of this screen's onClick.
        binding!!.let { b ->
            animatable = b.bannerView.drawable as Animatable
            b.closeIcon.setOnClickListener(this)
            b.iconView.setOnClickListener(this)
            b.titleView.setOnClickListener(a_2(this, 9))
            b.buttonText.setOnClickListener(this)
            b.labelView.setOnClickListener(this)
            b.subtitleView.setOnClickListener(this)
            b.actionIcon.setOnClickListener(this)
        }
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)
    }

    /**
     * Matches the clicked view by identity. A sort button asks for its field only when it is not
     * already highlighted, so tapping the active field does nothing, while actionIcon flips the
     * order on every tap.
     */
    override fun onClick(view: View) {
        val b = binding!!
        when (view) {
            b.closeIcon -> bigFileViewModel.toggleSelectAll()
            b.iconView -> goBack()
            b.buttonText -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.SIZE)
            }
            b.subtitleView -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.NAME)
            }
            b.labelView -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.DATE)
            }
            b.actionIcon -> bigFileViewModel.toggleSortOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Fixed size tells RecyclerView that list changes never resize it. The adapter gets this
     * screen as its DocumentClickListener. The data observer registered here is removed in
     * onDestroyView, so each view creation pairs one register with one unregister.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BigfileDocumentScreenBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeListAdapter(this as DocumentClickListener)
        binding.recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        return binding.getRoot()
    }

    /**
     * The animation is stopped before the binding is dropped. animatable still points at the old
     * drawable until the next onActivityCreated replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(dataObserver)
        animatable?.stop()
        binding = null
    }

    /**
     * Runs only when a base activity is available. The collector runs for this screen once the
     * fragment is at least STARTED and pauses while it is stopped.
     */
    override fun run() {
        getBaseActivity()?.let { context ->
            lifecycleScope.launchWhenStarted {
                DocumentCleanSizeCollector(this@BigFileListDocumentsScreen, context).collect()
            }
        }
    }

    override fun getParams(): String {
        return screenName
    }
}
