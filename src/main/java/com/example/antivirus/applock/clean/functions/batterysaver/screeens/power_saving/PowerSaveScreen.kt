/*
 * Hosts a horizontal ViewPager2 whose adapter comes from the first ScreenFactory, with
 * TabLayoutMediator keeping the tab row in step with the pages. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! use must fall inside that window. Once the
 * view is ready, taps on mContainer navigate up, and each value emitted by the view model's
 * schedule goes to a ModeListHandler.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving

import app.powersaver.adapter.PowerSwitchModeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.TabPagerBinding
import iap.IapLauncher
import app.powersave.callbacks.ModeListHandler
import app.powersave.callbacks.PowerSaveViewModel
import app.powersave.callbacks.ScreenFactory
import tabs.TabTitleStrategy
import app.util3.AppUtils

class PowerSaveScreen : BaseFragment(), View.OnClickListener {

    var binding: TabPagerBinding? = null

    /**
     * viewModels returns a Lazy, so the fragment-scoped view model is only created at the first
     * .value read, which happens in onViewCreated after attachment.
     */
    val viewModel = viewModels<PowerSaveViewModel>()

    /**
     * lazy caches the factory's result for the fragment's whole life, so a recreated view gets the
     * same adapter instance back.
     */
    val pagerAdapter = lazy(ScreenFactory(this, 0))

    val tabTitleFactory = lazy(ScreenFactory(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.power_save_screen,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.mPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The factory result must be a PowerSwitchModeAdapter or this cast throws
        // ClassCastException. The adapter is set before the mediator is built because
        // TabLayoutMediator.attach throws if the pager has no adapter yet.
        binding!!.mPager.adapter = pagerAdapter.value as PowerSwitchModeAdapter
        TabLayoutMediator(
            binding!!.mTabLayout,
            binding!!.mPager,
            TabTitleStrategy(this, 6)
        ).attach()

        AppUtils.setClickListenerAll(this, binding!!.mContainer)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack a second ModeListHandler.
        viewModel.value.schedule.observe(viewLifecycleOwner, Observer(ModeListHandler(this, 0)))
    }

    /**
     * This BaseFragment creation hook turns off the shared-element enter and reenter animations
     * and calls IapLauncher.launch once per fragment creation.
     */
    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        sharedElementEnterTransition = null
        reenterTransition = null

        val context = requireContext()
        IapLauncher.launch(context, "00000000-0000-0000-0000-000000000000")
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding!!.mContainer.id) {
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
