package app.feature

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.antivirus.settings.HomeAction

/** A feature offered for launch (exit dialog, empty screens): what it opens, its name and icon. */
data class FeatureItem(
    val feature: HomeAction,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
)
