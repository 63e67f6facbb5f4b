/*
 * Suspends the caller while the cleaner screen's view model runs scan().
 */
package app.bigfile.ui2

import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen

object CleanerStartCoroutine {

    suspend fun start(screen: BigFileCleanerScreen) {
        screen.viewModel.scan()
    }
}
