package app.util3

import app.base.SizeUnit
import app.memory.MemoryUnit

/** A byte count as an amount in [unit], e.g. 1536 is 1.5 KB. */
data class MemorySize(val amount: Double, val unit: MemoryUnit)

/** This byte count in the largest unit that keeps it at least 1 ([BindingAdapters.formatSize]). */
fun Long.formatSize(): MemorySize {
    val size = BindingAdapters.formatSize(this)
    val unit = when (size.unit) {
        SizeUnit.B -> MemoryUnit.BYTES
        SizeUnit.KB -> MemoryUnit.KB
        SizeUnit.MB -> MemoryUnit.MB
        SizeUnit.GB -> MemoryUnit.GB
    }
    return MemorySize(size.amount, unit)
}
