package app.prefs

import android.content.SharedPreferences
import app.ads.AdHelpers

/** Stores one boolean setting (applied in the background). */
fun SharedPreferences.putBooleanPref(name: String, value: Boolean) = AdHelpers.putBooleanPref(this, name, value)
