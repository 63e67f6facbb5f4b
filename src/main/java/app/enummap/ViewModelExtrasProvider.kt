/*
 * Supplies view-model creation extras from an activity. Every kind value, including those outside
 * 0 to 2, returns defaultViewModelCreationExtras, read when invoke runs rather than when the
 * provider is built.
 */
package app.enummap

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(private val kind: Int, private val owner: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> owner.defaultViewModelCreationExtras
            1 -> owner.defaultViewModelCreationExtras
            2 -> owner.defaultViewModelCreationExtras
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
