package app.memory

import androidx.constraintlayout.widget.ConstraintLayout
import app.applock.ui.ScreenBridge
import app.util3.BindingAdapters
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen

/** Asks for the overlay permission once the booster's permission dialog is answered. */
val MemoryBoosterResultScreen.completionHandler: ScreenBridge get() = screenBridge

/** Gives the resolving overlay the default bottom and horizontal insets. */
fun BindingAdapters.Companion.applyDefaultInsets(view: ConstraintLayout) = with(BindingAdapters) { view.applyDefaultInsets() }
