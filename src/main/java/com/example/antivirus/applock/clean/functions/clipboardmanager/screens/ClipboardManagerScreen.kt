/*
 * Lists clipboard entries in a RecyclerView and offers actions over them. onFragmentCreate must
 * set the lateinit viewModel before onCreateView reads it, or that access throws. onCreateView
 * wires six LiveData sources into ClipboardManagerObserver instances indexed 0 to 5, all tied to
 * the view lifecycle. Taps restart a ClipboardLoader job, start ClipboardDeleteSelected, go back,
 * or run a debounced NavigationAction. The adapter lives as long as the fragment, while binding
 * lives only as long as each view.
 */
package com.example.antivirus.applock.clean.functions.clipboardmanager.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MultiTypeListAdapter
import app.base.BaseFragment2
import app.base.NavigationAction
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.clipboard.ui.ClipboardItemListener
import app.launcher.CoroutineLauncher
import app.databinding2.ActionBarListBinding2
import app.db.tasks.AnalyticsLogger
import app.enummap.ScreenActionCallback
import app.ui.ads.AdUtils
import app.screens.ClipboardDeleteSelected
import app.screens.ClipboardManagerObserver
import app.viewmodel.ViewModelFactory
import clipboard.monitor.ClipboardLoader
import clipboard.monitor.ClipboardViewModel
import com.eliteantivirus.booster.applock.R

class ClipboardManagerScreen : BaseFragment2(),
    ClipboardItemListener, View.OnClickListener {
    /**
     * Cleared in onDestroyView; onClick's !! throws if a click arrives after that.
     */
    var binding: ActionBarListBinding2? = null

    /** The view's binding, as the list adapter reads it. */
    val mBinding: ActionBarListBinding2? get() = binding

    /**
     * Created with the fragment, so the same adapter is attached to each RecyclerView that a
     * recreated view builds.
     */
    val adapter = MultiTypeListAdapter(
        this
    )


    /**
     * The JVM getter is renamed because the default getViewModel would clash with the private
     * getViewModel function below.
     */
    @get:JvmName("clipboardViewModel")
    lateinit var viewModel: ClipboardViewModel


    /**
     * Comes from the close image's drawable in onCreateView.
     */
    var loadingAnimation: Animatable? = null

    val viewModelLazy = lazy(
        ScreenActionCallback<Any>(this, 15)
    )


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ActionBarListBinding2>(
            inflater,
            R.layout.clipboardmanager_clipboard_manager_screen,
            container,
            false
        )

        this.binding = binding

        binding.actionBarAdView.ignoreNativeAd = true
        val closeImage = binding.closeImage
        val drawable = closeImage.drawable
        // The cast throws if the layout gives closeImage a null or non-animatable drawable.
        loadingAnimation = drawable as Animatable


        binding.contentLayout.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.arrowImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)

        val context = activity
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates. Each observer gets the index of its source:
        // status 0, text 1, images 2, links 3, all items 4, files 5.
        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 0
                )
            )
        )
        viewModel.textItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 1
                )
            )
        )
        viewModel.imageItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 2
                )
            )
        )
        viewModel.linkItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 3
                )
            )
        )
        viewModel.itemsLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 4
                )
            )
        )
        viewModel.fileItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15, ClipboardManagerObserver(
                    this, 5
                )
            )
        )


        // Binds the adapter to the current view's lifecycle, not the fragment's, matching the
        // observers above.
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onFragmentCreate(
        savedInstanceState: Bundle?
    ) {
        // Scoped to this fragment, so the same view model is returned again while the fragment is
        // retained.
        viewModel = ViewModelProvider(this, ViewModelFactory).get(
            ClipboardViewModel::class.java
        )
    }

    /**
     * Unlike the detail and setting screens, transitions are cleared only after the enter
     * animation ends.
     */
    override fun onEnterAnimationDone() {
        setSharedElementEnterTransition(null)
        setReenterTransition(null)
    }

    private fun getViewModel(): ClipboardViewModel {
        return this.viewModel
    }

    override fun onClick(v: View) {
        binding!!.apply {


            when (v) {


                contentLayout -> {
                    with(getViewModel()) {
                        // Cancelling first keeps one load at a time: two quick taps cancel the
                        // first job and only the second runs. On the first tap loadJob is null and
                        // the safe call skips.
                        loadJob?.cancel()

                        val loader = ClipboardLoader(this)
                        // The job runs in viewModelScope, so it is cancelled when the view model
                        // is cleared.
                        loadJob =
                            AnalyticsLogger.launch(
                                viewModelScope
                            ) { loader.load() }
                    }
                }
                titleText -> {
                    // Without a base activity the tap does nothing.
                    baseActivity?.let { baseActivity ->
                        val deletion = ClipboardDeleteSelected(
                            this@ClipboardManagerScreen, baseActivity
                        )
                        // The deletion runs in the scope CoroutineLauncher gives for this
                        // fragment, not in the view model's scope.
                        CoroutineLauncher.scopeOf(
                            this@ClipboardManagerScreen
                        ).launchTask { deletion.deleteSelected() }
                    }
                }


                iconImage -> {
                    activity?.onBackPressed()
                }



                arrowImage -> {
                    runWithDebounce(
                        NavigationAction(
                            0x0B, this@ClipboardManagerScreen
                        )
                    )
                }


            }

        }
    }

    companion object {
        const val DEFAULT_LIMIT = 0
    }
}
