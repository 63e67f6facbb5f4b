/*
 * Fragment that lists duplicate or similar photos from DuplicateViewModel and lets the user select
 * and delete them. The view lives from onCreateView to onDestroyView. In between,
 * onActivityCreated attaches a DuplicateAdapter, routes the three buttons to listener objects and
 * subscribes to the view model's loading, selection, result and list state streams. A delete
 * request goes through onClick, which checks secondary storage permission, shows a ConfirmDialog
 * whose callback handles the answer, and logs the selected count. A banner ad is created with the
 * view and destroyed with it.
 */
package com.example.antivirus.applock.clean.functions.privelio.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import com.eliteantivirus.booster.applock.R
import app.screens.ScreenActionCallback
import app.db.tasks.AnalyticsLogger
import app.databinding2.EmptyFeatureListBase
import java.io.File
import app.analytics.AnalyticsEventLogger
import ads.ui.Callback
import ads.mediation.BannerAdView
import app.base.BaseFragment2
import app.base.ConfirmDialog
import app.base.ConfirmType
import app.duplicate.ui.DuplicateAdapter
import app.host.AppPermissionHolder
import app.util3.AppUtils
import app.privelio.screen.PriveLioAction
import app.privelio.screen.priveLioBannerCoroutine
import app.privelio.screen.PriveLioCallback
import app.privelio.screen.PriveLioClickListener
import app.viewmodel.DuplicateViewModel
import app.lock3.LoadingState
import analytics.Analytics
import tg.ApiLevel
import app.launcher.CoroutineLauncher
import app.ui.ads.AdUtils
import app.autoclean.ListPredicate
import drarotor.ui.LiveDataObserver

class PriveLioMainScreen : BaseFragment2() {

    var binding: EmptyFeatureListBase? = null

    val viewModel by viewModels<DuplicateViewModel>()

    val lazyHelper by lazy(PriveLioAction(this, 0))

    var adapter: DuplicateAdapter? = null

    /**
     * Local copy of the select-all switch state; it is flipped on each switch click and reapplied
     * to checkSwitch.isActivated when the view is rebuilt in onActivityCreated.
     */
    private var selected = false

    var bannerAd: BannerAdView? = null

    fun handleBack() {
        // Only outside the Loading state does back log the cancellation event and finish the host
        // activity; during Loading it goes to notifyFragments instead.
        if (viewModel.isLoading.value == LoadingState.Loading) {
            notifyFragments(Callback(14))
        } else {
            Analytics.logEvent("scan_similar_photo_cancelled", null)
            currentActivity()?.finish()
        }
    }

    fun scanDuplicates(isCacheFile: Boolean) {
        // Captured once as non-null so the coroutine block keeps this binding even if the field is
        // cleared later; throws if called while there is no view.
        val binding = binding!!
        AnalyticsLogger.launch(
            CoroutineLauncher.scopeOf(this),
            null,
            null,
            { priveLioBannerCoroutine(isCacheFile, this@PriveLioMainScreen, binding) },
            3
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assumes onCreateView has already set binding. Inside run, the bare adapter is the
        // RecyclerView's property, so the qualified this@ is needed to store the same instance in
        // this fragment's field.
        binding!!.featureList.run {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = DuplicateAdapter(viewModel, requireActivity()).also {
                this@PriveLioMainScreen.adapter = it
            }
        }
        binding!!.checkSwitch.isActivated = selected
        binding!!.iconView.setOnClickListener(PriveLioClickListener(this, 0))
        binding!!.checkSwitch.setOnClickListener(PriveLioClickListener(this, 1))
        binding!!.actionButton.setOnClickListener(PriveLioClickListener(this, 2))

        viewModel.run {
            hasSelection.observe(viewLifecycleOwner, Observer(PriveLioCallback(this@PriveLioMainScreen, 1)))
            isLoading.observe(viewLifecycleOwner, Observer(PriveLioCallback(this@PriveLioMainScreen, 2)))
            scanResults.observe(viewLifecycleOwner, LiveDataObserver(9, ListPredicate(13)))
            deletedCount.observe(viewLifecycleOwner, LiveDataObserver(9, ListPredicate(14)))
            scanFinished.observe(viewLifecycleOwner, LiveDataObserver(9, ListPredicate(15)))
            listState.observe(viewLifecycleOwner, Observer(PriveLioCallback(this@PriveLioMainScreen, 3)))
            selectedPhotoLive.observe(viewLifecycleOwner, Observer(PriveLioCallback(this@PriveLioMainScreen, 4)))
            allSelected.observe(viewLifecycleOwner, Observer(PriveLioCallback(this@PriveLioMainScreen, 0)))
        }
    }

    fun onClick(view: View) {
        val id = view.id
        if (id == binding!!.iconView.id) {
            handleBack()
        } else if (id == binding!!.checkSwitch.id) {
            selected = !selected
            val isSelected = viewModel.isSelected
            // A null value counts as false, so the first click after the flag is created sets it
            // to true.
            isSelected.value = isSelected.value != true
        } else if (id == binding!!.actionButton.id) {
            val isHavePermission = AdUtils.hasManageStoragePermission(requireContext())
            val model = viewModel

            run map@{
                // The permission check applies only when a secondary storage device is present;
                // otherwise the confirm dialog is shown directly.
                if (AdUtils.isSecondaryStorageAvailable(model.appContext())) {
                    // Files on a secondary storage device need an extra permission before deleting
                    val onSecondaryStorage = model.selectedItems().any {
                        ApiLevel.getSecondaryVolume(model.appContext(), File(it.photo.path)) != null
                    }
                    if (onSecondaryStorage && !isHavePermission) {
                        AppUtils.showAlertDialog(
                            this,
                            getString(R.string.permissions),
                            getString(R.string.you_must_allow_permissions_to_secondary_external_storage_devices),
                            getString(R.string.common_txt_cancel_upcase),
                            getString(com.ironsource.sdk.mediation.R.string.ok).uppercase(),
                            PriveLioAction(this, 4)
                        )
                        // Leaves only the run block, so the confirm dialog is skipped but the
                        // analytics event below is still logged.
                        return@map
                    }
                }

                val content = getString(R.string.duplicate_photo_des_confirm_delete)
                val dialog = ConfirmDialog()
                dialog.arguments = Bundle().apply {
                    putString("TITLE_KEY", "")
                    putString("CONTENT_KEY", content)
                    putString("TYPE_KEY", ConfirmType.BOTH.name)
                    putBoolean("NO_TITLE_KEY", true)
                    putString("POSITIVE_BUTTON_TEXT_KEY", "")
                    putString("NEGATIVE_BUTTON_TEXT_KEY", "")
                }
                // What happens after the user answers is decided by the ScreenActionCallback
                // attached here, not by this method.
                dialog.setActionListener(ScreenActionCallback(0, this))
                dialog.show(childFragmentManager, "")
            }
            // Logged on every action button click, even when the permission dialog stopped the
            // confirmation; the selected count is sent as a string, for example "3".
            Analytics.logEvent(
                "similar_photos_delete_count",
                AnalyticsEventLogger(viewModel.selectedItems().size.toString(), 2)
            )
        }
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        // Without storage permission the screen navigates up at once, but setBackAction below
        // still runs.
        if (!AppPermissionHolder.isStorageGranted()) {
            findNavController().navigateUp()
        }

        setBackAction(PriveLioAction(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyFeatureListBase.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerAd?.destroyAd()
        bannerAd = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner is placed in permissionFrame and kept in bannerAd so that onDestroyView can
        // destroy it; binding!! requires onCreateView to have run first.
        bannerAd = d_2.I(
            binding!!.permissionFrame,
            "YOUR_BANNER_AD_ID",
            "https://www.google.com/maps"
        )
    }

    /** While a scan is loading, back asks whether to stop it; [onCancel] runs on cancel. */
    fun notifyFragments(onCancel: () -> Unit) = showCancellable(onCancel)
}
