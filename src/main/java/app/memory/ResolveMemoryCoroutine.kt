/*
 * Shows the floating resolving view over the result screen and fills the view model's resolve
 * queue with the checked apps before calling startResolve. The view is inflated once and reused.
 * Each run rebinds its listener, view model, container and observers, re-adds it to mBottomLayout,
 * and resets the counters and the current item. The resolving work happens in startResolve; this
 * function only prepares the state and the view.
 */
package app.memory

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cpuitems.CpuAppItem
import app.util3.BindingAdapters
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView

@Suppress("UNCHECKED_CAST")
suspend fun MemoryBoosterResultScreen.resolveMemoryCoroutine() {
    if (resolvingView == null) {
        resolvingView = LayoutInflater.from(requireContext())
            .inflate(R.layout.memorybooster_resolving_screen, binding!!.mBottomLayout, false) as ResolvingMemoryFloatingView
    }
    resolvingView?.let {
        it.setListener(this@resolveMemoryCoroutine)
    }
    resolvingView?.let {
        // Bind the floating view to the view model and start its loading animation
        val viewModel = this.viewModel
        val container = binding!!.mBottomLayout
        it.viewModel = viewModel
        it.resolvingItem = null
        it.container = container
        viewModel.isResolving.k(true)
        viewModel.resolveTotal.f(it.totalObserver)
        viewModel.resolvedCount.f(it.resolvedObserver)
        viewModel.currentItem.f(it.currentItemObserver)
        val listItemView = it.listItemView
        listItemView?.listener = it
        listItemView?.setDuration(500L)
        it.progressLayout?.visibility = View.VISIBLE
        (it.loadingImage?.drawable as Animatable).start()
    }
    resolvingView?.let {
        BindingAdapters.applyDefaultInsets(it)
    }
    // Removing the view first keeps the add from failing when the reused view is still attached,
    // because addView rejects a child that already has a parent.
    binding!!.mBottomLayout.removeView(resolvingView)
    binding!!.mBottomLayout.addView(
        resolvingView,
        ViewGroup.LayoutParams(
            (-1),
            (-1)
        )
    )
    val viewModel = this.viewModel
    val resolveQueue = viewModel.resolveQueue
    resolveQueue.clear()
    // A blank CpuAppItem replaces whatever item the previous run left in currentItem.
    viewModel.currentItem.k(CpuAppItem(null, null, "", false, 0L))
    viewModel.resolveCompleted = false
    viewModel.resolveTotal.k(0)
    viewModel.resolvedCount.k(0)
    // A null or empty app list leaves the queue empty, so resolveTotal is set to 0 below.
    val checkedApps = (viewModel.appList.d() as List<CpuAppItem>?)?.filter { it.isChecked }
    if (checkedApps != null && checkedApps.isNotEmpty()) {
        resolveQueue.addAll(checkedApps)
        // The first entry without app info is not resolved
        if (resolveQueue[0].appInfo == null) {
            resolveQueue.removeAt(0)
        }
    }
    viewModel.resolveTotal.k(resolveQueue.size)
    viewModel.startResolve((requireActivity() as AppCompatActivity), true)
}
