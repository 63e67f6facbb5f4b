/*
 * Shows a scrollable list of large video files backed by a BigFileViewModel, with select-all,
 * cancel, sort-by-name, size or date, and a sort-order toggle. onCreateView inflates the binding,
 * creates the adapter and registers its data observer. onActivityCreated attaches observers to
 * seven view-model LiveData streams and sets the click listeners. onDestroyView reverses the
 * registration, stops the animation and nulls the binding. UI events go only to the view model,
 * and list, loading and selection state comes back through the observer fields.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner.screens

import adapterutils.bindToLifecycle
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import app.base.FullScreenDialog
import app.bigfile.BigFileViewModel
import app.bigfile.ui.BigFileAdapter
import bigfileadapter.BigFilePhotosScreenBase as BigFileVideosScreenBase
import app.bigfile.ui2.BigFileBaseScreen
import app.bigfile.ui2.BigFileViewModelFactory
import app.bigfile.ui2.FragmentArgsProvider
import app.bigfile.ui2.VideoScreenObserver
import app.bigfile.ui2.VideoSizeCoroutine
import app.bigfile.ui2.VideoSortFilterObserver
import app.callback.Callback
import app.features.FeatureLauncher
import com.applovin.mediation.nativeAds.a_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import databinding.BigfileListVideoScreenBinding
import java.text.DecimalFormat
import app.appmanager.ObserverDelegate
import app.lock3.SortField

class BigFileListVideoScreen : 
    BigFileBaseScreen(), 
    BigFileVideosScreenBase, 
    Callback,
    View.OnClickListener {

    /**
     * Non-null only from onCreateView to onDestroyView; the !! uses throughout assume that window.
     */
    var binding: BigfileListVideoScreenBinding? = null
    /**
     * Assigned in onCreateView; onActivityCreated and onDestroyView read it, so it must exist
     * before either runs.
     */
    lateinit var adapter: BigFileAdapter
    /**
     * Assigned in onActivityCreated and stopped in onDestroyView; the safe call covers a view
     * destroyed before it was set.
     */
    var ___imgAnimation: Animatable? = null

    /**
     * Resolved lazily from the owner and factory that the two producer objects supply.
     */
    override val fileListViewModel: BigFileViewModel by viewModels(
        ownerProducer = FragmentArgsProvider(this, 4),
        factoryProducer = BigFileViewModelFactory(this, 0),
    )
    /**
     * Pattern with up to two optional fraction digits, e.g. 12.5 gives "12.5" and 7.0 gives "7".
     */
    val sizeFormat = DecimalFormat("#.##")
    /**
     * A Lazy holder, not a delegate: the initializer runs on the first read of lazyHelper.value.
     */
    val lazyHelper = lazy(BigFileViewModelFactory<FeatureLauncher>(this, 1))
    val ___dataObeserver = ObserverDelegate(this, 5)
    val ___screenTitle = "Videos"

    /**
     * Five observer instances built with this screen and a distinct integer each, attached in
     * onActivityCreated.
     */
    val loadingObserver = VideoScreenObserver(this, 0)
    val selectionObserver = VideoScreenObserver(this, 1)
    val allSelectedObserver = VideoScreenObserver(this, 2)
    val filesObserver = VideoScreenObserver(this, 3)
    val selectedCountObserver = VideoScreenObserver(this, 4)

    override fun getParams() = ___screenTitle
    
    /**
     * Clears the selected state of all three sort labels, which onClick uses to skip taps on the
     * active field.
     */
    fun clearSortSelection() {
        binding!!.sortNameText.isSelected = false
        binding!!.sortSizeText.isSelected = false
        binding!!.sortDateText.isSelected = false
    }

    /**
     * Any fragment already registered under this dialog's simple class name is dismissed first,
     * then the new dialog is shown under that same name.
     */
    fun openDialog(dialog: BaseFullScreenDialogFragment) {
        val __tag = requireActivity()
            .supportFragmentManager
            .findFragmentByTag(dialog.javaClass.simpleName)

        // A fragment with that tag that is not a FullScreenDialog makes the cast throw.
        if (__tag != null) {
            (__tag as FullScreenDialog).dismiss()
        }

        dialog.show(
            requireActivity().supportFragmentManager,
            dialog.javaClass.kotlin.simpleName,
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed through viewLifecycleOwner, so registrations end with the view and are not
        // duplicated when it is recreated.
        fileListViewModel.allFiles.observe(
            viewLifecycleOwner,
            filesObserver,
        )

        // isEmpty feeds selectedCountObserver and selectedSize feeds selectionObserver here.
        fileListViewModel.isEmpty.observe(
            viewLifecycleOwner,
            selectedCountObserver,
        )

        fileListViewModel.isLoading.observe(
            viewLifecycleOwner,
            loadingObserver,
        )

        fileListViewModel.allSelected.observe(
            viewLifecycleOwner,
            allSelectedObserver,
        )

        fileListViewModel.selectedSize.observe(
            viewLifecycleOwner,
            selectionObserver,
        )

        fileListViewModel.sortOrder.observe(
            viewLifecycleOwner,
            VideoSortFilterObserver(this, 0),
        )

        fileListViewModel.sortField.observe(
            viewLifecycleOwner,
            VideoSortFilterObserver(this, 1),
        )

        // The cast throws if animImg's drawable is not Animatable.
        ___imgAnimation = binding!!.animImg.drawable as Animatable

        binding!!.selectAllIcon.setOnClickListener(this)
        binding!!.cancelBtn.setOnClickListener(this)
        // scanLabel uses a separate listener object rather than onClick.
        binding!!.scanLabel.setOnClickListener(a_2(this, 12))
        binding!!.sortSizeText.setOnClickListener(this)
        binding!!.sortDateText.setOnClickListener(this)
        binding!!.sortNameText.setOnClickListener(this)
        binding!!.orderBtn.setOnClickListener(this)

        bindToLifecycle(adapter, viewLifecycleOwner)
    }

    /**
     * Compares v with each bound view in order; a null or unmatched view falls through. If
     * sortDateText is already selected, a tap on it returns before setSortField, but a tap on it
     * while size is the selected label sends DATE.
     */
    override fun onClick(v: View?) {
        if (v == binding!!.selectAllIcon) {
            fileListViewModel.toggleSelectAll()
        } else if (v == binding!!.cancelBtn) {
            goBack()
        } else if (v == binding!!.sortSizeText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.SIZE)
        } else if (v == binding!!.sortNameText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.NAME)
        } else if (v == binding!!.sortDateText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.DATE)
        } else if (v == binding!!.orderBtn) {
            fileListViewModel.toggleSortOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BigfileListVideoScreenBinding
            .inflate(inflater, container, false)

        // Item changes do not resize the RecyclerView itself, so its own layout pass is skipped.
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = BigFileAdapter(requireContext(), this)

        binding!!.recyclerView.adapter = adapter

        // Matched by the unregister call in onDestroyView.
        adapter.registerAdapterDataObserver(___dataObeserver)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removed here because the adapter field stays alive after the view is destroyed.
        adapter.unregisterAdapterDataObserver(___dataObeserver)

        ___imgAnimation?.stop()
        // Lets the old view hierarchy be released while the fragment lives on.
        binding = null
    }

    /**
     * Skipped when getBaseActivity returns null; the launched work is cancelled with the
     * fragment's lifecycleScope.
     */
    override fun run() {
        getBaseActivity()?.let { it -> 
            lifecycleScope.launch { VideoSizeCoroutine.load(it, this@BigFileListVideoScreen) }
        }
    }
}
