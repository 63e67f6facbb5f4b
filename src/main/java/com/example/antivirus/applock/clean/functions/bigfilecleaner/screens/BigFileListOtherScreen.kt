/*
 * Shows the "other files" list of a BigFileViewModel in a RecyclerView, with sorting and
 * multi-selection. onCreateView creates the binding and adapter. onActivityCreated binds observers
 * that feed the list, loading animation, selection controls and sort buttons, and then it attaches
 * click handlers. Button clicks only ask the view model for a change. The highlight on the buttons
 * changes only when the sortField and sortOrder LiveData report back. onDestroyView removes the
 * adapter observer and clears the binding.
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
import app.bigfile.ui2.OtherListViewModelFactory
import app.category.FileCategory
import app.bigfile.ui.OtherClickListener
import app.callback.Callback
import app.databinding2.BigfileOtherScreenBinding
import app.lock3.SortField
import app.order.SortOrder
import com.applovin.mediation.nativeAds.a_2
import java.text.DecimalFormat

class BigFileListOtherScreen : BigFileBaseScreen(), OtherClickListener, Callback, View.OnClickListener {
    var binding: BigfileOtherScreenBinding? = null
    private lateinit var adapter: MultiTypeListAdapter
    private var animatable: Animatable? = null
    /**
     * Fragment-scoped model made by OtherListViewModelFactory with this screen and 0. It is lazily
     * created on first use in onActivityCreated.
     */
    val bigFileViewModel: BigFileViewModel by viewModels(factoryProducer = OtherListViewModelFactory(this, 0))
    private val sizeFormat = DecimalFormat("#.##")
    private val hostActivity by lazy { requireActivity() }
    private val screenName = "OtherFiles"

    /**
     * Any insertion scrolls back to row 0, so freshly loaded items are shown from the top.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * The safe call skips start and stop until onActivityCreated has set animatable.
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading) animatable?.start() else animatable?.stop()
    }

    private val hasSelectionObserver = Observer<Boolean> { hasSelection ->
        binding?.titleView?.visibility = if (hasSelection) View.VISIBLE else View.GONE
    }

    /**
     * rightIcon is the select-all toggle. Its highlight follows whether every item is selected.
     */
    private val allSelectedObserver = Observer<Boolean> { allSelected ->
        binding?.rightIcon?.isSelected = allSelected
    }

    private val filesObserver = Observer<List<Any>> { files ->
        adapter.submitList(files)
    }

    /**
     * Enabled for any positive count, so 0 disables the title and 1 or more enables it.
     */
    private val selectedCountObserver = Observer<Int> { count ->
        binding?.titleView?.isEnabled = count > 0
    }

    companion object {
        const val NONE: Int = 0
    }

    /**
     * Resets footerView, detailView and subtitleView. The sortField observer calls it before
     * lighting one of them, and leaves all three dark for a field outside SIZE, NAME and DATE.
     */
    fun resetSortSelection() {
        binding!!.let { b ->
            b.subtitleView.isSelected = false
            b.footerView.isSelected = false
            b.detailView.isSelected = false
        }
    }

    /**
     * A fragment already showing under the same class-name tag is cast to BaseFragment and
     * dismissed first. This keeps one dialog per class.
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
        // Bound to viewLifecycleOwner, so the subscriptions end with the view and are made again
        // for a recreated view.
        bigFileViewModel.allFiles.observe(viewLifecycleOwner, filesObserver)
        bigFileViewModel.selectedCount.observe(viewLifecycleOwner, selectedCountObserver)
        bigFileViewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        bigFileViewModel.allSelected.observe(viewLifecycleOwner, allSelectedObserver)
        bigFileViewModel.hasSelection.observe(viewLifecycleOwner, hasSelectionObserver)
        // leftIcon shows the order, and it is highlighted for ascending.
        bigFileViewModel.sortOrder.observe(viewLifecycleOwner) { order ->
            binding!!.leftIcon.isSelected = order == SortOrder.ASC
        }
        // Highlight only the button of the active sort field
        bigFileViewModel.sortField.observe(viewLifecycleOwner) { field ->
            resetSortSelection()
            when (field) {
                SortField.SIZE -> binding!!.footerView.isSelected = true
                SortField.NAME -> binding!!.subtitleView.isSelected = true
                SortField.DATE -> binding!!.detailView.isSelected = true
                else -> {}
            }
        }
        // Here the animated drawable comes from actionIcon and must implement Animatable.
        // titleView is handled by a_2(this, 10), not by onClick.
        binding!!.let { b ->
            animatable = b.actionIcon.drawable as Animatable
            b.rightIcon.setOnClickListener(this)
            b.iconView.setOnClickListener(this)
            b.titleView.setOnClickListener(a_2(this, 10))
            b.footerView.setOnClickListener(this)
            b.detailView.setOnClickListener(this)
            b.subtitleView.setOnClickListener(this)
            b.leftIcon.setOnClickListener(this)
        }
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)
    }

    /**
     * Views are compared by identity. A sort button changes the field only when it is not already
     * highlighted, so tapping the current field is ignored. leftIcon toggles the order on every
     * tap.
     */
    override fun onClick(view: View) {
        val b = binding!!
        when (view) {
            b.rightIcon -> bigFileViewModel.toggleSelectAll()
            b.iconView -> goBack()
            b.footerView -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.SIZE)
            }
            b.subtitleView -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.NAME)
            }
            b.detailView -> {
                if (!view.isSelected) bigFileViewModel.setSortField(SortField.DATE)
            }
            b.leftIcon -> bigFileViewModel.toggleSortOrder()
        }
    }

    /**
     * The adapter receives this screen as its OtherClickListener. The data observer registered
     * here is unregistered in onDestroyView, which keeps registrations balanced across view
     * recreations.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BigfileOtherScreenBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeListAdapter(this as OtherClickListener)
        binding.recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        return binding.getRoot()
    }

    /**
     * Stops the animation and releases the binding. animatable keeps the old drawable until
     * onActivityCreated sets it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(dataObserver)
        animatable?.stop()
        binding = null
    }

    /**
     * If a base activity exists, the coroutine waits until the fragment is STARTED. It then asks
     * the view model to calculate the selected size for FileCategory.Others, and with no activity
     * nothing runs.
     */
    override fun run() {
        getBaseActivity()?.let { context ->
            lifecycleScope.launchWhenStarted {
                bigFileViewModel.calculateSelectedSize(context, FileCategory.Others)
            }
        }
    }

    override fun getParams(): String {
        return screenName
    }
}
