/*
 * A full-screen dialog that lists apps and lets the user put them on an ignore list kept by
 * HomeViewModel. The view is inflated in onCreateView, and the click targets and list are wired in
 * onViewCreated. Clicks on the icon close the dialog. Clicks on the title take the package names
 * of the view model's refreshJob items and pass them to addIgnoreLists. Every binding access uses
 * !!, so clicks and setup rely on onCreateView having run first.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import com.eliteantivirus.booster.applock.R
import app.databinding2.ImageListBinding as DialogAddIgnoreBoostBinding
import app.ui.adapter.AppListAdapter
import app.ui.adapter.AppListener
import kotlinx.coroutines.launch
import app.home2.HomeViewModel

class AddIgnoreBatterySaverScreen : BaseFullScreenDialogFragment(), AppListener,
    View.OnClickListener {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Null until onCreateView assigns it, and each !! below depends on that order.
     */
    private var binding: DialogAddIgnoreBoostBinding? = null
    private var animatable: Animatable? = null
    private val adapter = AppListAdapter(this)

    val viewModel: HomeViewModel by viewModels()

    override fun onClick(v: View) {
        when (v) {
            binding!!.mIconView -> {
                dismiss()
            }
            binding!!.mTitleView -> {
                val value = viewModel
                // A null refreshJob value means nothing has loaded yet, so no ignore call is made;
                // otherwise every loaded item contributes its appEntity.packageName.
                val ids = value.refreshJob.value?.map { it.appEntity.packageName }
                if (ids != null) {
                    // The suspend call runs in viewModelScope, so it is tied to the view model's
                    // lifetime rather than to this dialog's view.
                    value.viewModelScope.launch { value.addIgnoreLists(ids) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddIgnoreBoostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails at runtime if mActionView's drawable is not an Animatable.
        animatable = binding!!.mActionView.drawable as Animatable
        binding!!.mIconView.setOnClickListener(this)
        binding!!.mTitleView.setOnClickListener(this)
        binding!!.mListView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualifier picks this fragment's AppListAdapter.
            adapter = this@AddIgnoreBatterySaverScreen.adapter
        }
        viewModel.items.observe(viewLifecycleOwner) { appModels ->

        }

        viewModel.refreshJob.observe(viewLifecycleOwner) { appModels ->

        }
        viewModel.result.observe(viewLifecycleOwner) { result ->

        }
    }
}
