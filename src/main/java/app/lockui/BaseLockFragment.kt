package app.lockui

import androidx.fragment.app.Fragment

/** A screen of the lock screen, or a pattern or PIN pad inside one. */
open class BaseLockFragment : Fragment()
