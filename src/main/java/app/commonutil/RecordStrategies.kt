package app.commonutil

import app.util3.BindingAdapters
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The record-reading strategies [MiscUtils.createStrategy] picks from: how JSON-style reflection
 * reads a Java record (its component names, canonical constructor and accessor methods). The
 * curve-fit roles of the merged [BindingAdapters] base don't apply here and throw.
 */
abstract class RecordStrategy : BindingAdapters() {
    private fun notACurve(): Nothing = throw UnsupportedOperationException("not a curve fit")

    override fun valueAt(t: Double): Double = notACurve()
    override fun fillValues(t: Double, values: DoubleArray) = notACurve()
    override fun fillFloatValues(t: Double, values: FloatArray) = notACurve()
    override fun fillSlopes(t: Double, slopes: DoubleArray) = notACurve()
    override fun sampleTimes(): DoubleArray = notACurve()
    override fun buildPath(start: Float, end: Float, path: lg.t_2) = notACurve()
}

/** Records are read through the runtime's record support (Class.isRecord and its components). */
class GridConfig : RecordStrategy() {
    override fun accepts(type: Class<*>): Boolean = type.isRecord

    override fun namesOf(type: Class<*>): Array<String> =
        type.recordComponents.map { it.name }.toTypedArray()

    override fun constructorOf(type: Class<*>): Constructor<*> =
        type.getDeclaredConstructor(*type.recordComponents.map { it.type }.toTypedArray())

    override fun methodFor(type: Class<*>, field: Field): Method = type.getMethod(field.name)
}

/** For runtimes without record support: no class is a record, and asking for record parts fails. */
class ConfigListener : RecordStrategy() {
    override fun accepts(type: Class<*>): Boolean = false

    override fun namesOf(type: Class<*>): Array<String> = throw UnsupportedOperationException("records are not supported here")

    override fun constructorOf(type: Class<*>): Constructor<*> = throw UnsupportedOperationException("records are not supported here")

    override fun methodFor(type: Class<*>, field: Field): Method = throw UnsupportedOperationException("records are not supported here")
}
