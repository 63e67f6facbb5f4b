package app.ui.holders

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.databinding2.AppInstallItemBaseBinding
import app.lansalor.AppHelper
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.functions.belrilio.VirusResultItem
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen
import kotlinx.coroutines.launch

/**
 * A row of the virus scan result for one flagged app; [item] is the result bound last. Uninstall
 * asks the system to remove the app; Skip puts it on the ignore list, which the result then leaves out.
 */
class ResultItemViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: AppInstallItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    var item: Any? = null

    init {
        binding.uninstallButton.setOnClickListener(this)
        binding.skipButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val packageName = (item as? VirusResultItem.MaliciousAppItem)?.appItem?.entity?.packageName ?: return
        if (v == binding.uninstallButton) {
            AppInfoRepository.removeApp(v.context, packageName)
        } else {
            (adapter.extra as BelriLioResultScreen).lifecycleScope.launch {
                AppHelper.getAppInstance().repository.ignoreVirus(listOf(packageName), true)
            }
        }
    }
}
