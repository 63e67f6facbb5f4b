package app.netutil

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.k2_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A view model provider over a [store] (the R8-named view model store, a map by key): returns the
 * model stored under a key when it has the asked class, else makes one with [factory] and [extras]
 * and stores it under that key.
 */
class ViewModelFactoryBuilder {
    lateinit var store: k2_2
    lateinit var factory: ViewModelProvider.Factory
    var extras: CreationExtras = CreationExtras.Empty

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val map = store.a as MutableMap<Any?, Any?>
        val existing = map[key]
        if (modelClass.isInstance(existing)) return existing as T
        val created = factory.create(modelClass.java, extras)
        map[key] = created
        return created
    }
}
