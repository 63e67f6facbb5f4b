package app.cooler

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.booster.adapters.CpuCoolerHeaderViewHolder
import app.booster.adapters.CpuCoolerItemViewHolder
import app.booster.adapters.CpuCoolerListener
import com.eliteantivirus.booster.applock.R
import cpuitems.CpuAppItem

/** Base of the CPU cooler result screen: the graph-scoped cooler view model and the list's row taps. */
abstract class CoolerScreenBase : BaseFragment2(), CpuCoolerListener {

    val coolerViewModel: CpuCoolerResultViewModel
        get() = coolerViewModelOf(this)

    private val rowClick = CpuCoolerListener.OnRowClick { _, _, holder ->
        val item = when (holder) {
            is CpuCoolerItemViewHolder -> holder.item
            is CpuCoolerHeaderViewHolder -> holder.item
            else -> null
        }
        if (item != null) onItemClick(item)
    }
    override val itemClickListener: CpuCoolerListener.OnRowClick get() = rowClick
    override val switchListener: CpuCoolerListener.OnRowClick get() = rowClick

    abstract fun setupObservers()

    abstract fun onItemClick(item: CpuAppItem)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // A screen restored without a scan behind it has nothing to show.
        if (!coolerViewModel.isInitialized) requireActivity().finish()
    }

    companion object {
        /** Shared by every screen of the cpu_cooler_navigation graph. */
        fun coolerViewModelOf(fragment: Fragment): CpuCoolerResultViewModel =
            ViewModelProvider(fragment.findNavController().getBackStackEntry(R.id.cpu_cooler_navigation))
                .get(CpuCoolerResultViewModel::class.java)
    }
}
