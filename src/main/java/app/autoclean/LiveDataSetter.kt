package app.autoclean

import androidx.lifecycle.MutableLiveData

/** The lifecycle library's setValue under the short name the auto-clean code calls. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
