package observe;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/** Observes a LiveData for the app's lifetime (a MediatorLiveData only listens to its sources while observed). */
public final class LiveDataObservers {
    private LiveDataObservers() {
    }

    public static <T> void observeWith(LiveData<T> data, Function1<? super T, ?> onChanged) {
        data.observeForever(onChanged::invoke);
    }
}
