package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.f1_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot event: each value set is handed to a lifecycle observer once, so a screen that is
 * recreated does not repeat the navigation or dialog the event asked for.
 */
class EventLiveData<T> : f1_2<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    public override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
