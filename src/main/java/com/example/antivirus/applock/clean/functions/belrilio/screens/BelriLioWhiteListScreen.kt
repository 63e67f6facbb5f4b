/*
 * Lists whitelist entries from its own WhiteListViewModel in a full-screen dialog. The view
 * model's LiveData drives the adapter and the binding flags. The select-all row replaces
 * checkedTitles, and the action button hands the checked items to checkItems. The header color
 * comes from the navigation arguments.
 */
package com.example.antivirus.applock.clean.functions.belrilio.screens

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.eliteantivirus.booster.applock.R
import adapters.WhiteListCallbacks
import app.base.BaseFullScreenDialogFragment
import databinding.WhitelistScreenBinding
import kotlinx.coroutines.launch
import app.belrilio.screens.BelriLioWhiteListScreenArgs as WhiteListScreenArgs
import viewmodels.WhiteListViewModel
import whitelist.WhiteListAdapter

class BelriLioWhiteListScreen : BaseFullScreenDialogFragment(), View.OnClickListener, WhiteListCallbacks {

    companion object {
        @ColorInt
        const val DEFAULT_COLOR = Color.TRANSPARENT
    }

    lateinit var binding: WhitelistScreenBinding
    private val args: WhiteListScreenArgs by navArgs()
    /**
     * Built with the fragment itself, so row callbacks reach this class's WhiteListCallbacks
     * members.
     */
    val adapter = WhiteListAdapter(this)
    val viewModel: WhiteListViewModel by viewModels()

    override fun onClick(v: View) {
        when (v) {
            binding.iconImage -> {
                findNavController().navigateUp()
            }
            binding.actionButton -> {
                val vm = viewModel
                // With no items loaded nothing runs; an empty checked list is still passed to
                // checkItems.
                vm.items.value?.filter {
                    it.isChecked
                }?.let { checked ->
                    vm.viewModelScope.launch {
                        vm.checkItems(checked)
                    }
                }
            }
            binding.firstLayout -> {
                val vm = viewModel
                // A null allChecked counts as not all checked, so the tap selects everything.
                val isAllChecked = vm.allChecked.value == true
                val liveData = vm.checkedTitles
                if (isAllChecked) {
                    // Replacing the whole title set, rather than toggling rows, makes the tap
                    // either clear all or select all.
                    liveData.value = emptySet()
                } else {
                    vm.items.value?.map {
                        it.entry.title
                    }?.let {
                        // Titles go into a set, so entries sharing a title collapse into one.
                        liveData.value = it.toSet()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.belrilio_white_list_screen, container, false)
        // A transparent value, the default the list screen sends when it has no background, leaves
        // the layout's own background in place.
        if (args.actionBarColor != DEFAULT_COLOR) {
            binding.thirdLayout.setBackgroundResource(args.actionBarColor)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener(this)
        binding.firstLayout.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner, Observer { value ->
            adapter.submitList(value)
        })
        viewModel.selected.observe(viewLifecycleOwner, Observer { value ->
            binding.showTotal = value?.isNotEmpty() == true
            // A null selection gives a null count argument to the format string.
            binding.actionButton.text = getString(R.string.vtcleaner_total_ignore, value?.size?.toString())
        })
        viewModel.allChecked.observe(viewLifecycleOwner, Observer { value ->
            binding.isAllChecked = value == true
        })
        viewModel.hasItems.observe(viewLifecycleOwner, Observer { value ->
            binding.hasItems = value == true
        })
    }

}
