package handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity

/** What a tap on a clickable phrase does, by [kind]: 3 opens the purchase screen. */
class SpanClickAction(private val kind: Int) : (View) -> Unit {
    override fun invoke(widget: View) {
        when (kind) {
            3 -> {
                val context = widget.context
                val intent = Intent(context, MainIAPActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> throw IllegalArgumentException("SpanClickAction kind $kind")
        }
    }
}
