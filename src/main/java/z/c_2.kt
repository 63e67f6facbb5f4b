package z

import androidx.constraintlayout.core.motion.utils.CurveFit
import app.util3.CurveFitAdapter

/** CurveFit.Constant under its R8 name: the values [b] at every time (its one sample time is [a]). */
class c_2 : CurveFitAdapter() {
    @JvmField var a: Double = 0.0
    @JvmField var b: DoubleArray = DoubleArray(0)

    override fun curve(): CurveFit = CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(a), arrayOf(b))
}
