package batterysaver

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R
import viewmodel.JunkCleanState

/** Base of the battery saver result screen: the graph's view model and the set-up hooks. */
abstract class BaseResultScreen : BaseFragment() {
    val viewModel: JunkCleanState by navGraphViewModels(R.id.battery_saver_navigation)

    abstract fun initViews()

    open fun setupTransition(savedInstanceState: Bundle?) {}

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        setupTransition(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
