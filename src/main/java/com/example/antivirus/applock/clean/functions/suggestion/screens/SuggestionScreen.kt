/*
 * Shows a list of suggested functions in a RecyclerView and turns a tap on a card into the
 * matching open or permission-request event on a SuggestionState. onCreateView gets the
 * SuggestionState from the fragment's own viewModelStore, inflates the layout and reads type and
 * description from the args. onEnterAnimationDone then builds the list, starts SuggestionLoadBlock
 * with that type and subscribes view-lifecycle observers to the state's result, open and
 * permission LiveData. handleFunctionClick maps a card's type to one of those events and then logs
 * an analytics event. binding, adapter and viewModel are nullable and are filled in those steps,
 * so onCreateView must run before onEnterAnimationDone.
 */
package com.example.antivirus.applock.clean.functions.suggestion.screens

import app.adapters2.MultiTypeListAdapter
import app.ui.ads.AdUtils
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.x1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2
import app.bigfile.ui2.FragmentArgsProvider
import app.base.BaseFragment2
import app.applock.ui.ScreenBridge as FunctionsObserver
import com.applovin.mediation.nativeAds.a_2
import com.bumptech.glide.getSectionById
import com.eliteantivirus.booster.applock.R
import d1.e_2
import databinding.CpuCoolerBinding
import adapter.GlideLifecycleDelegate
import adapter.LifecycleDelegate
import f3.f_2
import app.database.n_2
import gq.d0_2
import app.appbar.ScreenHostAdapter
import app.appbar.ScreenHost as ScreenHostListener
import model.AlbumItem
import drarotor.ui.LiveDataObserver
import app.zenbebex.ResultObserver
import app.analytics.AnalyticsEventLogger
import app.host.AppPermissionHolder
import app.commonutil.MiscUtils
import app.sale.ScreenHost
import app.suggestion.nav.SuggestionScreenArgs
import app.suggestion.nav.SuggestionScreenObserver as SuggestionScreenCallback
import app.suggestion.nav.SuggestionDialogCallback as SuggestionStateCallback
import t0.p0_2
import app.util3.AppUtils
import v1.i_2
import viewmodel.SuggestionLoadBlock
import applock.screen.SuggestionState

class SuggestionScreen : BaseFragment2(), ScreenHost {
    /**
     * Args are read lazily, and onCreateView is the first to read type and description.
     */
    val viewModelLazy: Lazy<SuggestionScreenArgs> =
        i_2(SuggestionScreenArgs::class, FragmentArgsProvider(this, 18))
    var binding: CpuCoolerBinding? = null
    var adapter: MultiTypeListAdapter? = null
    var viewModel: SuggestionState? = null
    /**
     * Copied from the args' type in onCreateView and later handed to SuggestionLoadBlock.
     */
    var sourceType: Int = 0

    var scrollOffset: Float = 0f

    /**
     * A pixel value computed in onEnterAnimationDone; it stays 0 until then.
     */
    var headerOffset: Float = 0f

    val resultObserver = ResultObserver(this, 13)
    internal val functionsObserver = FunctionsObserver(this, 5)

    val clickAction = LifecycleDelegate(2, this)

    val tickListener = ScreenHostAdapter(6, this)

    val fadeListener = GlideLifecycleDelegate(2, this)

    val animationListener = ScreenHostListener(5, this)

    /**
     * Runs at construction, before any view exists. Two listeners register and two are enqueued
     * through MiscUtils, always in this order.
     */
    init {
        animationListener.register()
        MiscUtils.enqueueTask(clickAction)
        tickListener.register()
        MiscUtils.enqueueTask(fadeListener)
    }

    /**
     * The list is built only after the enter animation. binding!! requires that onCreateView has
     * run and onDestroyView has not.
     */
    override fun onEnterAnimationDone() {
        binding!!.mRecyclerView.also { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())

            // One adapter instance is stored in the field and also attached to the RecyclerView.
            adapter = MultiTypeListAdapter(requireActivity(), this).apply {
                recyclerView.adapter = this
            }

            // 200dp minus the status bar and action bar heights
            headerOffset = with(recyclerView) {
                requireContext().resources.run {
                    // densityDpi/160 turns dp into px. At 480 dpi, 200 dp gives 3 × 200 = 600 px;
                    // with a 72 px status bar and a 168 px action bar, headerOffset becomes 360.
                    val maxDimen = displayMetrics.densityDpi / 160f * 200
                    val statusBarHeight =
                        with(resources.getIdentifier("status_bar_height", "dimen", "android")) {
                            // getIdentifier returns 0 when the resource is missing, and the status
                            // bar then counts as 0 px.
                            if (this > 0) resources.getDimensionPixelSize(this) else 0
                        }

                    maxDimen - statusBarHeight
                } - resources.getDimension(R.dimen.action_bar_size)
            }
            recyclerView.addOnScrollListener(x_2(this, 6))

            binding!!.mImageView.setOnClickListener(a_2(this, 23))

            // If viewModel is null, none of the loading, ad hookup or observers below are set up.
            viewModel?.let { state ->
                f_2.v0(x1_2.f(state), null, null, SuggestionLoadBlock(sourceType, state, null) as Function2<*, *, *>, 3)
                // results may be null, and then the list gets no result observer.
                state.results?.observe(viewLifecycleOwner, resultObserver)

                // The adapter is tied to the view lifecycle owner through AdUtils, the same owner
                // the observers below use.
                adapter?.let { adapter -> AdUtils.addLifecycleObserver(adapter, viewLifecycleOwner) }

                // Each open or extra event gets its own SuggestionScreenCallback index. The
                // indices do not follow the function numbers (function14 uses 0, function5 uses
                // 1), so match each name to its index when editing.
                state.function14Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 0)))
                state.function2Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 11)))
                state.function13Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 13)))
                state.function12Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 14)))
                state.function1Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 15)))
                state.function15Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 16)))
                state.function3Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 17)))
                state.function8Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 18)))
                state.function9Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 19)))
                state.function6Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 20)))
                state.function5Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 1)))
                state.function4Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 2)))
                state.function10Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 3)))
                state.function17Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 4)))
                state.function16Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 5)))
                state.function11Opened.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 6)))
                state.firstExtraEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 7)))
                state.secondExtraEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 8)))
                state.thirdExtraEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 9)))
                state.fourthExtraEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 10)))
                state.fifthExtraEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionScreenCallback(this, 12)))
                // Permission events use SuggestionStateCallback, which also receives the state
                // itself along with its index.
                state.firstExtraPermissionEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 0)))
                state.permissionForFunction3Requested.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 1)))
                state.thirdExtraPermissionEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 2)))
                state.permissionForFunction10Requested.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 3)))
                state.permissionForFunction16Requested.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 4)))
                state.permissionForFunction11Requested.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 5)))
                state.secondExtraPermissionEvent.observe(viewLifecycleOwner, LiveDataObserver(15, SuggestionStateCallback(this, state, 6)))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // SuggestionState is resolved through n_2 from this fragment's own store, default factory
        // and creation extras.
        val store = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        val provider = n_2()
        provider.a = store
        provider.b = factory
        provider.c = extras
        val modelClass = SuggestionState::class
        // A null canonical name (local or anonymous class) throws before any lookup. Otherwise the
        // key is the DefaultKey prefix plus that name.
        val canonicalName = d0_2.g(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.p(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass
        ) as SuggestionState
        binding = e_2.p0(inflater, R.layout.suggestion_screen, container, false, null) as CpuCoolerBinding
        // Read here so onEnterAnimationDone can later pass it to SuggestionLoadBlock.
        sourceType = viewModelLazy.value.type
        // An empty description leaves the text the layout already holds.
        if (viewModelLazy.value.description.isNotEmpty()) {
            binding!!.textDescription.text = viewModelLazy.value.description
        }
        binding!!.apply {
            p0_2.v(body, "SUGGESTION_SCANNING_TO_RESULT_BODY")
            p0_2.v(textOptimize, "SUGGESTION_FUNCTION_INFO")
            p0_2.v(textDescription, "SUGGESTION_DESCRIPTION")
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared; adapter and viewModel keep their values after the view is
        // gone.
        binding = null
    }

    // listener for click on one of function cards
    override fun handleFunctionClick(func: AlbumItem) {
        // A null viewModel skips both the routing and the analytics log.
        viewModel?.run {
            val funcId = func.type
            when (funcId) {
                // Ids without a permission check post true to their open event; ids 2 and 14 call
                // a method instead.
                1 ->
                    openFunction1.k(true)

                2 ->
                    openFunction2()

                3 ->
                    when {
                        // Usage access and storage must both be granted for a direct open. Either
                        // one missing routes to the permission request.
                        AppPermissionHolder.isUsageStatsGranted() && AppPermissionHolder.isStorageGranted() ->
                            openFunction3.k(true)

                        else ->
                            requestPermissionForFunction3.k(true)
                    }

                4 ->
                    openFunction4.k(true)

                5 ->
                    openFunction5.k(true)

                6 ->
                    openFunction6.k(true)

                8 ->
                    openFunction8.k(true)

                9 ->
                    openFunction9.k(true)

                // Ids 10, 11 and 16 need only storage permission, while id 3 also needs usage
                // access.
                10 ->
                    when {
                        AppPermissionHolder.isStorageGranted() ->
                            openFunction10.k(true)

                        else ->
                            requestPermissionForFunction10.k(true)
                    }

                11 ->
                    when {
                        AppPermissionHolder.isStorageGranted() ->
                            openFunction11.k(true)

                        else ->
                            requestPermissionForFunction11.k(true)
                    }

                12 ->
                    openFunction12.k(true)

                13 ->
                    openFunction13.k(true)

                14 ->
                    openFunction14()

                15 ->
                    openFunction15.k(true)

                16 ->
                    when {
                        AppPermissionHolder.isStorageGranted() ->
                            openFunction16.k(true)

                        else ->
                            requestPermissionForFunction16.k(true)
                    }

                17 ->
                    openFunction17.k(true)

                // Id 18 does nothing when the fragment has no context. Any id without a case, such
                // as 0, 7 or anything above 18, finishes the activity.
                18 -> {
                    context?.let { context ->
                        AppUtils.openFacebookPage(context)
                    }
                }

                else ->
                    activity?.finish()
            }

            // Logged for every click once viewModel is non-null, even for ids that finish the
            // activity. If getSectionById finds no section, the name is logged as an empty string.
            Analytics.logSelectSuggestionFunction(
                "suggestion_select_function_clicked",
                AnalyticsEventLogger(getSectionById(funcId)?.name ?: "", 7)
            )
        }
    }

    companion object {
        /** The page the suggestion list opens on. */
        const val DEFAULT_INDEX = 0
    }
}
