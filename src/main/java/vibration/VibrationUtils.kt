package vibration

import android.os.VibrationEffect

object VibrationUtils {
    /** A single pulse of [durationMs] at [amplitude] (1..255). */
    @JvmStatic
    fun createOneShot(amplitude: Int, durationMs: Long): VibrationEffect = VibrationEffect.createOneShot(durationMs, amplitude)
}
