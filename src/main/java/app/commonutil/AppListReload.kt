package app.commonutil

import app.lock.AppInfoRepository
import app.scan.model.AppManagers
import kotlinx.coroutines.launch

/** Reads the installed apps again (for instance after the user-app list was collected), in the repository's scope. */
fun AppManagers.reload() {
    AppInfoRepository.scope.launch { AppInfoRepository.loadAll() }
}
