/*
 * Full-screen dialog that lists threats from VirusScanViewModel so the user can select them and
 * act on the checked ones. Clicks on the back icon, the select-all row and the action button all
 * go to onClick, which tells them apart by comparing the view with the binding's views.
 * onCreateView must set binding before onViewCreated or onClick run. Changes to the threat list,
 * unchecked list, select-all flag and progress each reach an IgnoreListObserver built with its own
 * id.
 */
package com.example.antivirus.applock.clean.functions.belrilio.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.holders.IgnoreItemListener as AppListener

import com.eliteantivirus.booster.applock.R

import app.belrilio.screens.IgnoreListObserver
import app.belrilio.screens.IgnoreListScreenArgs

import drarotor.ui.LiveDataObserver

import app.databinding2.SwitchListBinding

import kotlinx.coroutines.launch

import app.base.BaseFullScreenDialogFragment

import app.diffcallback.JunkListAdapter

import virusscan.VirusScanViewModel

class BelriLioIgnoreListScreen : BaseFullScreenDialogFragment(), AppListener, View.OnClickListener{
    lateinit var binding: SwitchListBinding

    /**
     * Navigation arguments for this screen; only actionBarColor is read here.
     */
    private val argsViewModel by navArgs<IgnoreListScreenArgs>()
    val viewModel by viewModels<VirusScanViewModel>()

    /**
     * The adapter gets this fragment as its item listener, and the same instance is attached to
     * listView in onViewCreated.
     */
    val adapter = JunkListAdapter(this)

    override fun onClick(view: View?) {
        when(view){
            binding.iconImage -> findNavController().navigateUp()
            binding.actionButton -> {
                // Only checked threats are passed on. If the threat list has not loaded yet, the
                // click does nothing.
                val selectedItems = viewModel.threatList.value?.filter { it.isChecked } ?: return
                // uncheckItems runs in the view model's coroutine scope, so its lifetime follows
                // the view model rather than this click.
                viewModel.viewModelScope.launch { viewModel.uncheckItems(selectedItems) }
            }
            binding.firstLayout -> {
                // The row toggles. When all are selected, an empty set goes to selectedIds.k;
                // otherwise the package names of every listed threat go there. A null
                // isAllSelected counts as false.
                val checked = viewModel.isAllSelected.value == true
                val selectedIds = viewModel.selectedIds
                if (checked)
                    selectedIds.k(emptySet())
                else
                    viewModel.threatList.value?.let { list ->
                        selectedIds.k(list.map { it.threat.app.packageName }.toSet())
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.belrilio_ignore_list_screen, container, false)

        // An actionBarColor of 0 means no override, so the layout's own background stays.
        if (argsViewModel.actionBarColor != 0)
            binding.secondLayout.setBackgroundResource(argsViewModel.actionBarColor)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconImage.setOnClickListener(this)
        binding.firstLayout.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)

        binding.listView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@BelriLioIgnoreListScreen.adapter
        }

        // IgnoreListObserver picks its handler by the id it is given
        viewModel.threatList
            .observe(
                viewLifecycleOwner,
                LiveDataObserver(18, IgnoreListObserver(this, 0))
            )

        viewModel.uncheckedList.observe(
            this,
            LiveDataObserver(18, IgnoreListObserver(this, 1))
        )

        viewModel.isAllSelected.observe(
            this,
            LiveDataObserver(18, IgnoreListObserver(this, 2))
        )

        viewModel.progress.observe(
            this,
            LiveDataObserver(18, IgnoreListObserver(this, 3))
        )
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
