/*
 * Opens the sale screen for a sale type. It first stores the close callback in IAPSaleActivity's
 * shared static slot, replacing any earlier one, and can finish the calling activity afterwards.
 */
package app.enummap

import android.content.Intent
import androidx.activity.ComponentActivity
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity
import iaptypes.SaleType

suspend fun startSaleActivity(
    context: ComponentActivity,
    saleUi: SaleType,
    onSaleClosed: () -> Unit,
    finishAfter: Boolean
) {
    IAPSaleActivity.saleCallback = onSaleClosed
    val intent = Intent(context, IAPSaleActivity::class.java)
    intent.putExtra("PACKAGE_SALE_UI_KEY", saleUi.name)
    context.startActivity(intent)
    if (finishAfter) context.finish()
}
