/*
 * Shows the home sale layout and connects it to PurchaseViewModel through three IapSaleCallback
 * instances: kind 0 for buy clicks, kind 1 for the layout's visibility changes and kind 2 for
 * premiumState updates. The view model is taken once at construction. The binding is cleared in
 * onDestroyView, so the fragment does not keep the view after it is gone.
 */
package app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.billing.PurchaseViewModel
import app.observers.CallbackObserver
import app.databinding2.HomeSaleBaseBinding as HomeIapSaleBinding

class HomeIapSaleFragment : Fragment() {
    
    private var binding: HomeIapSaleBinding? = null
    /**
     * Readable from outside so that IapSaleCallback can start purchases through it.
     */
    lateinit var viewModel : PurchaseViewModel
        private set

    init {
        viewModel = PurchaseViewModel.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeIapSaleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.homeSaleLayout.setOnBuyClickListener(IapSaleCallback(this, 0))

        binding!!.homeSaleLayout.setVisibilityListener(IapSaleCallback(this, 1))

        // Observed with viewLifecycleOwner, so the observer is bound to the current view and is
        // registered again for each new view.
        viewModel.premiumState.observe(viewLifecycleOwner, CallbackObserver(1, IapSaleCallback(this, 2)))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val UNSET = 0
    }
}
