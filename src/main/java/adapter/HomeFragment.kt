/*
 * Drives the home screen: it inflates a grid of feature buttons, routes their clicks through
 * onClick into openFeature, and reacts to view-model LiveData. openFeature either navigates right
 * away or sets something on MainViewModel. The observers attached in onCreateView and
 * onViewCreated each pass changes to a FragmentEventHandler with its own numeric id. Launchers and
 * listeners are built as fields and registered in init, before any view exists. onViewCreated also
 * bumps an open counter in shared preferences and fills a button pager whose adapter sits in
 * TabAdapterHolder until onDestroyView clears it.
 */
package adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scan.ui.ScanView as AdSlotView
import analytics.Analytics
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.appbar.ScreenHost
import app.appbar.ScreenHostAdapter
import app.applock.ui.ScreenBridge
import app.commonutil.MiscUtils
import app.base.BaseFragment2
import app.base.NavigationAction
import app.databinding2.FeatureGridBindingBase
import app.enummap.ScreenActionCallback
import com.eliteantivirus.booster.applock.R
import com.google.android.material.tabs.TabLayout
import androidx.databinding.DataBindingUtil as BindingInflater
import kotlinx.coroutines.launch
import drarotor.ui.LiveDataObserver
import app.observers.TabPagerAdapter
import app.host.AppPermissionHolder as PermissionUtils
import app.features.Prefs
import app.ui.holder.DispatchingLambda
import holder.TabAdapterHolder
import app.antivirus.settings.AppLockActionJob
import app.antivirus.settings.HomeAction
import app.antivirus.settings.MainViewModel

/**
 * Implements View.OnClickListener itself, so a single onClick serves all seven buttons wired in
 * onCreateView.
 */
class HomeFragment : BaseFragment2(), View.OnClickListener {
    /**
     * Non-null only from onCreateView until onDestroyView; the !! uses elsewhere throw if they run
     * outside that window.
     */
    var binding: FeatureGridBindingBase? = null

    /**
     * Supplied by viewModels(), so it is scoped to this fragment and created on first access;
     * every observer below reads from this one instance.
     */
    val viewModel: MainViewModel by viewModels()

    private val openAction = ""
    /** Storage access: asked for from here, followed until the user comes back granted. */
    private val activityLauncher = ScreenHost(3, this)
    /** Overlay permission. */
    private val resultHandler = ScreenBridge(this, 2)
    /** The accessibility request of the CPU cooler. */
    private val resumeListener = LifecycleDelegate(0, this)
    /** Usage access. */
    private val permissionLauncher = ScreenHostAdapter(4, this)

    /**
     * This getter and the three below return the private fields themselves, so callers act on the
     * instances set up in init. adObserver is permissionLauncher and cpuCoolerObserver is
     * resumeListener.
     */
    val adObserver get() = permissionLauncher
    val cpuCoolerObserver get() = resumeListener
    /** The junk cleaner's storage request. */
    val junkCleanObserver get() = activityLauncher
    /** The booster's overlay request. */
    val boosterStateObserver get() = resultHandler

    init {
        // Set up launchers and listeners at construction.
        val configListener = GlideLifecycleDelegate(0, this)
        // Two launchers are registered and two listeners are enqueued, all during construction and
        // before any view exists.
        activityLauncher.register()
        MiscUtils.enqueueTask(resumeListener)
        permissionLauncher.register()
        MiscUtils.enqueueTask(configListener)
    }

    /**
     * Reordering HomeAction's constants changes which branch runs. An ordinal with no branch (0,
     * 7, 8, 11, 12 or above 13) does nothing.
     */
    fun openFeature(action: HomeAction) {
        // Dispatches on the action's position in HomeAction.
        when (action.ordinal) {
            1 -> {
                Analytics.logScreen("Home")
                runWithDebounce(NavigationAction(16, this))
            }
            2 -> {
                Analytics.logEvent("AppManager")
                viewModel.checkPermissions()
            }
            3 -> {
                Analytics.logEvent("JunkClean")
                viewModel.checkStartPermissions()
            }
            // Ordinals 4 to 6 only set a view-model LiveData to true and log nothing.
            4 -> viewModel.usageEvent.value = true
            5 -> viewModel.overlayEvent.value = true
            6 -> viewModel.storageEvent.value = true
            9 -> {
                Analytics.logEvent("DeleteFile")
                // Storage permission picks the event here: notifyEvent when granted, otherwise
                // resultEvent. Ordinal 10 below does the same with cameraEvent and scanEvent.
                viewModel.let {
                    if (PermissionUtils.isStorageGranted()) it.notifyEvent.value = true else it.resultEvent.value =
                        true
                }
            }
            10 -> {
                Analytics.logEvent("SimilarPhoto")
                viewModel.let {
                    if (PermissionUtils.isStorageGranted()) it.cameraEvent.value = true else it.scanEvent.value =
                        true
                }
            }
            13 -> {
                viewModel.let {
                    val callback = FeatureCallback(this, 0)
                    if (PermissionUtils.isUsageStatsGranted()) {
                        // Runs in viewModelScope, which is cancelled when the view model is
                        // cleared rather than when this view goes away.
                        it.viewModelScope.launch { AppLockActionJob(callback).run() }
                    } else {
                        // displayFlags is set before accessEvent because setting a LiveData value
                        // notifies active observers at once; the flag is already 8 when they are
                        // notified.
                        it.displayFlags = 8
                        it.accessEvent.value = true
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Matches the clicked view by identity against each bound button. The virus button's event
        // is logged here rather than in openFeature.
        if (view == binding!!.virusButton) {
            Analytics.logEvent("Virus")
            openFeature(HomeAction.VIRUS)
        } else if (view == binding!!.appManagerButton) {
            openFeature(HomeAction.APP_MANAGER)
        } else if (view == binding!!.junkCleanButton) {
            openFeature(HomeAction.JUNK_CLEAN)
        } else if (view == binding!!.appLockButton) {
            openFeature(HomeAction.APP_LOCK)
        } else if (view == binding!!.bigFileButton) {
            openFeature(HomeAction.CLEAN_BIGFILE)
        } else if (view == binding!!.priveLioButton) {
            openFeature(HomeAction.DUPLICATE_PHOTO)
        } else if (view == binding!!.menuButton) {
            com.bumptech.glide.showIntroDialog(this)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val inflatedBinding = BindingInflater.inflate<FeatureGridBindingBase>(inflater, R.layout.main_home_screen, container, false)
        binding = inflatedBinding
        inflatedBinding.virusButton.setOnClickListener(this)
        binding!!.appManagerButton.setOnClickListener(this)
        binding!!.junkCleanButton.setOnClickListener(this)
        binding!!.appLockButton.setOnClickListener(this)
        binding!!.bigFileButton.setOnClickListener(this)
        binding!!.priveLioButton.setOnClickListener(this)
        binding!!.menuButton.setOnClickListener(this)

        // Maps openAction onto the same view-model triggers that openFeature uses for ordinals 3
        // to 6; a value not listed triggers nothing.
        when (openAction) {
            "open_memory_booster" -> viewModel.overlayEvent.value = true
            "open_cpu_cooler" -> viewModel.storageEvent.value = true
            "open_junk_cleaner" -> viewModel.checkStartPermissions()
            "open_battery_saver" -> viewModel.usageEvent.value = true
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // each new view registers a fresh one. Handler id 0 belongs to mediator.
        viewModel.mediator.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 0))
        )
        val rootBinding = binding!!
        val root = rootBinding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // TabAdapterHolder.adapter is built with this fragment in onViewCreated, so clearing it
        // drops that reference along with the binding.
        binding = null
        TabAdapterHolder.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes the count plus one under COUNT_OPEN_APP_WITH_IAP, so 4 is stored as 5; apply()
        // saves asynchronously.
        val openCount = com.bumptech.glide.getOpenAppWithIapCount() + 1
        val prefs = Prefs.sharedPreferences
        prefs.edit().putInt("COUNT_OPEN_APP_WITH_IAP", openCount).apply()

        // Each LiveData gets its own FragmentEventHandler id. Together with mediator's 0, the ids
        // 0 to 15 are each used once in this file.
        viewModel.power.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 1))
        )
        viewModel.charging.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 7))
        )
        viewModel.storage.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 8))
        )
        viewModel.overlay.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 9))
        )
        viewModel.usage.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 10))
        )
        viewModel.notify.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 11))
        )
        viewModel.camera.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 12))
        )
        viewModel.access.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 13))
        )
        viewModel.banner.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 14))
        )
        viewModel.prompt.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 15))
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 2))
        )
        viewModel.dialogAlias.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 3))
        )
        viewModel.tip.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 4))
        )
        viewModel.result.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 5))
        )
        viewModel.scan.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, FragmentEventHandler(this, 6))
        )

        val context: Context = requireContext()
        val adSlot: View = AdSlotView(context)
        adSlot.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 18))

        val homeButtonLayout = binding!!.homeButtonLayout
        val buttonCallback = ScreenActionCallback<Any?>(adSlot, 19)
        // Clears whatever homeButtonLayout already holds, so the inflated pager layout becomes its
        // only child.
        homeButtonLayout.removeAllViews()
        // The container is passed as parent for layout params, but the view is not attached here;
        // addView at the end attaches it once the pager is set up.
        val adLayout = LayoutInflater.from(requireContext())
            .inflate(R.layout.home_button_ad_layout, homeButtonLayout, false)
        val tabLayout = adLayout.findViewById<TabLayout>(R.id.button_tab_dots)
        val pager = adLayout.findViewById<ViewPager>(R.id.button_pager)
        val tabCallback = DispatchingLambda(tabLayout, 9)
        // The adapter is stored in TabAdapterHolder and then set on the pager; onDestroyView
        // clears the holder.
        TabAdapterHolder.adapter = TabPagerAdapter(this, buttonCallback, tabCallback)
        pager.adapter = TabAdapterHolder.adapter
        // Links the tab dots to the pager so they follow its pages.
        tabLayout.setupWithViewPager(pager)
        homeButtonLayout.addView(adLayout)
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
