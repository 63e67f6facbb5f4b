/*
 * Shows a scrollable list of large image files backed by a BigFileViewModel, with a select-all
 * toggle, a cancel button, sort labels for name, size and date, and a sort-order button. The
 * binding and RecyclerView adapter are created in onCreateView. The view model's LiveData streams
 * and all click listeners are wired in onActivityCreated. onDestroyView removes the adapter
 * observer and drops the binding, so the binding exists only between those two callbacks. Taps
 * only send requests to the view model, and changes come back through the observer fields.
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
import bigfileadapter.BigFilePhotosScreenBase
import app.bigfile.ui2.BigFileBaseScreen
import app.bigfile.ui2.BigFilePhotosScreenObserver
import app.bigfile.ui2.FragmentArgsProvider
import app.bigfile.ui2.photoSizeLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.bigfile.ui2.PhotosScreenFactory
import app.bigfile.ui2.PhotosSortObserver
import app.callback.Callback
import app.features.FeatureLauncher
import com.applovin.mediation.nativeAds.a_2
import databinding.BigfileListPhotoScreenBinding
import java.text.DecimalFormat
import app.appmanager.ObserverDelegate
import app.lock3.SortField

class BigFileListPhotosScreen : 
    BigFileBaseScreen(), 
    BigFilePhotosScreenBase, 
    Callback,
    View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; every !! access below relies on being
     * called while the view exists.
     */
    var ___layoutBinding: BigfileListPhotoScreenBinding? = null
    /** The layout binding, under the name the list observers read it by. */
    val binding: BigfileListPhotoScreenBinding? get() = ___layoutBinding
    /**
     * Created in onCreateView, before onActivityCreated binds it to the view lifecycle; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BigFileAdapter
    /**
     * Nullable so onDestroyView can stop it with a safe call even if onActivityCreated never
     * assigned it.
     */
    var ___imgAnimation: Animatable? = null

    /**
     * Created lazily on first access, scoped to the owner from the ownerProducer object and built
     * by the factoryProducer object.
     */
    override val fileListViewModel: BigFileViewModel by viewModels(
        ownerProducer = FragmentArgsProvider(this, 3),
        factoryProducer = PhotosScreenFactory(this, 0),
    )
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 3.14159 becomes "3.14" and
     * 2.0 becomes "2".
     */
    val sizeFormat = DecimalFormat("#.##")
    /**
     * The initializer runs on first read and its result is cached for later reads.
     */
    val ___fragmentHelper by lazy(PhotosScreenFactory<FeatureLauncher>(this, 1))
    val ___screenTitle = "Images"
    val ___dataObeserver = ObserverDelegate(this, 4)

    /**
     * The five instances differ only by the integer passed with this screen; each is attached to
     * one LiveData in onActivityCreated.
     */
    val loadingObserver = BigFilePhotosScreenObserver(this, 0)
    val selectionObserver = BigFilePhotosScreenObserver(this, 1)
    val allSelectedObserver = BigFilePhotosScreenObserver(this, 2)
    val filesObserver = BigFilePhotosScreenObserver(this, 3)
    val selectedCountObserver = BigFilePhotosScreenObserver(this, 4)

    override fun getParams() = ___screenTitle
    
    /**
     * Deselects all three sort labels; onClick treats a selected label as the active field and
     * ignores taps on it.
     */
    fun clearSortSelection() {
        ___layoutBinding!!.sortNameText.isSelected = false
        ___layoutBinding!!.sortSizeText.isSelected = false
        ___layoutBinding!!.sortDateText.isSelected = false
    }

    /**
     * Replaces any shown dialog of the same class, because lookup and show both use the dialog's
     * simple class name as the tag.
     */
    fun openDialog(dialog: BaseFullScreenDialogFragment) {
        val __tag = requireActivity().supportFragmentManager.findFragmentByTag(dialog.javaClass.simpleName)

        // The cast throws ClassCastException if a fragment of another type holds that tag.
        if (__tag != null) {
            (__tag as FullScreenDialog).dismiss()
        }

        dialog.show(requireActivity().supportFragmentManager, dialog::class.simpleName)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view registers fresh ones without duplicates.
        fileListViewModel.allFiles.observe(viewLifecycleOwner, filesObserver)
        fileListViewModel.selectedCount.observe(viewLifecycleOwner, selectedCountObserver)
        fileListViewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        fileListViewModel.allSelected.observe(viewLifecycleOwner, allSelectedObserver)
        fileListViewModel.hasSelection.observe(viewLifecycleOwner, selectionObserver)

        fileListViewModel.sortOrder.observe(viewLifecycleOwner, PhotosSortObserver(this, 0))
        fileListViewModel.sortField.observe(viewLifecycleOwner, PhotosSortObserver(this, 1))
        
        // Throws if animImg's drawable does not implement Animatable.
        val animBg = ___layoutBinding!!.animImg.drawable as Animatable
        ___imgAnimation  = animBg

        ___layoutBinding!!.selectAllIcon.setOnClickListener(this)
        ___layoutBinding!!.cancelBtn.setOnClickListener(this)
        // scanLabel gets its own listener object instead of this class's onClick.
        ___layoutBinding!!.scanLabel.setOnClickListener(a_2(this, 11))
        ___layoutBinding!!.sortSizeText.setOnClickListener(this)
        ___layoutBinding!!.sortDateText.setOnClickListener(this)
        ___layoutBinding!!.sortNameText.setOnClickListener(this)
        ___layoutBinding!!.orderBtn.setOnClickListener(this)
        
        bindToLifecycle(adapter, viewLifecycleOwner)
    }

    /**
     * Matches v against each bound view in turn; null or an unlisted view does nothing. Tapping
     * sortSizeText while it is selected returns early; tapping it while name is the selected label
     * sends SIZE.
     */
    override fun onClick(v: View?) {
        if (v == ___layoutBinding!!.selectAllIcon) {
            fileListViewModel.toggleSelectAll()
        } else if (v == ___layoutBinding!!.cancelBtn) {
            goBack()
        } else if (v == ___layoutBinding!!.sortSizeText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.SIZE)
        } else if (v == ___layoutBinding!!.sortNameText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.NAME)
        } else if (v == ___layoutBinding!!.sortDateText) {
            if (v.isSelected) return

            fileListViewModel.setSortField(SortField.DATE)
        } else if (v == ___layoutBinding!!.orderBtn) {
            fileListViewModel.toggleSortOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ___layoutBinding = BigfileListPhotoScreenBinding.inflate(inflater, container, false)

        // The RecyclerView's own size does not depend on adapter contents, so item changes skip
        // relayout of the list view itself.
        ___layoutBinding!!.recyclerView.setHasFixedSize(true)
        // LinearLayoutManager lays the rows out vertically by default.
        ___layoutBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)

        adapter = BigFileAdapter(requireContext(), this)

        ___layoutBinding!!.recyclerView.adapter = adapter

        // Paired with the unregister call in onDestroyView, so each created view adds exactly one
        // registration.
        adapter.registerAdapterDataObserver(___dataObeserver)
        
        return ___layoutBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter field outlives the view, so its observer is removed explicitly before the
        // binding is dropped.
        adapter.unregisterAdapterDataObserver(___dataObeserver)

        ___imgAnimation?.stop()
        // Releases the view hierarchy, since the fragment instance can outlive its view.
        ___layoutBinding = null
    }

    /**
     * Does nothing when getBaseActivity returns null; the coroutine runs in the fragment's
     * lifecycleScope and is cancelled when the fragment is destroyed.
     */
    override fun run() {
        getBaseActivity()?.let { it -> 
            lifecycleScope.launch { photoSizeLoader(this@BigFileListPhotosScreen, it) }
        }
    }
}
