package app.locale

import android.content.Context
import android.content.ContextWrapper

/** The activity's base context after the app's chosen language has been applied to it. */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
