package app.privelio.screen

import android.view.View
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen

/** Sends a click on the similar-photo screen's back icon, select-all switch or delete button to the screen; kind tells them apart. */
class PriveLioClickListener(private val screen: PriveLioMainScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = screen.onClick(view)
}
