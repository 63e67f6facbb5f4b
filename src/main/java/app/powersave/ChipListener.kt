package app.powersave

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * The chip's own checked-change listener, which this forwarder wraps (Material keeps it private, so
 * it is read by reflection); null when none is set.
 */
val Chip.i: CompoundButton.OnCheckedChangeListener?
    get() = try {
        Chip::class.java.getDeclaredField("onCheckedChangeListener").let {
            it.isAccessible = true
            it.get(this) as CompoundButton.OnCheckedChangeListener?
        }
    } catch (e: ReflectiveOperationException) {
        null
    }
