/*
 * Fragment that shows scan progress for the file scanner, using a view model scoped to the
 * file_scanner_navigation graph so that other destinations in that graph share the same instance.
 * onCreateView inflates the layout, makes the icon act as a back button and starts an endless
 * animator. onViewCreated then launches a lifecycle-bound coroutine and subscribes to title,
 * timeDone and scanningIcon. The screen is kept on from onActivityCreated until onDestroyView,
 * which also cancels the animator and drops the binding, so binding is null outside the view's
 * lifetime.
 */
package com.example.antivirus.applock.clean.functions.filescanner.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.eliteantivirus.booster.applock.R
import app.database.SwitchCallback
import app.databinding2.ScanProgressBase
import app.animation.AnimationUpdateDispatcher
import kotlin.jvm.internal.Ref
import app.base.BaseFragment2
import app.scanner2.ScanningScreenCallback
import app.scanner2.ScanningScreenCoroutine
import u9.FileScannerViewModel
import app.launcher.CoroutineLauncher

class FileScannerScanningScreen : BaseFragment2(),
    View.OnClickListener {

    var binding: ScanProgressBase? = null

    private var scanAnimator: ValueAnimator? = null

    private val model by navGraphViewModels<FileScannerViewModel>(R.id.file_scanner_navigation)

    fun observeViewModel() {
        model.title.observe(viewLifecycleOwner, Observer(ScanningScreenCallback(this, 0)))
        // Each call creates a fresh last-percent holder, shared only with the timeDone observer.
        val navigated = Ref.IntRef()
        model.timeDone.observe(viewLifecycleOwner, Observer(SwitchCallback(3, navigated, this)::invoke))
        model.scanningIcon.observe(viewLifecycleOwner, Observer(ScanningScreenCallback(this, 1)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onClick(v: View) {
        // Compares view references; binding!! throws if a click arrives after onDestroyView has
        // cleared the binding.
        if (v == binding!!.iconView) {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val scanBinding = DataBindingUtil.inflate<ScanProgressBase>(inflater, R.layout.filescanner_scanning_screen, container, false)
        binding = scanBinding
        scanBinding!!.iconView.setOnClickListener(this)

        // Runs from 0 to 3 every second, endlessly, to animate the scanning screen.
        val animator = ValueAnimator.ofFloat(0f, 3f).apply {
            duration = 1000
            addUpdateListener(AnimationUpdateDispatcher(this@FileScannerScanningScreen, 2))
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        animator.start()
        scanAnimator = animator
        return binding!!.root
    }

    override fun onDestroyView() {
        // An INFINITE animator never ends by itself, so it must be cancelled here, or it keeps
        // running and holding this fragment through its update listener.
        scanAnimator?.cancel()
        scanAnimator = null
        super.onDestroyView()
        binding = null
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineLauncher.scopeOf(this).launchWhenReady(ScanningScreenCoroutine(this, null))
        observeViewModel()
    }
}
