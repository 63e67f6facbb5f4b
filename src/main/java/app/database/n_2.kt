package app.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ViewModelProvider under its R8 name: the store [a], factory [b] and extras [c] are set one by
 * one, then [p] returns the view model kept under a key.
 */
class n_2 {
    lateinit var a: ViewModelStore
    lateinit var b: ViewModelProvider.Factory
    var c: CreationExtras = CreationExtras.Empty

    fun p(key: String, modelClass: KClass<out ViewModel>): ViewModel =
        ViewModelProvider(a, b, c)[key, modelClass.java]
}
