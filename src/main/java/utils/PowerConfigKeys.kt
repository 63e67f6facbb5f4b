package utils

import power.PowerConfigToggle

/** The setting a toggle row stands for; rows with the same key are the same row. */
fun getKey(toggle: PowerConfigToggle): String = toggle.key
