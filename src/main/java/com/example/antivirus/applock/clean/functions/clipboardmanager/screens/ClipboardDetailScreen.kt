/*
 * Shows one saved clipboard entry: its time, formatted by Prefs, and its text, plus three tap
 * targets. The entry comes from clipboardItem, which only bindItem reads; onCreateView calls
 * bindItem once, so a value set later reaches the views only if bindItem runs again.
 * onFragmentCreate builds the view model and starts ClipboardDetailLoader. Tapping the title
 * clears the entry and leaves, the icon just leaves, and the arrow runs a debounced
 * NavigationAction.
 */
package com.example.antivirus.applock.clean.functions.clipboardmanager.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import app.base.BaseFragment2
import app.base.NavigationAction
import app.bigfile.ui2.FragmentArgsProvider
import androidx.lifecycle.lifecycleScope
import app.databinding2.IconTextRowBinding
import app.db.tasks.AnalyticsLogger
import app.features.Prefs
import app.model.ClipboardItem
import app.screens.ClipboardDetailLoader
import app.screens.ClipboardDetailScreenArgs
import clipboard.monitor.ClipboardClearer
import clipboard.monitor.ClipboardDetailViewModel
import com.eliteantivirus.booster.applock.R

class ClipboardDetailScreen : BaseFragment2(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in bindItem and onClick
     * throw outside that window.
     */
    private var binding: IconTextRowBinding? = null
    /**
     * Despite its name, this lazily reads the ClipboardDetailScreenArgs navigation arguments, not
     * a view model.
     */
    val viewModelLazy = NavArgsLazy(
        ClipboardDetailScreenArgs::class,
        FragmentArgsProvider(
            this, 5
        )
    )

    /**
     * While null, bindItem leaves the layout defaults and a title tap only goes back.
     */
    var clipboardItem: ClipboardItem? = null


    lateinit var viewModel: ClipboardDetailViewModel

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<IconTextRowBinding>(
            inflater,
            R.layout.clipboardmanager_detail_screen,
            container,
            false
        )

        this.binding = b
        bindItem()


        b.titleText.setOnClickListener(this)
        b.iconImage.setOnClickListener(this)
        b.arrowImage.setOnClickListener(this)
        return b.root
    }

    fun bindItem() {
        clipboardItem?.let { clipboardItem ->
            binding!!.countText.text = Prefs.formatTimestamp(
                (clipboardItem.time), context
            )

            val binding = binding!!


            binding.subtitleText.text = clipboardItem.text
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onFragmentCreate(
        savedInstanceState: Bundle?
    ) {
        setSharedElementEnterTransition(null)
        setReenterTransition(null)


        // Reflection needs a public no-argument constructor. The instance is created fresh with
        // each fragment creation, not fetched from a ViewModelProvider.
        viewModel = ClipboardDetailViewModel::class.java.getConstructor()
            .newInstance()

        val loader = ClipboardDetailLoader(
            this
        )
        // launchWhenCreated suspends the load until the fragment is at least CREATED.
        lifecycleScope.launchWhenCreated { with(loader) { load() } }
    }

    override fun onClick(v: View) {
        binding!!.apply {

            when (v) {
                titleText -> {
                    clipboardItem?.let { clipboardItem ->

                        with(viewModel) {
                            // The clearer receives the view model and the entry, and runs in the
                            // view model's scope.
                            val clearer = ClipboardClearer(
                                this,
                                clipboardItem
                            )
                            AnalyticsLogger.launch(scope) { clearer.clear() }
                        }
                    }
                    // Back is pressed at once, without waiting for the launched clear, so clearing
                    // can finish after the screen has closed.
                    requireActivity().onBackPressed()
                }

                iconImage -> {
                    requireActivity().onBackPressed()
                }

                arrowImage -> {
                    runWithDebounce(
                        NavigationAction(
                            0x0B, this@ClipboardDetailScreen
                        )
                    )
                }


            }

        }
    }
}
