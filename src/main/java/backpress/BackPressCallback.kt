package backpress

import androidx.activity.OnBackPressedCallback
import app.flow.BillingUtils
import com.example.antivirus.applock.clean.billing.ui.activities.IAPResultActivity
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen

/**
 * Back press of the purchase screens, picked by [kind]: 3 the result screen, 4 the sale screen,
 * 5 the main purchase screen (closes as its close icon does), 7 the private browser (its own back order),
 * 8 the memory booster result screen, 9 the CPU cooler result screen (each closes once).
 */
class BackPressCallback(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            3 -> BillingUtils.exitScreen(owner as IAPResultActivity)
            4 -> {
                val activity = owner as IAPSaleActivity
                IAPSaleActivity.saleCallback?.invoke()
                activity.finish()
            }
            5 -> (owner as MainIAPActivity).handleStartPoint()
            7 -> (owner as MidaFenMainScreen).handleBack()
            8 -> (owner as MemoryBoosterResultScreen).dismissResolvingView()
            9 -> (owner as CPUCoolerResultScreen).closeScreen()
            else -> throw IllegalArgumentException("BackPressCallback kind $kind")
        }
    }
}
