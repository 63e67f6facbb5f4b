package extensions

import android.content.SharedPreferences
import app.ads.AdHelpers

/** Stores one boolean preference (applied in the background). */
fun SharedPreferences.putBooleanPref(name: String, value: Boolean) = AdHelpers.putBooleanPref(this, name, value)
