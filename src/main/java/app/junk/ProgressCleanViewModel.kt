package app.junk

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory of the scan screens' view models: openResult (open straight on the result screen) goes
 * to the view model's (Application, Boolean) constructor.
 */
class ProgressCleanViewModel(private val openResult: Boolean, private val application: Application) :
    ViewModelProvider.Factory {
    constructor(application: Application, openResult: Boolean) : this(openResult, application)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkCleanViewModel::class.java)) {
            return JunkCleanViewModel(application, openResult) as T
        }
        return modelClass.getConstructor(Application::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(application, openResult)
    }
}
