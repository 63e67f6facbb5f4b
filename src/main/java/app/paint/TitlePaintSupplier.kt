/*
 * Supplies, by type, either a bold font loaded through PinConfirmScreen.loadFont for any nonzero
 * type, or, for type 0, a new anti-aliased fill Paint using the owner's titleTypeface value.
 */
package app.paint

import android.graphics.Color
import android.graphics.Paint

import com.eliteantivirus.booster.applock.R

import pin.PinConfirmScreen

class TitlePaintSupplier(
    val owner: BigFileOtherHolder,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (type != 0) {
            PinConfirmScreen.loadFont(R.font.sanfrancisco_bold, owner.context)
        } else {
            Paint().apply {
                isAntiAlias = true
                color = Color.parseColor("#FFFFFF")
                style = Paint.Style.FILL
                typeface = owner.titleTypeface.value
            }
        }
    }
}
