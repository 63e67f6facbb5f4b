/*
 * Computes the total size of the items BindingAdapters.filterChecked keeps, then navigates the
 * result screen with that total and three of its views.
 */
package app.tallalia.callbacks

import app.junk.JunkItem2
import app.navigation.TallaLiaResultNavigation
import app.util3.BindingAdapters
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import kotlinx.coroutines.CoroutineScope as b0_2

class ZenneFenSizeLoader(
    private val mScreen: TallaLiaResultScreen
) : suspend (b0_2) -> Unit {

    override suspend fun invoke(scope: b0_2) {
        // Sum the sizes of the filtered items, then open the result navigation
        val items = mScreen.viewModel.rawItemsData.d()
        // When the items are null, the total stays 0 and navigation still happens.
        var totalFileSize = 0L
        if (items != null) {
            // Each kept item is cast to JunkItem2, so any other element type throws. A sum does
            // not depend on fold direction.
            totalFileSize = BindingAdapters.filterChecked(items)
                .foldRight(0L) { item, acc -> acc + (item as JunkItem2).file.size }
        }

        mScreen.navigate(
            TallaLiaResultNavigation(
                totalFileSize,
                mScreen.binding!!.viewBg,
                mScreen.binding!!.ivTrash,
                mScreen.binding!!.junkFileSize,
                mScreen
            )
        )
    }
}
