package app.bigfile.ui2

import app.bigfile.BigFileViewModelFactory
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListOtherScreen
import app.bigfile2.BigFileType
import app.features.FeatureLauncher

class OtherListViewModelFactory(private val screen : BigFileListOtherScreen,private val kind : Int) : ()-> Any?{
    override fun invoke(): Any? = when(kind){
        // requireActivity() throws if the screen is detached. Any other kind returns a
        // FeatureLauncher.
        0 -> BigFileViewModelFactory(screen.requireActivity().application,screen.viewModel.bigFileManager,BigFileType.OTHER)
        else -> FeatureLauncher(screen)
    }

}
