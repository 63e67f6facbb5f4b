package app.scan.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.eliteantivirus.booster.applock.R

/** The home pager's scan page; HomeFragment's click listener on it starts a virus scan. */
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setText(R.string.main_virus_cleaner)
        gravity = Gravity.CENTER
    }
}
