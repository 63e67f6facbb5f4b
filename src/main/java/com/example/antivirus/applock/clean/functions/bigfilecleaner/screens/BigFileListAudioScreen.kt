package com.example.antivirus.applock.clean.functions.bigfilecleaner.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import app.ui.ads.MediaLoader
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.databinding2.BaseDataBinding
import java.text.DecimalFormat
import app.base.DialogFragmentBase
import app.base.FullScreenDialog
import app.bigfile.ui2.AudioScreenObserver
import app.lock3.SortField
import app.bigfile.ui.AudioClickListener
import app.adapters2.MultiTypeListAdapter
import app.callback.Callback
import app.bigfile.ui2.AudioListObserver
import app.bigfile.ui2.FragmentArgsProvider
import app.bigfile.ui2.AudioScreenActionJob
import app.bigfile.ui2.AudioScreenFactory
import app.bigfile.ui2.AudioStateHandler
import app.bigfile.ui2.BigFileBaseScreen
import app.bigfile.BigFileViewModel

class BigFileListAudioScreen : BigFileBaseScreen(), AudioClickListener, Callback,
    View.OnClickListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView, which runs before the other methods that read it.
     */
    lateinit var adapter: MultiTypeListAdapter

    var binding: BaseDataBinding? = null

    var progressAnimatable: Animatable? = null

    private val adapterDataObserver = AudioScreenObserver(this, 1)

    private val filesObserver = AudioListObserver(this, 3)

    private val errorObserver = AudioListObserver(this, 1)

    private val refreshObserver = AudioListObserver(this, 4)

    val lazyItems = lazy(AudioScreenFactory(this, 1))

    private val loadingObserver = AudioListObserver(this, 0)

    private val selectionObserver = AudioListObserver(this, 2)

    val sizeFormat = DecimalFormat("#.##")

    private val title = "Audios"

    /**
     * Scoped to the owner FragmentArgsProvider returns (this screen), so fragments using the same owner share
     * one instance.
     */
    val viewModel2: BigFileViewModel by viewModels(
        ownerProducer = FragmentArgsProvider(this, 0),
        factoryProducer = AudioScreenFactory(this, 0)
    )

    /**
     * Deselects all three sort buttons. Does nothing once the view is gone.
     */
    fun clearSortSelection() {
        binding?.let {
            it.sizeButton.isSelected = false
            it.nameButton.isSelected = false
            it.dateButton.isSelected = false
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        viewModel2.let {
            it.files.observe(
                viewLifecycleOwner, filesObserver
            )
        }

        viewModel2.let {
            it.refreshEvent.observe(
                viewLifecycleOwner,
                refreshObserver
            )
        }

        viewModel2.let {
            it.loading.observe(
                viewLifecycleOwner,
                loadingObserver
            )
        }

        viewModel2.let {
            it.selection.observe(
                viewLifecycleOwner,
                selectionObserver
            )
        }

        viewModel2.let {
            it.error.observe(
                viewLifecycleOwner,
                errorObserver
            )
        }

        // Relies on adapter from onCreateView, which always runs before onActivityCreated.
        MediaLoader.bindToLifecycle(adapter, viewLifecycleOwner)

        viewModel2.let {
            it.listState.observe(
                viewLifecycleOwner,
                ObserverAdapter(9, AudioStateHandler(this, 0))
            )
        }

        viewModel2.let {
            it.actionState.observe(
                viewLifecycleOwner,
                ObserverAdapter(9, AudioStateHandler(this, 1))
            )
        }

        binding?.let {
            // The cast throws unless imageItem1's drawable is an Animatable.
            progressAnimatable = it.imageItem1.drawable as Animatable
            it.sortButton.setOnClickListener(this@BigFileListAudioScreen)
            it.toggleButton.setOnClickListener(this@BigFileListAudioScreen)
            it.selectAllButton.setOnClickListener(a_2(this@BigFileListAudioScreen, 8))
            it.nameButton.setOnClickListener(this@BigFileListAudioScreen)
            it.dateButton.setOnClickListener(this@BigFileListAudioScreen)
            it.sizeButton.setOnClickListener(this@BigFileListAudioScreen)
            it.imageItem3.setOnClickListener(this@BigFileListAudioScreen)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = DataBindingUtil.inflate<app.databinding2.BaseDataBinding>(
            inflater,
            R.layout.bigfile_list_audio_screen,
            container,
            false
        )
        binding = inflate
        binding?.let {
            // Declares that item changes do not change the RecyclerView's own size, letting it
            // skip relayout.
            it.recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity)
            it.recyclerView.setLayoutManager(linearLayoutManager)
            adapter = MultiTypeListAdapter(this as AudioClickListener)
            it.recyclerView.setAdapter(adapter)
            // Paired with the unregister in onDestroyView, once per created view.
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        // Stops the progress animation so it does not keep running after the view is gone.
        progressAnimatable?.stop()
        binding = null
    }

    override fun run() {
        val hostActivity = baseActivity
        // Without a host activity the action request is dropped.
        if (hostActivity != null) {
            // Waits until the fragment is at least STARTED before running.
            lifecycleScope.launchWhenStarted(AudioScreenActionJob(this, hostActivity, null))
        }
    }

    override fun getParams(): String {
        return title
    }

    override fun onClick(view: View) {
        binding?.let {
            with(it){
                if (view === sortButton) {
                    viewModel2.toggleSortMenu()
                } else if (view === toggleButton) {
                    onToggleClicked()
                } else if (view === sizeButton) {
                    // A selected button marks the active sort field, so clicking it again does not
                    // re-sort.
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.sortBy(SortField.SIZE)
                } else if (view === nameButton) {
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.sortBy(SortField.NAME)
                } else if (view === dateButton) {
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.sortBy(SortField.DATE)
                } else if (view === imageItem3) {
                    viewModel2.performAction()
                }
            }
        }
    }

    override fun showDialogFragment(fullScreenDialog: FullScreenDialog) {
        // The lookup tag is the dialog's simple class name, matching the tag passed to show below.
        val findFragmentByTag =
            requireActivity().supportFragmentManager.findFragmentByTag(fullScreenDialog.javaClass.getSimpleName())
        // Any dialog already shown under that tag is dismissed first, keeping at most one. The
        // cast throws if a different fragment type holds the tag.
        if (findFragmentByTag != null) {
            (findFragmentByTag as DialogFragmentBase).dismiss()
        }
        fullScreenDialog.show(
            requireActivity().supportFragmentManager,
            fullScreenDialog::class.simpleName
        )
    }
}
