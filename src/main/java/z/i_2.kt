package z

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import app.util3.CurveFitAdapter

/** MonotonicCurveFit under its R8 name: a monotonic spline through the samples [time] / [y]. */
class i_2(private val time: DoubleArray, private val y: Array<DoubleArray>) : CurveFitAdapter() {
    override fun curve() = MonotonicCurveFit(time, y)
}
