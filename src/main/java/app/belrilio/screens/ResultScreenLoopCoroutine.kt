/*
 * Checks each scanned app with a 500 ms pause between them. If threats were found, it shows the
 * ignore risks dialog and polls until the dialog sets userSelectedActionName.
 */
package app.belrilio.screens

import android.view.View
import app.belrilio.dialog.IgnoreAppRiskDialog
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen
import kotlinx.coroutines.delay

internal suspend fun BelriLioResultScreen.runResultScreenLoop()  : Unit {
    // Check each scanned app, pausing between them.
    for (app in viewModel.appsScanned.value.orEmpty()) {
        // Cleared before each check so the later wait cannot see a leftover choice.
        userSelectedActionName = null

        baseActivity?.also { activity ->
            runAppInfoCheck(activity,app)
        }
        delay(500)
    }

    val risks = viewModel.threatsFound.value.orEmpty()

    if (risks.isNotEmpty()) {
        userSelectedActionName = null

        IgnoreAppRiskDialog().show(childFragmentManager, "ConfirmIgnoreAppRisksDialog")

        // Wait until the dialog reports the user's choice.
        while (userSelectedActionName == null) {
                // There is no timeout, so the loop runs until a choice is set or the coroutine is
                // cancelled.
                delay(500)
        }

        // Only the OK action removes the threats, and only while baseActivity is non-null. Any
        // other choice leaves them in place.
        if (userSelectedActionName == "VIRUS_SCANNER_IGNORE_APP_RISKS_OK_ACTION_NAME" && baseActivity != null) {
            viewModel.threatsFound.value?.let { itemList ->
                viewModel.removeMalwares(itemList)
            }
        }

    }

    binding!!.titleText.visibility = View.VISIBLE
    solveAllClicked = false
}
