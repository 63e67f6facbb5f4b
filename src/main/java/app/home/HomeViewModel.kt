package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Application
import android.text.format.Formatter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.base.EventLiveData as SingleLiveEvent
import app.config.AppConfig
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.f1_2
import app.cooler.CpuCoolerResultViewModel
import cpuitems.CpuAppItem as ScanItem
import db.CheckState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the scan list, fade alpha values and one-shot UI events, and keeps configListener
 * registered with AppConfig from creation until clearing or stopScan.
 */
class HomeViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    var listLoaded = false
    val items = ArrayList<ScanItem>()
    var activeJob: Job? = null
    var resumeJob: Job? = null
    var pulseAnimator: ValueAnimator? = null
    val fadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    @JvmField val fadeOutAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
    val startAlpha: MutableLiveData<Float> = MutableLiveData<Float>(1f)
    val endAlpha: MutableLiveData<Float> = MutableLiveData<Float>(0f)
    var step = 0
    var resultReady = false
    val isEnabled = f1_2<Boolean>(false)
    val repository = CpuCoolerResultViewModel(application)
    val mediator: MediatorLiveData<List<ScanItem>> = MediatorLiveData()
    val isEmpty: MutableLiveData<Boolean?> = MutableLiveData()
    val selectedItem: MutableLiveData<ScanItem?> = MutableLiveData()
    val isPermissionGranted: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    private val _startEvent = SingleLiveEvent<Boolean>()
    val startEvent: SingleLiveEvent<Boolean> = _startEvent
    private val _premiumEvent = SingleLiveEvent<Boolean>()
    val premiumEvent: SingleLiveEvent<Boolean> = _premiumEvent
    private val _closeEvent = SingleLiveEvent<Boolean>()
    val closeEvent: SingleLiveEvent<Boolean> = _closeEvent
    private val _finishEvent = SingleLiveEvent<Boolean>()
    val finishEvent: SingleLiveEvent<Boolean> = _finishEvent
    private val _backEvent = SingleLiveEvent<Boolean>()
    val backEvent: SingleLiveEvent<Boolean> = _backEvent

    /** Permission request in progress as bit flags (2 accessibility, 4 overlay); see ResultObserver. */
    @JvmField
    var pendingState = 0
    /** Accessibility granted, overlay still missing. */
    val mutableCallback = f1_2<Boolean>()
    /** Overlay granted, accessibility still missing. */
    val mutableClose = f1_2<Boolean>()
    /** Both grants are in. */
    val mutableShowRate = f1_2<Boolean>()

    /** The scanning screen's state: true once the scan runs, then true once its list is collected. */
    val scanResult = f1_2<Boolean>(false)
    val scanProgress = f1_2<Boolean>(false)
    /** Status image offset (bobbing while scanning) and alpha (the fade-in). */
    val scanFinished = f1_2<Float>(0f)
    val scanState: LiveData<Float> get() = endAlpha

    // Lets a waiting scan continue once the config reports back.
    private val configListener: () -> Unit = {
        resultReady = true
    }

    /**
     * Byte counts from the repository become human-readable size strings for the current locale;
     * freedSizeText below does the same.
     */
    val totalSizeText: LiveData<String> = repository.items.map { list ->
        Formatter.formatFileSize(application, list.sumOf { it.size })
    }
    val freedSizeText: LiveData<String> = repository.items.map { list ->
        Formatter.formatFileSize(application, list.filter { it.isChecked }.sumOf { it.size })
    }

    init {
        // Every repository change yields a freshly built list, so observers never receive the
        // repository's own list instance.
        mediator.addSource(repository.items) { list ->
            val result = ArrayList<ScanItem>()
            fillList(result, list)
            mediator.value = result
        }
        // AppConfig holds this listener statically, so it must be removed in onCleared or it keeps
        // this view model reachable.
        AppConfig.observers.add(configListener)
    }

    // Drives endAlpha from 0 to 1 over the 1.5 s duration.
    private val fadeInUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        endAlpha.value = animation.animatedValue as Float
    }
    private val fadeInEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Cancel also ends the animation, so a cancelled fade still leaves endAlpha at 1.
            endAlpha.value = 1f
        }
    }

    private fun startFadeIn() {
        val animator = fadeInAnimator
        animator.duration = 1500L
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeUpdateListener(fadeInUpdateListener)
        animator.addUpdateListener(fadeInUpdateListener)
        animator.removeListener(fadeInEndListener)
        animator.addListener(fadeInEndListener)
        animator.start()
    }

    /**
     * Nothing happens for a null entry or an unset isEnabled; a disabled state stops the scan
     * instead of opening.
     */
    suspend fun openItem(activity: AppCompatActivity, entry: ScanItem?) {
        if (entry != null) {
            val enabled = isEnabled.value
            if (enabled != null) {
                if (enabled) {
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", entry.packageName, null))
                    )
                } else {
                    stopScan()
                }
            }
        }
    }

    // Polls until a result is reported, then publishes the item and restarts the scan if it is still running.
    private suspend fun awaitResult(item: ScanItem?, activity: AppCompatActivity) {
        // Only configListener sets resultReady, so this checks once per second until it fires or
        // the coroutine is cancelled.
        while (!resultReady) {
            delay(1000L)
        }
        // Cleared so the next wait needs a fresh report.
        resultReady = false
        selectedItem.value = item
        if (item != null) {
            val job = activeJob
            if (job != null && job.isActive) {
                // isEnabled starts as false, so this is non-null unless something posts null.
                if (isEnabled.value!!) {
                    // Passing false skips the fade, so repeated rounds do not restart the
                    // animation.
                    startScan(activity, false)
                }
            }
        }
    }

    public override fun onCleared() {
        // Animators and the static listener are released here because they outlive the view model
        // otherwise.
        step = 0
        super.onCleared()
        fadeOutAnimator.cancel()
        fadeInAnimator.cancel()
        pulseAnimator?.cancel()
        AppConfig.observers.remove(configListener)
    }

    fun onActionClick() {
        if (AppConfig.isLoaded()) {
            _premiumEvent.value = true
        } else {
            _startEvent.value = true
        }
    }

    /** Ends the scan round, its bobbing animation and the wait for a result. */
    fun cancelJob() {
        activeJob?.cancel()
        resumeJob?.cancel()
        pulseAnimator?.cancel()
        scanResult.k(false)
    }

    fun stopScan() {
        activeJob?.cancel()
        // After removal no result can arrive, so a later awaitResult waits until its job is
        // cancelled.
        AppConfig.observers.remove(configListener)
    }

    fun startScan(activity: AppCompatActivity, restart: Boolean) {
        if (isEnabled.value!!) {
            scanResult.k(true)
            if (pulseAnimator == null) {
                pulseAnimator = ValueAnimator.ofFloat(0f, -24f, 0f).apply {
                    duration = 1200L
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { scanFinished.k(it.animatedValue as Float) }
                }
            }
            if (pulseAnimator?.isRunning == false) pulseAnimator?.start()
            activeJob = viewModelScope.launch {
                if (restart) {
                    startFadeIn()
                }
                // Passes null when the list is empty or not yet emitted; a null item is published
                // but never restarts the scan.
                awaitResult(mediator.value?.firstOrNull(), activity)
            }
        } else {
            stopScan()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        resumeJob?.cancel()
    }

    suspend fun loadItems() {
        repository.startScan()
        // Stays null if the repository has produced no list yet.
        isEmpty.value = repository.items.value?.isEmpty()
        listLoaded = true
        scanProgress.k(true)
    }

    companion object {
        // The header row gets the all-check state, unchecked apps are marked checked.
        fun fillList(target: ArrayList<ScanItem>, source: List<ScanItem>) {
            // Appends in source order without clearing target; an empty source adds nothing. E.g.
            // the header (empty packageName) gets ALL_CHECK, an unchecked app becomes checked, and a
            // checked app is kept as is.
            for (item in source) {
                if (item.packageName.isEmpty()) {
                    target.add(item.copy(checkState = CheckState.ALL_CHECK))
                    continue
                }
                if (!item.isChecked) {
                    target.add(item.copy(isChecked = true))
                    continue
                }
                target.add(item)
            }
        }

        /** Restarts [viewModel]'s fade-in: the Java animator listener's repeat and start hook. */
        @JvmStatic
        fun startAnimation(viewModel: HomeViewModel) = viewModel.startFadeIn()

        /** [awaitResult] in the static form its Java continuation re-enters. */
        @JvmStatic
        suspend fun waitForLoad(viewModel: HomeViewModel, item: ScanItem?, activity: AppCompatActivity) =
            viewModel.awaitResult(item, activity)

        /** [openItem] in the static form its Java continuation re-enters. */
        @JvmStatic
        suspend fun checkAndShowAd(viewModel: HomeViewModel, activity: AppCompatActivity, entry: ScanItem?) =
            viewModel.openItem(activity, entry)
    }

    /** Reloads the list and its empty state ([loadItems]), as the Java resume continuation calls it. */
    suspend fun refreshEmptyState() = loadItems()
}
