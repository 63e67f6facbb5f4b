/*
 * Full-screen dialog listing JunkItems from a fragment-scoped CpuCoolerViewModel, with a
 * select-all toggle, a close button and a save action. LiveData observers feed the adapter and the
 * enabled or selected state of the controls, while clicks write back into the view model. The
 * arrow toggle rewrites sourceData with every item's selection flipped to one value. The title
 * action splits the selected keys by group and saves them in viewModelScope. Nav args optionally
 * supply the footer background.
 */
package com.example.antivirus.applock.clean.functions.tallalia.dialog

import ads.attachAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import app.billing.PurchaseViewModel
import app.diffcallback.JunkListAdapter
import app.diffcallback.OnSelectChangeListener
import app.junk.CpuCoolerViewModel
import app.junk.saveSelection
import app.databinding2.RecyclerScreenBinding
import app.zenbebex.CacheType
import app.tallalia.ui2.IgnoreListDialogArgs
import app.junk.JunkItem
import kotlinx.coroutines.launch

class IgnoreListDialog : BaseFullScreenDialogFragment(), OnSelectChangeListener, View.OnClickListener {
    private val viewModel: CpuCoolerViewModel by viewModels()
    /**
     * Supplies actionBarColor for the footer background.
     */
    private val backgroundViewModel: IgnoreListDialogArgs by navArgs()
    /**
     * Assigned in onViewCreated; onClick and the observers depend on it.
     */
    lateinit var adapterIgnoreList: JunkListAdapter
    lateinit var binding: RecyclerScreenBinding

    /**
     * Exposes the getter to Java callers under the name ignoreListViewModel.
     */
    @JvmName("ignoreListViewModel")
    fun getViewModel(): CpuCoolerViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerScreenBinding.inflate(inflater)
        // 0 means keep the layout's background; any other value is applied as a background
        // resource id.
        if (backgroundViewModel.actionBarColor != DEFAULT_VALUE)
            binding.footerLayout.setBackgroundResource(
                backgroundViewModel.actionBarColor
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterIgnoreList = JunkListAdapter(this)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.setHasFixedSize(true)
            it.adapter = adapterIgnoreList
        }
        PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner) { isPremium ->
            if (isPremium == true) {
                // Only hides the ad; a later false value does not show it again.
                binding.adContainer.visibility = View.GONE
            }
        }
        viewModel.liveData.observe(viewLifecycleOwner) { items ->
            adapterIgnoreList.submitList(items)
        }
        // temperatures carries whether all items are selected and drives the arrow's selected
        // state.
        viewModel.temperatures.observe(viewLifecycleOwner) { allSelected ->
            binding.arrowImage.isSelected = allSelected
        }
        // totals enables the save action only while something is selected.
        viewModel.totals.observe(viewLifecycleOwner) { hasSelection ->
            binding.titleText.isEnabled = hasSelection
        }
        binding.adContainer.let {
            it.attachAd(
                adUnitId = "51f1e2a2-c277-4f8d-bd72-e9b659e71303",
                adType = 3
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here, after onViewCreated has assigned binding.
        binding.let {
            it.arrowImage.setOnClickListener(this)
            it.iconImage.setOnClickListener(this)
            it.titleText.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.arrowImage -> {
                val list = viewModel.liveData.value
                if (list != null) {
                    // The target is the inverse of the current all-selected flag, with null read
                    // as false. If the flag is false, every item becomes selected; if true, every
                    // item is cleared.
                    val allSelected = !(viewModel.temperatures.value?: false)
                    val newData: MutableList<JunkItem> = mutableListOf()
                    newData.addAll(list)
                    // Only items whose state differs are copied; the others keep their instance in
                    // the new list.
                    for (i in newData.indices) {
                        val item = newData[i]
                        if (item.isSelected != allSelected) {
                            val updatedItem = item.copy(
                                isSelected = allSelected
                            )
                            newData[i] = updatedItem
                        }
                    }
                    // Reads come from liveData, but the rebuilt list is written to sourceData.
                    viewModel.sourceData.value = (newData)
                }
            }

            binding.iconImage -> {
                dismiss()
            }

            binding.titleText -> {
                // Saving reads sourceData, and a null value does nothing.
                val list = viewModel.sourceData.value
                if (list != null) {
                    val tmp = list.filter { item: JunkItem ->
                        item.isSelected
                    }
                    // Selected items are split by group. For example, selected A
                    // (HIDDEN_CACHE_APP), B and C (other groups) give cacheApps [A.key] and
                    // cacheFiles [B.key, C.key].
                    val cacheApps = tmp.filter { item: JunkItem ->
                        item.group == CacheType.HIDDEN_CACHE_APP
                    }.map(JunkItem::key)
                    val cacheFiles = tmp.filter { item: JunkItem ->
                        item.group != CacheType.HIDDEN_CACHE_APP
                    }
                        .map(JunkItem::key)
                    // saveSelection is called in a coroutine on the view model's scope, so the
                    // click handler returns at once.
                    viewModel.viewModelScope.launch {
                        viewModel.saveSelection(
                            cacheApps,
                            cacheFiles
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The nav-arg value that means no footer background was given.
         */
        private const val DEFAULT_VALUE: Int = 0
    }
}
