/*
 * Each call builds the audio view model factory for mode 0, or a FeatureLauncher for the screen
 * for any other mode.
 */
package app.bigfile.ui2

import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import app.features.FeatureLauncher
import app.bigfile2.BigFileType
import app.bigfile.BigFileViewModelFactory

@Suppress("UNCHECKED_CAST")
class AudioScreenFactory<T>(
    private val screen: BigFileListAudioScreen,
    private val mode: Int,
) : () -> T {

    /**
     * T is erased, so a wrong T fails only where the caller uses the result, not inside this cast.
     */
    override fun invoke(): T =
        when (mode) {
            0 -> BigFileViewModelFactory(screen.requireActivity().application, screen.getViewModel().bigFileManager, BigFileType.AUDIO)
            else -> FeatureLauncher(screen)
        } as T
}
