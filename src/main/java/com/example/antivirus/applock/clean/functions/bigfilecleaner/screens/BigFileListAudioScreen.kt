/*
 * Shows a sortable, selectable file list titled "Audios" and binds it to a BigFileViewModel.
 * onCreateView builds the RecyclerView and its adapter. onActivityCreated, which needs that
 * adapter, subscribes one observer per view-model LiveData and wires the sort, select-all and back
 * buttons. Clicks feed the view model: the field buttons set the sort field, the sort button flips
 * the order, and imageItem3 toggles select-all. run launches the clean-size collection, and
 * showDialogFragment replaces any open dialog of the same class.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import drarotor.ui.LiveDataObserver as ObserverAdapter
import databinding.BigfileListAudioScreenBinding
import java.text.DecimalFormat
import app.base.FullScreenDialog
import app.bigfile.ui2.AudioScreenObserver
import app.lock3.SortField
import app.bigfile.ui.AudioClickListener
import app.adapters2.MultiTypeListAdapter
import app.callback.Callback
import app.bigfile.ui2.AudioListObserver
import app.bigfile.ui2.FragmentArgsProvider
import app.bigfile.ui2.AudioCleanSizeCollector
import app.bigfile.ui2.AudioScreenFactory
import app.appmanager.ObserverDelegate
import app.ui.ads.AdUtils
import app.bigfile.ui2.BigFileBaseScreen
import app.bigfile.BigFileViewModel
import app.features.FeatureLauncher

class BigFileListAudioScreen : BigFileBaseScreen(), AudioClickListener, Callback,
    View.OnClickListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in each onCreateView; reading it before the first view exists throws because it is
     * lateinit.
     */
    lateinit var adapter: MultiTypeListAdapter

    var binding: BigfileListAudioScreenBinding? = null

    /**
     * Taken from imageItem1's drawable in onActivityCreated and stopped in onDestroyView.
     */
    var progressAnimatable: Animatable? = null

    private val adapterDataObserver = ObserverDelegate(this, 1)

    private val filesObserver = AudioScreenObserver(this, 3)

    private val emptyObserver = AudioScreenObserver(this, 4)

    private val allSelectedObserver = AudioScreenObserver(this, 2)

    /**
     * The factory runs on the first read of value and its result is cached; Kotlin's default lazy
     * mode synchronizes that first run.
     */
    val lazyItems = lazy(AudioScreenFactory<FeatureLauncher>(this, 1))

    private val loadingObserver = AudioScreenObserver(this, 0)

    private val selectionObserver = AudioScreenObserver(this, 1)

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
     * Unselects all three sort-field buttons; does nothing once the binding is gone.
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
        // Tied to viewLifecycleOwner, so they detach when the view is destroyed.
        viewModel2.allFiles.observe(viewLifecycleOwner, filesObserver)
        viewModel2.isEmpty.observe(viewLifecycleOwner, emptyObserver)
        viewModel2.isLoading.observe(viewLifecycleOwner, loadingObserver)
        viewModel2.selectedSize.observe(viewLifecycleOwner, selectionObserver)
        viewModel2.allSelected.observe(viewLifecycleOwner, allSelectedObserver)

        // Uses adapter, so this must follow onCreateView.
        AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner)

        viewModel2.sortOrder.observe(viewLifecycleOwner, ObserverAdapter(9, AudioListObserver(this, 0)))
        viewModel2.sortField.observe(viewLifecycleOwner, ObserverAdapter(9, AudioListObserver(this, 1)))

        binding?.let {
            // The cast throws if imageItem1's drawable does not implement Animatable.
            progressAnimatable = it.imageItem1.drawable as Animatable
            it.sortButton.setOnClickListener(this@BigFileListAudioScreen)
            it.toggleButton.setOnClickListener(this@BigFileListAudioScreen)
            // selectAllButton gets its own listener object instead of this screen's onClick.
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
        binding = BigfileListAudioScreenBinding.inflate(inflater, container, false)
        binding?.let {
            // With a fixed size, RecyclerView can skip relayout of the list itself when only the
            // adapter's contents change.
            it.recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity)
            it.recyclerView.setLayoutManager(linearLayoutManager)
            // The adapter reports item clicks back to this screen through AudioClickListener.
            adapter = MultiTypeListAdapter(this as AudioClickListener)
            it.recyclerView.setAdapter(adapter)
            // Registered here and unregistered in onDestroyView, so each view holds one
            // registration.
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done before binding is cleared; the adapter outlives the view until the next
        // onCreateView replaces it.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        progressAnimatable?.stop()
        binding = null
    }

    override fun run() {
        // Without a host activity nothing is launched.
        val hostActivity = getBaseActivity()
        if (hostActivity != null) {
            // The collector receives the host activity captured above and runs only while the
            // fragment is at least STARTED.
            lifecycleScope.launchWhenStarted { AudioCleanSizeCollector(this@BigFileListAudioScreen, hostActivity).collect() }
        }
    }

    override fun getParams(): String {
        return title
    }

    override fun onClick(view: View) {
        binding?.let {
            with(it){
                // Views are compared by identity with the binding's buttons; taps arriving after
                // onDestroyView are ignored because binding is null.
                if (view === sortButton) {
                    viewModel2.toggleSortOrder()
                } else if (view === toggleButton) {
                    goBack()
                } else if (view === sizeButton) {
                    // A tap on the field that is already selected returns early, so this handler
                    // never sets the same sort field twice in a row.
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.setSortField(SortField.SIZE)
                } else if (view === nameButton) {
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.setSortField(SortField.NAME)
                } else if (view === dateButton) {
                    if (view.isSelected) {
                        return
                    }
                    viewModel2.setSortField(SortField.DATE)
                } else if (view === imageItem3) {
                    viewModel2.toggleSelectAll()
                }
            }
        }
    }

    override fun showDialogFragment(fullScreenDialog: FullScreenDialog) {
        // Looked up by the class's simple name, the same tag that show uses below.
        val findFragmentByTag =
            requireActivity().supportFragmentManager.findFragmentByTag(fullScreenDialog.javaClass.getSimpleName())
        if (findFragmentByTag != null) {
            (findFragmentByTag as FullScreenDialog).dismiss()
        }
        fullScreenDialog.show(
            requireActivity().supportFragmentManager,
            fullScreenDialog::class.simpleName
        )
    }
}
