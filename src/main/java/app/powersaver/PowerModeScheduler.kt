package app.powersaver

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.scan.model.AppManagers
import app.scheduling.h0_2
import com.bumptech.glide.getMillisOfDay
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Schedules the power-mode switches at the start ("within") and end ("without") of the schedule window. */
class PowerModeScheduler(val context: Context) {

    /** Applies the schedule's mode for its edge, then books the same edge for the next day. */
    class ModeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val tag = inputData.getString(KEY_TAG) ?: return Result.failure()
            val saver = AppManagers.powerSaver
            val config = (saver as? app.battery4.BatteryMonitor)?.config ?: app.util.PrefsHelper.loadPowerConfig()
            if (config.scheduleActive) {
                saver.applyLimit(if (tag == "within") config.startMode else config.endMode)
                val time = if (tag == "within") config.startTime else config.endTime
                h0_2.v(applicationContext).t(tag, buildRequest(time, tag))
            }
            return Result.success()
        }
    }

    companion object {
        private const val KEY_TAG = "tag"
        private const val DAY = 86_400_000L

        /** A one-time request that runs at the next [dayTimeMillis] (ms since midnight). */
        fun buildRequest(dayTimeMillis: Long, tag: String): OneTimeWorkRequest {
            val now = getMillisOfDay(Calendar.getInstance())
            val delay = ((dayTimeMillis - now) % DAY + DAY) % DAY
            return OneTimeWorkRequest.Builder(ModeWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf(KEY_TAG to tag))
                .addTag(tag)
                .build()
        }
    }
}
