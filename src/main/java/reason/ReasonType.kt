package reason

import androidx.annotation.StringRes
import com.eliteantivirus.booster.applock.R

/** The answers of the survey asking why the user cancelled the subscription. */
enum class ReasonType(@StringRes val titleRes: Int) {
    TooExpensive(R.string.reason_too_expensive),
    NotNeeded(R.string.reason_not_needed),
    BetterApp(R.string.reason_better_app),
    NotWorking(R.string.reason_not_working),
    Others(R.string.reason_others),
}
