package app.permission

import androidx.annotation.StringRes

/** A row of the risk detail's permission list: the permission's label. */
data class ResultItem(@StringRes val titleRes: Int)
