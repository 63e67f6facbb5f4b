/*
 * Runs the CPU cooler's scanning screen: it plays two animated drawables, keeps the screen on and
 * starts a scan coroutine. The scan's state, progress, result and completion arrive through a
 * HomeViewModel scoped to the cpu_cooler_navigation graph, which the other screens in that graph
 * share. onActivityCreated relies on the binding set in onCreateView, and onDestroyView relies on
 * the animatables set in onActivityCreated, so these callbacks must run in that order.
 */
package com.example.antivirus.applock.clean.functions.tempdetect.screens

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import actions.PostedTask
import app.welvevan.AdManager
import app.base.BaseFragment2
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import app.cooler.CoolerScanCoroutine
import app.cooler.CpuCoolerScanningAction as CoolerScanningAction
import app.cooler.CpuCoolerScanningObserver
import databinding.CpucoolerScanningScreenBinding
import app.lock3.ScreenEventObserver
import app.home.HomeViewModel
import kotlinx.coroutines.Job
import ktx.Extensions
import scope.ScopeProvider

class CPUCoolerScanningScreen : BaseFragment2() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: CpucoolerScanningScreenBinding
    lateinit var animatable: Animatable
    lateinit var animationCpu: Animatable
    /**
     * Both jobs are cancelled in onDestroyView, and a null job is skipped.
     */
    var scanJob: Job? = null
    var collectJob: Job? = null

    private val homeViewModel: HomeViewModel by navGraphViewModels(R.id.cpu_cooler_navigation)

    val scanObserver = CpuCoolerScanningObserver(this, 0)
    val progressObserver = CpuCoolerScanningObserver(this, 1)
    val doneObserver = CpuCoolerScanningObserver(this, 2)
    val errorObserver = CpuCoolerScanningObserver(this, 3)

    fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display awake
        // during the scan. onDestroyView clears it.
        requireActivity().window.addFlags(128)
        // Both drawables must implement Animatable, or these casts throw.
        this.animatable = binding.scanImage.drawable as Animatable
        this.animationCpu = binding.cpuImage.drawable as Animatable
        this.animatable.start()
        this.animationCpu.start()

        // The posted task runs after the container has been laid out.
        binding.scanContainer.post(PostedTask(this, 27))

        getViewModel().scanState.observe(viewLifecycleOwner, errorObserver)
        getViewModel().scanFinished.observe(viewLifecycleOwner, doneObserver)
        this.getViewModel().scanResult.observe(this.viewLifecycleOwner, this.scanObserver)
        this.getViewModel().scanProgress.observe(this.viewLifecycleOwner, this.progressObserver)

        (getViewModel().mediator).observe(viewLifecycleOwner, ScreenEventObserver(5))

        binding.backButton.setOnClickListener(a_2(this, 24))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cpucooler_scanning_screen, container, false)


        ViewCompat.setTransitionName(binding.body, "CPU_COOLER_CLEANER_BODY")
        ViewCompat.setTransitionName(binding.scanCpuTxt, "CPU_COOLER_SIZE_VIEW")
        ViewCompat.setTransitionName(binding.actionBarView, "CPU_COOLER_CLEANER_ACTION_BAR")
        ViewCompat.setTransitionName(binding.temporaryView, "CPU_COOLER_CLEANER_TEMPORARY")

        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        scanJob?.cancel(null)
        collectJob?.cancel(null)
        // These lateinit fields throw if onActivityCreated never assigned them.
        animatable.stop()
        animationCpu.stop()
        val window = requireActivity().window
        window.clearFlags(128)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = ScopeProvider.scopeOf(this)
        // The scan coroutine runs in this fragment's scope, so it stops when that scope ends.
        Extensions.launch(scope, null, null, CoolerScanCoroutine(this, null), 3)
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        val context: Context = requireContext()
        AdManager.preload(context, "YOUR_AD_UNIT_ID")
        registerAction(CoolerScanningAction(this, 0))
    }
}
