/*
 * Full-screen dialog that lists apps in a RecyclerView, backed by an AppLockViewModel scoped to
 * this fragment. The binding is created in onCreateView, used in onViewCreated to wire the clicks,
 * the adapter and observers for three view model streams, and cleared in onDestroyView. Each
 * stream is observed through a MemoryBoosterIgnoreObserver made from this fragment and a different
 * integer. Tapping the title passes an AddIgnoreNavigation to throttleAction, and tapping the icon
 * dismisses the dialog.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import app.ui.adapter.AppListAdapter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import databinding.DialogMemoryBoostIgnoreBinding
import app.booster.adapters.BoostIgnoreListener
import app.navigation.AddIgnoreNavigation
import app.memory.MemoryBoosterIgnoreObserver
import app.applock.AppLockViewModel

class MemoryBoosterIgnoreScreen : BaseFullScreenDialogFragment(),
    View.OnClickListener, BoostIgnoreListener {

    var binding: DialogMemoryBoostIgnoreBinding? = null

    var progressAnimation: Animatable? = null

    val viewModel: AppLockViewModel by viewModels()

    val adapter = AppListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arrow view's drawable must implement Animatable, or this cast throws.
        progressAnimation = binding!!.arrowView.drawable as Animatable

        binding!!.titleView.setOnClickListener(this)
        binding!!.iconView.setOnClickListener(this)

        binding!!.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext()
            )
            recyclerView.adapter = adapter
        }
        viewModel.appsLiveData.observe(
            viewLifecycleOwner,
            Observer(
                MemoryBoosterIgnoreObserver(this, 0)
            )
        )
        viewModel.lockedLiveData.observe(
            viewLifecycleOwner,
            Observer(
                MemoryBoosterIgnoreObserver(this, 1)
            )
        )
        viewModel.statusLive.observe(
            viewLifecycleOwner,
            Observer(
                MemoryBoosterIgnoreObserver(this, 2)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMemoryBoostIgnoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any binding!! access after
        // this point, such as in onClick, would throw.
        binding = null
    }

    /**
     * Views are compared by equality, and a click from any view other than these two does nothing.
     */
    override fun onClick(view: View) {
        if (view == binding!!.titleView) {
            throttleAction(
                AddIgnoreNavigation(
                    this,
                    1
                )
            )
        } else if (view == binding!!.iconView) {
            dismiss()
        }
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
