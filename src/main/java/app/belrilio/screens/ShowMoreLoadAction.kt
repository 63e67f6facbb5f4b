/*
 * Inside a run block on the show-more screen's view-model scanner, passes the given activity and
 * the package name of the selected list item's app to AppInfoRepository.open.
 */
package app.belrilio.screens

import app.base.BaseActivity
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen
import n5.AppListItem

class ShowMoreLoadAction(
    private val screen: BelriLioShowMoreScreen,
    private val repository: BaseActivity,
    private val navArgs: AppListItem
)  {

    suspend operator fun invoke() {
        screen.viewModel.scanner.run {
            AppInfoRepository.open(repository, navArgs.app.packageName)
        }
    }
}
