package app.util3

import androidx.constraintlayout.core.motion.utils.CurveFit
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * A [BindingAdapters] that is a curve fit of the ConstraintLayout motion library: the curve members
 * read the fit [curve] builds (built on first use, after the samples are set); the other roles of
 * the merged base don't apply to a curve and throw.
 */
abstract class CurveFitAdapter : BindingAdapters() {
    private var fit: CurveFit? = null

    /** The library curve over this fit's samples. */
    protected abstract fun curve(): CurveFit

    private fun fit(): CurveFit = fit ?: curve().also { fit = it }

    override fun valueAt(t: Double): Double = fit().getPos(t, 0)

    override fun fillValues(t: Double, values: DoubleArray) = fit().getPos(t, values)

    override fun fillFloatValues(t: Double, values: FloatArray) = fit().getPos(t, values)

    override fun fillSlopes(t: Double, slopes: DoubleArray) = fit().getSlope(t, slopes)

    override fun sampleTimes(): DoubleArray = fit().timePoints

    override fun namesOf(type: Class<*>): Array<String> = throw UnsupportedOperationException("curve fit")

    override fun accepts(type: Class<*>): Boolean = false

    override fun methodFor(type: Class<*>, field: Field): Method = throw UnsupportedOperationException("curve fit")

    override fun constructorOf(type: Class<*>): Constructor<*> = throw UnsupportedOperationException("curve fit")

    override fun buildPath(start: Float, end: Float, path: lg.t_2) = throw UnsupportedOperationException("curve fit")
}
