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

import app.apps.AppEntry
import app.base.BaseViewModel
import app.base.EventLiveData as SingleLiveEvent
import app.config.AppConfig
import app.cooler.clean.CoolerViewModel
import app.db.tasks.CheckState
import app.scan.model.ScanItem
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
    val fadeOutAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
    val startAlpha: MutableLiveData<Float> = MutableLiveData<Float>(1f)
    val endAlpha: MutableLiveData<Float> = MutableLiveData<Float>(0f)
    var step = 0
    var resultReady = false
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val repository: CoolerViewModel = CoolerViewModel(application.applicationContext)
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

    // Lets a waiting scan continue once the config reports back.
    private val configListener: () -> Unit = {
        resultReady = true
    }

    /**
     * Byte counts from the repository become human-readable size strings for the current locale;
     * freedSizeText below does the same.
     */
    val totalSizeText: LiveData<String> = repository.totalSize.map { size ->
        Formatter.formatFileSize(application, size)
    }
    val freedSizeText: LiveData<String> = repository.freedSize.map { size ->
        Formatter.formatFileSize(application, size)
    }

    init {
        // Every repository change yields a freshly built list, so observers never receive the
        // repository's own list instance.
        mediator.addSource(repository.items) { list ->
            val result = ArrayList<ScanItem>()
            normalizeItems(result, list)
            mediator.value = result
        }
        // AppConfig holds this listener statically, so it must be removed in onCleared or it keeps
        // this view model reachable.
        AppConfig.observers.add(configListener)
    }

    private fun startFadeIn() {
        val animator = fadeInAnimator
        animator.duration = 1500L
        if (animator.isRunning) {
            animator.cancel()
        }
        // Drives endAlpha from 0 to 1 over the 1.5 s duration.
        animator.addUpdateListener { animation ->
            endAlpha.value = animation.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Cancel also ends the animation, so a cancelled fade still leaves endAlpha at 1.
                endAlpha.value = 1f
            }
        })
        animator.start()
    }

    /**
     * Nothing happens for a null entry or an unset isEnabled; a disabled state stops the scan
     * instead of opening.
     */
    suspend fun openItem(activity: AppCompatActivity, entry: AppEntry?) {
        if (entry != null) {
            val enabled = isEnabled.value
            if (enabled != null) {
                if (enabled) {
                    repository.open(activity, entry)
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

    fun stopScan() {
        activeJob?.cancel()
        // After removal no result can arrive, so a later awaitResult waits until its job is
        // cancelled.
        AppConfig.observers.remove(configListener)
    }

    fun startScan(activity: AppCompatActivity, restart: Boolean) {
        if (isEnabled.value!!) {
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
        repository.load()
        // Stays null if the repository has produced no list yet.
        isEmpty.value = repository.items.value?.isEmpty()
        listLoaded = true
    }

    companion object {
        // Items without a title get the all-check state, unchecked ones are marked checked.
        fun normalizeItems(target: ArrayList<ScanItem>, source: List<ScanItem>) {
            // Appends in source order without clearing target; an empty source adds nothing. E.g.
            // title "" gets ALL_CHECK, an unchecked item titled "a" becomes checked, and a checked
            // titled item is kept as is.
            for (item in source) {
                if (item.title.isEmpty()) {
                    target.add(item.copy(checkState = CheckState.ALL_CHECK))
                    continue
                }
                if (!item.checked) {
                    target.add(item.copy(checked = true))
                    continue
                }
                target.add(item)
            }
        }
    }
}
