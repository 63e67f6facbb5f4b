/*
 * Full-screen dialog that lists apps in a RecyclerView and lets the user save a selection.
 * onCreateView inflates the binding. onViewCreated then needs that binding to wire the clicks, the
 * adapter and three view model streams. Each stream is observed through an AddIgnoreBoostObserver
 * made from this fragment and a different integer. Tapping the title collects package names from
 * the view model's current status list and hands them to a SaveAppsTask. Tapping the icon closes
 * the dialog.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import app.ui.adapter.AppListAdapter
import app.db.tasks.AnalyticsLogger
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import app.databinding2.ImageListBinding as DialogAddIgnoreBoostBinding
import app.booster.adapters.BoostAppListener
import app.memory.AddIgnoreBoostObserver
import app.applock.AppListViewModel
import app.applock.SaveAppsTask

class AddIgnoreBoostScreen : BaseFullScreenDialogFragment(), BoostAppListener, View.OnClickListener {
    var binding: DialogAddIgnoreBoostBinding? = null

    var progressAnimation: Animatable? = null

    val adapter = AppListAdapter(this)

    val viewModel: AppListViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action view's drawable must implement Animatable, or this cast throws.
        progressAnimation = binding!!.mActionView.drawable as Animatable

        binding!!.mIconView.setOnClickListener(this)
        binding!!.mTitleView.setOnClickListener(this)

        binding!!.mListView.also { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        // Observing with viewLifecycleOwner ties these subscriptions to the view, so they stop
        // when the view is destroyed and do not pile up if it is recreated.
        viewModel.appsLiveData.observe(
            viewLifecycleOwner,
            Observer(
                AddIgnoreBoostObserver(this, 0)
            )
        )

        viewModel.statusLive.observe(
            viewLifecycleOwner,
            Observer(
                AddIgnoreBoostObserver(this, 1)
            )
        )

        viewModel.searchQuery.observe(
            viewLifecycleOwner,
            Observer(
                AddIgnoreBoostObserver(this, 2)
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogAddIgnoreBoostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
    override fun onClick(view: View) {
        with(binding!!) {
            when (view) {
                mIconView -> dismiss()
                mTitleView -> {
                    // If statusLive has no value yet, displayList is null and no task is launched;
                    // with entries for two apps, the task receives their two package names.
                    val displayList = viewModel.statusLive.value.let {
                        it?.map { it.appEntity.packageName }
                    }
                    if (displayList != null) {
                        // The task is launched in viewModelScope, so it is tied to the view model
                        // rather than to this dialog's view.
                        AnalyticsLogger.launchTask(
                            viewModel.viewModelScope,
                            null,
                            null,
                            SaveAppsTask(viewModel, displayList, null),
                            3
                        )
                    }
                }
            }
        }

    }
}
