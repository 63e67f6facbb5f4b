/*
 * Suspends while the view model's app info repository checks one app, identified by package name,
 * for the given activity.
 */
package app.belrilio.screens

import app.base.BaseActivity
import model.AppItemWithCache
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen

internal suspend fun BelriLioResultScreen.runAppInfoCheck(
    activity: BaseActivity,
    appItem: AppItemWithCache
) {
    viewModel.appInfoRepository.checkApp(
        activity,
        appItem.appInfo.packageName
    )
}
