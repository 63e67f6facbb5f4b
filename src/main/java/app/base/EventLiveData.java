package app.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.f1_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A one-shot event: each value set is handed to a lifecycle observer once, so a screen that is
 * recreated does not repeat the navigation or dialog the event asked for. Java, so that Kotlin
 * callers can assign {@code value} through the public setter.
 */
public class EventLiveData<T> extends f1_2<T> {
    final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) observer.onChanged(value);
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
