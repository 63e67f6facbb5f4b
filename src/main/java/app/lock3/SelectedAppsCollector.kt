package app.lock3

import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SelectedAppsCollector(
   private val viewModel: AppsViewModel,
   private val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {
   /** The form the Java refresh lambda builds, with the (unused) completion of a coroutine lambda. */
   constructor(viewModel: AppsViewModel, activity: AppCompatActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, activity)


   /**
    * Logs the count of checked apps, then clears the package cache for each one in list order.
    */
   override suspend operator fun invoke(scope: CoroutineScope) {
      val selected = viewModel.selectedApps.value?.filter { it.checked }

      // Both analytics calls run before the null check, so a missing list still reports "0".
      Analytics.setProperty("Apps", selected?.size?.toString() ?: "0")
      Analytics.logEvent("Install", selected?.size?.toString() ?: "0")
      if (selected == null) {
         return
      }

      for (item in selected) {
         // stop as soon as the calling scope is no longer active
         if (!com.bumptech.glide.isScopeActive(scope)) {
            break
         }
         viewModel.repository.clearPackageCache(activity, item.appEntity)
      }
   }
}
