package app.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import app.antivirus.settings.ActionButtonMainModel
import app.features.FeatureLauncher
import app.features.ui.FeaturesAdapter

/**
 * A tap on a features-grid cell: the grid's screen (the adapter's click listener) opens the
 * cell's feature. [kind] tells the grid listeners apart.
 */
class SelectorClickListener(
    val kind: Int,
    private val adapter: FeaturesAdapter,
    private val item: ActionButtonMainModel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FeatureLauncher(adapter.clickListener as Fragment).openFeature(item.typeAction) {}
    }
}
