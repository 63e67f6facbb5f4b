package z

import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import app.util3.CurveFitAdapter

/** LinearCurveFit under its R8 name: straight segments through the sample times [a] and values [b]; [c] is its slope buffer. */
class h_2 : CurveFitAdapter() {
    @JvmField var a: DoubleArray = DoubleArray(0)
    @JvmField var b: Array<DoubleArray> = emptyArray()
    @JvmField var c: DoubleArray = DoubleArray(0)

    override fun curve() = LinearCurveFit(a, b)
}
