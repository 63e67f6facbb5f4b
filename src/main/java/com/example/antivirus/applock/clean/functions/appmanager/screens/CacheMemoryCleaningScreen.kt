/*
 * Shows a cache cleaning list while a cache scan runs, backed by a view model shared across the
 * app_manager_navigation graph. onCreateView builds a non-scrolling grid list and wires the view
 * model's LiveData to the adapter, the size text and navigation. It then starts cacheScan and
 * registers a receiver for the close-system-dialogs broadcast. onDestroyView undoes this in turn:
 * it cancels the scan job, clears the selection, unregisters the receiver and removes the
 * scanProgress observer.
 */
package com.example.antivirus.applock.clean.functions.appmanager.screens

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.animator.ListItemAnimator
import app.appmanager.CacheCleaningCallback
import app.appmanager.CacheCleaningScreenArgs
import app.appmanager.cacheScan
import app.base.BaseFragment2
import drarotor.ui.LiveDataObserver
import app.cleaner.ui.CacheCleaningAdapter
import app.databinding2.VirusScanProgressBinding
import app.enummap.ScreenActionCallback
import app.lock3.CacheMemoryViewModel
import app.receiver.SystemEventReceiver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.appmanager.adapter.CustomGridLayoutManager

class CacheMemoryCleaningScreen : BaseFragment2(), View.OnClickListener {
    /**
     * Scoped to the navigation graph, so the other destinations in that graph see the same
     * instance.
     */
    val cleaningViewModelLazy: Lazy<CacheMemoryViewModel> =
        navGraphViewModels(R.id.app_manager_navigation)
    var binding: VirusScanProgressBinding? = null
    lateinit var adapter: CacheCleaningAdapter
    /**
     * Attached with observeForever, so it ignores the lifecycle and must be removed in
     * onDestroyView.
     */
    val dataObserver = LiveDataObserver(2, CacheCleaningCallback(this, 2))
    private val args by navArgs<CacheCleaningScreenArgs>()
    val closeDialogReceiver = SystemEventReceiver(this, 3)


    fun getCleaningViewModel(): CacheMemoryViewModel = cleaningViewModelLazy.value

    override fun onClick(view: View) {
        with(binding!!) {
            when (view) {
                iconImage -> requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bDid: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.cache_memory_cleaning_screen, group, false)
        with(binding!!) {
            iconImage.setOnClickListener(this@CacheMemoryCleaningScreen)
            itemList.setHasFixedSize(true)
            val layoutManager: CustomGridLayoutManager = requireActivity().run {
                CustomGridLayoutManager(this)
            }
            // Scrolling is turned off on the layout manager.
            layoutManager.scrollEnabled = false
            itemList.layoutManager = layoutManager
            adapter =
                CacheCleaningAdapter(this@CacheMemoryCleaningScreen.requireContext(),
                    this@CacheMemoryCleaningScreen,
                    ScreenActionCallback(this@CacheMemoryCleaningScreen,11 ) )

            itemList.itemAnimator = ListItemAnimator()
            itemList.adapter = adapter

            getCleaningViewModel().apply {
                cacheResults.observe(viewLifecycleOwner) { items ->
                    adapter.submitList(items)
                }
                // Every emission of cleaningStatus navigates to R.id.open, whatever its value.
                cleaningStatus.observe(viewLifecycleOwner) {
                    findNavController().navigate(R.id.open)
                }
                scanProgress.observeForever(dataObserver)
                totalSize.observe(viewLifecycleOwner) { newValue ->
                    secondaryText.text =
                        newValue.toString()
                }
            }

            // The scan runs in the fragment's lifecycle scope, which ends when the fragment is
            // destroyed; onDestroyView also cancels scanJob earlier.
            this@CacheMemoryCleaningScreen.lifecycleScope
                .launchWhenCreated { getCleaningViewModel().cacheScan()
                }
            // A failed registration is only logged, and the later unregistration is guarded in the
            // same way.
            try {
            getContext()?.registerReceiver(closeDialogReceiver,
            IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            } catch (e:Exception){
                Log.d("error","register Closed")
            }

        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(getCleaningViewModel())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(getCleaningViewModel()) {
            scanJob?.cancel()
            // Setting null clears any selection before the next view is built.
            selectedItems.value = null
        }
        try {
            // unregisterReceiver throws if the receiver is not registered, and that exception is
            // swallowed here.
            getContext()?.unregisterReceiver(closeDialogReceiver)
        } catch (e:Exception){

        }
        getCleaningViewModel().scanProgress.removeObserver(dataObserver)
        binding = null
    }

    companion object {
        internal const val DEFAULT_PAGE = 0
    }
}
