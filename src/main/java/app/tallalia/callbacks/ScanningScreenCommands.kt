package app.tallalia.callbacks

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen

/** While the junk scan runs, back asks whether to cancel it; [onCancel] runs on cancel. */
internal fun TallaLiaScanningScreen.runCommand(onCancel: () -> Unit) =
    addBackPressHandler { showCancellable(onCancel) }
