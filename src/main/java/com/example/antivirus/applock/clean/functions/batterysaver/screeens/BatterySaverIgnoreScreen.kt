/*
 * A full-screen dialog that shows the current ignore list through IgnoreListAdapter and
 * ItemListViewModel. The icon dispatches an AddIgnoreNavigation to move on to adding entries, and
 * the title closes the dialog. The binding exists only between onCreateView and onDestroyView, and
 * every !! access assumes it is called inside that window. Observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import com.eliteantivirus.booster.applock.R
import databinding.DialogMemoryBoostIgnoreBinding
import app.ui.adapter.IgnoreListAdapter
import app.ui.adapter.IgnoreListener as IgnoreListListener
import app.navigation.AddIgnoreNavigation
import app.home2.ItemListViewModel

class BatterySaverIgnoreScreen : BaseFullScreenDialogFragment(), View.OnClickListener, IgnoreListListener {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: DialogMemoryBoostIgnoreBinding? = null
    private var animatable: Animatable? = null
    val viewModel: ItemListViewModel by viewModels()

    private val adapter = IgnoreListAdapter(this)


    override fun onClick(v: View) {
        when (v) {
            binding!!.mIconView -> {
                // Passes this fragment as the host together with 0, the same value as defaultMode.
                dispatch(AddIgnoreNavigation(this, 0))
            }
            binding!!.mTitleView -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogMemoryBoostIgnoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, since the fragment instance
        // can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animatable = binding!!.arrowView.drawable as Animatable
        binding!!.mIconView.setOnClickListener(this)
        binding!!.mTitleView.setOnClickListener(this)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because inside apply, adapter refers to the RecyclerView's
            // property rather than this fragment's field.
            adapter = this@BatterySaverIgnoreScreen.adapter
        }
        viewModel.items.observe(viewLifecycleOwner) { appModels ->

        }

        viewModel.state.observe(viewLifecycleOwner) { state ->

        }
        viewModel.result.observe(viewLifecycleOwner) { result ->

        }
    }

}
