package app.applock.ui

import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import dialogs.SelfieIntruderDialog

/** The manager screen's answer to the selfie dialog: turning it on asks for the camera first. */
class AppListener(private val screen: AppLockManagerScreen) : SelfieIntruderDialog.Listener {
    override fun onTurnOn() = screen.getManagerViewModel().checkPermission()
}
