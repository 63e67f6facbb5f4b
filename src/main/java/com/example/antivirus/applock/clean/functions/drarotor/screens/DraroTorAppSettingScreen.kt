/*
 * Shows an app list in a RecyclerView through AppListAdapter, with a footer button that sends a
 * DraroTorAction to the view model and a sortIcon that leaves the screen by popping the back
 * stack. The footer's action depends on checkType. All view model data reaches the screen through
 * six LiveData observers, each a DraroTorSettingObserver with its own index and bound to the view
 * lifecycle. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.antivirus.applock.clean.functions.drarotor.screens

import app.ui.adapter.AppListAdapter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding2.ListScreenBinding
import com.eliteantivirus.booster.applock.R
import app.adapter.DraroTorListener
import drarotor.model.DraroTorAction
import androidx.navigation.fragment.findNavController
import drarotor.ui.LiveDataObserver as FunctionObserver
import db.CheckState
import settings.AppSettingCallback
import drarotor.ui.DraroTorSettingObserver
import drarotor.ui.DraroTorSettingViewModel

class DraroTorAppSettingScreen : BaseFragment(), DraroTorListener, View.OnClickListener {
    /**
     * Null outside the view's lifetime, and every !! in this class assumes the view exists.
     */
    var binding: ListScreenBinding? = null
    var animatable: Animatable? = null
    // Current action for all items in the scanned app list
    var checkType = CheckState.ALL_CHECK
    val viewModel: DraroTorSettingViewModel by viewModels()

    /**
     * Created once per fragment, so the same adapter is attached to each new RecyclerView when the
     * view is recreated.
     */
    val adapter: AppListAdapter = AppListAdapter(this)
    val lockAllListener = AppSettingCallback(this, 0)
    val unlockAllListener = AppSettingCallback(this, 1)

    override fun onClick(view: View?) {
        // Compares the clicked view with the binding's views by equality, and any other view is
        // ignored.
        when (view) {
            // ALL_CHECK requests HIDE, and SOME and NO_CHECK request SHOW.
            binding!!.footer -> when (checkType) {
                CheckState.ALL_CHECK -> viewModel.lockAction.k(DraroTorAction.HIDE)
                CheckState.SOME -> viewModel.lockAction.k(DraroTorAction.SHOW)
                CheckState.NO_CHECK -> viewModel.lockAction.k(DraroTorAction.SHOW)
            }
            binding!!.sortIcon -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drarotor_app_setting_screen, container, false)

        // Throws ClassCastException if the close icon's drawable is not Animatable.
        animatable = binding!!.closeIcon.drawable as Animatable
        binding!!.footer.setOnClickListener(this)
        binding!!.sortIcon.setOnClickListener(this)

        val mLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = mLayoutManager
        binding!!.recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so these observers are removed in onDestroyView and a
        // recreated view does not get duplicates.
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 0)))
        viewModel.appItems.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 1)))
        viewModel.selectionState.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 2)))
        viewModel.settingEvent.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 3)))
        viewModel.lockAction.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 4)))
        viewModel.lockedApps.observe(viewLifecycleOwner, FunctionObserver(29, DraroTorSettingObserver(this, 5)))


        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old view tree while the fragment itself may stay on the back stack.
        binding = null
    }

}
