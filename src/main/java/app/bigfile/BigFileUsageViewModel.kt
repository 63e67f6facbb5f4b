package app.bigfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.bigfile2.BigFileSources
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class BigFileUsageViewModel(application: Application) : BaseViewModel(application) {
    val bigFileManager = BigFileSources()
    val isScanning = MutableLiveData(false)
    private val scanObserver = Observer<Boolean> { }
    private var scanStarted = false

    /** False until a scan was started, e.g. after the process was recreated on a list screen. */
    val isReady: Boolean get() = scanStarted

    init {
        // Keeps the LiveData active while the view model lives
        isScanning.observeForever(scanObserver)
    }

    override fun onCleared() {
        super.onCleared()
        isScanning.removeObserver(scanObserver)
    }

    suspend fun scan() {
        // isScanning becomes true only after bigFileManager.scan returns.
        scanStarted = true
        bigFileManager.scan(getApplication())
        isScanning.value = true
    }

    fun calculateUsagePercent(used: Long, total: Long): Int {
        // A zero total would divide by zero, so it reports 0.
        if (total == 0L) return 0
        val usedPercentage = (used.toFloat() / total) * 100
        // A nonzero share under 1% reports as 1 so it doesn't show as 0. For example, 5 of 1000 is
        // 0.5%, which gives 1.
        return if (usedPercentage > 0 && usedPercentage < 1) 1 else usedPercentage.roundToInt()
    }
}
