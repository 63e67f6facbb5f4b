package app.base

/** The one-shot event LiveData ([EventLiveData]) under the name these callers import. */
open class SingleLiveEvent<T> : EventLiveData<T>()
