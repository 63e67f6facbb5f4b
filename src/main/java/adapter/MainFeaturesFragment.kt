package adapter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.antivirus.settings.AppLockViewModel
import app.base.BaseFragment2
import app.bigfile.ui2.FragmentArgsProvider
import androidx.databinding.DataBindingUtil as BindingInflater
import app.features.ui.FeatureClickHandler
import app.features.ui.FeaturesAdapter
import app.databinding2.FeatureListBinding as MainFeaturesBinding
import app.applock.ui.ScreenBridge
import app.appbar.ScreenHost
import app.appbar.ScreenHostAdapter
import app.commonutil.MiscUtils
import app.lifecycle.ViewModelProducer
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.provider.LazyFactory
import app.ui.ads.AdUtils
import app.tallalia.callbacks.ViewModelFactory
import suggest.viewmodel.CreationExtrasProvider
import app.billing.LiveDataObserver
import adapter.HomeActionObserver as BigFileOtherHolder
import com.eliteantivirus.booster.applock.R
import kotlin.math.roundToInt

/**
 * Three-column feature grid. The fragment also handles clicks on the action image.
 */
class MainFeaturesFragment : BaseFragment2(), FeatureClickHandler, View.OnClickListener {
    private var binding: MainFeaturesBinding? = null
    var adapter: FeaturesAdapter? = null

    /**
     * NONE means the lazy is not synchronized, so it must be read from one thread only.
     */
    private val viewModelOwner =
        lazy(
            LazyThreadSafetyMode.NONE,
            LazyFactory(
                kind = 28,
                bridge = FragmentArgsProvider(
                    fragment = this,
                    kind = 13
                )
            )
        )

    /**
     * The producer, factory and extras provider all take viewModelOwner, so they resolve against
     * the same owner.
     */
    private val viewModelLazy =
        com.bumptech.glide.d_2.R(
            this,
            AppLockViewModel::class,
            ViewModelProducer(
                lazyHolder = viewModelOwner,
                modeIndex = 15
            ),
            ViewModelFactory(
                lazyHolder = viewModelOwner,
                kind = 5
            ),
            CreationExtrasProvider(
                fragment = this,
                ownerLazy = viewModelOwner,
                providerKind = 25
            )
        )

    val viewModel: AppLockViewModel
        get() = viewModelLazy.value

    private val featureObserver = LiveDataObserver(this, 10)
    val stateListener = ScreenHost(4, this)
    private val onFeatureClick = ScreenBridge(this, 3)
    val resumeListener = LifecycleDelegate(1, this)
    val syncTask = ScreenHostAdapter(5, this)
    val configListener = GlideLifecycleDelegate(1, this)

    /**
     * Runs once per fragment instance, not once per view. A view recreated after onDestroyView
     * does not repeat these registrations.
     */
    init {
        stateListener.register()
        MiscUtils.enqueueTask(resumeListener)
        syncTask.register()
        MiscUtils.enqueueTask(configListener)
        onFeatureClick.register()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is non-null only from here until onDestroyView. The !! reads elsewhere depend on
        // that window.
        binding = BindingInflater.inflate(
            inflater, R.layout.main_features_screen, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be freed while the fragment instance
        // lives on.
        binding = null
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        if (v != null && v.id == binding!!.actionImage.id) {
            com.bumptech.glide.showIntroDialog(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observers to viewLifecycleOwner removes them at onDestroyView, so a recreated view
        // never gets duplicate callbacks.
        viewModel.stateLiveData.observe(viewLifecycleOwner, featureObserver)

        binding!!.apply {
            actionImage.setOnClickListener(this@MainFeaturesFragment)
            // The list's own size does not change with its content, so item changes skip relayout
            // of the RecyclerView itself.
            recyclerView.setHasFixedSize(true)
            // Item width: screen width minus 32dp of margins, split over three columns
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            // Converts 32dp to pixels. densityDpi / 160 is the dp scale, so 480 dpi gives 3.0 and
            // 96 px.
            val totalMarginPx =
                requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 32
            val availableWidth = screenWidth - totalMarginPx
            // At 1080 px and 480 dpi, this gives (1080 - 96) / 3 = 328 px per item.
            val itemWidth = availableWidth / 3
            adapter = FeaturesAdapter(itemWidth.roundToInt(), this@MainFeaturesFragment)
            val layoutManager =
                GridLayoutManager(requireContext(), 3).apply {
                    // Maps each adapter position to how many of the three spans it fills.
                    spanSizeLookup = GridSpanSizeLookup(
                        this@MainFeaturesFragment, 0
                    )
                }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        adapter?.let {
            // adapter was assigned just above, so this block always runs here.
            AdUtils.addLifecycleObserver(it, viewLifecycleOwner)
        }
        // Every stream below is wrapped the same way with kind 3. Only the BigFileOtherHolder
        // index differs, and each value from 0 to 25 is used exactly once.
        viewModel.dialog.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 0)
            )
        )
        viewModel.permissionGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 11)
            )
        )
        viewModel.prompt.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 18)
            )
        )
        viewModel.banner.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 19)
            )
        )
        viewModel.tip.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 20)
            )
        )
        viewModel.lockEnabled.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 21)
            )
        )
        viewModel.storageGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 22)
            )
        )
        viewModel.notifyGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 23)
            )
        )
        viewModel.batteryOptimized.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 24)
            )
        )
        viewModel.overlayGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 25)
            )
        )
        viewModel.usageGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 1)
            )
        )
        viewModel.cameraGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 2)
            )
        )
        viewModel.scan.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 3)
            )
        )
        viewModel.guide.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 4)
            )
        )
        viewModel.accessGranted.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 5)
            )
        )
        viewModel.clean.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 6)
            )
        )
        viewModel.cache.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 7)
            )
        )
        viewModel.junk.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 8)
            )
        )
        viewModel.batteryState.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 9)
            )
        )
        viewModel.batteryResult.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 10)
            )
        )
        viewModel.memory.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 12)
            )
        )
        viewModel.cpu.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 13)
            )
        )
        viewModel.photo.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 14)
            )
        )
        viewModel.video.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 15)
            )
        )
        viewModel.app.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 16)
            )
        )
        viewModel.alertEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                BigFileOtherHolder(this, 17)
            )
        )
    }

    companion object {
        /** The feature list's filter when the screen opens: all features. */
        const val initialMode = 0
    }
}
