/*
 * Full-screen exit dialog showing a native ad, an optional two-column feature grid and three
 * clickable views whose texts follow premium status. onCreateView inflates the binding,
 * onViewCreated fills it and onDestroyView clears it, so each binding!! assumes a live view.
 * onClick sends taps to dismissal, to a MainActivityAction on the host activity, or to the
 * purchase screen.
 */
package app.exit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.loadNativeAd
import analytics.Analytics
import app.antivirus.activity.MainActivityAction
import app.base.BaseFullScreenDialogFragment
import app.billing.PurchaseViewModel
import app.databinding2.DialogExitAppScreenBinding
import app.exit.ui.ExitFeatureAdapter
import app.features.FeatureLauncher
import app.features.Prefs
import app.launcher.CoroutineLauncher
import app.source.FeatureType as ScreenSource
import app.feature.FeatureItem
import app.util3.AppUtils
import app.util3.BindingAdapters.Companion.unwrapActivity
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity

class ExitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener {
	private val purchaseViewModel = PurchaseViewModel.getInstance()
	/**
	 * Built on first access; an item click opens its feature through navigator and dismisses the
	 * dialog once the launcher calls back. navigator is declared below but is only read inside the
	 * click lambda, after construction has finished.
	 */
	private val featureAdapter = lazy {
		ExitFeatureAdapter {
			navigator.value.openFeature(it.feature) { dismiss() }
		}
	}
	private val navigator = lazy { FeatureLauncher(this, ScreenSource.Exit) }
	private var binding: DialogExitAppScreenBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DialogExitAppScreenBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops view references, so a binding!! after this point would throw.
		this.binding = null
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Clearing the list on dismiss leaves the adapter empty until onViewCreated submits the
		// items again.
		featureAdapter.value.submitList(null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding!!) {
			nativeAdsView.loadNativeAd(
				"YOUR_NATIVE_AD_UNIT_ID",
				layoutRes = R.layout.native_exit_feature_item
			)
			// With a stored value below 109, or none (default 0), the title is hidden and the grid
			// below is never set up; at 109 or more both are shown.
			titleTxt.visibility =
				if (109 > Prefs.sharedPreferences.getInt("INTRO_NEW_VERSION", 0)) View.INVISIBLE
				else View.VISIBLE
			if (!(109 > Prefs.sharedPreferences.getInt("INTRO_NEW_VERSION", 0))) {
				recyclerView.setHasFixedSize(true)
				recyclerView.layoutManager =
					GridLayoutManager(recyclerView.context, 2)
				recyclerView.adapter = featureAdapter.value
				featureAdapter.value.submitList(
					@Suppress("UNCHECKED_CAST") (FeatureLauncher.getFeatureItems() as List<FeatureItem>)
				)
			}

			val cancelText: Int
			val confirmText: Int
			val title: Int
			// Premium users see cancel and continue texts under a quit-confirmation title;
			// everyone else sees no-exit and OK texts under a remove-ads title.
			if (purchaseViewModel.isPremium()) {
				cancelText = com.ironsource.sdk.mediation.R.string.cancel
				confirmText = R.string.continue_upper
				title = R.string.do_you_really_want_to_quit_it
			} else {
				cancelText = R.string.no_exit
				confirmText = com.ironsource.sdk.mediation.R.string.ok
				title = R.string.remove_all_ads_next_time
			}
			subtitleText.text = getString(cancelText)
			actionText.text = getString(confirmText)
			titleText.text = getString(title)
			AppUtils.setClickListenerAll(
				this@ExitDialogFragment,
				subtitleText,
				iconImage,
				actionText
			)
		}
		// Hides the native ad while the premium state is true and shows it for false or null.
		PurchaseViewModel.getInstance().premiumState.observe(viewLifecycleOwner) {
			com.bumptech.glide.setVisible(this.binding!!.nativeAdsView, it != true)
		}
	}

	override fun onClick(view: View?) {
		val id: Int? = view?.id
		val holder = binding!!
		// Icon taps dismiss; subtitle and action taps behave oppositely depending on premium
		// status, and a null view or any other id does nothing.
		if (id == null || id != holder.iconImage.id) {
			if (id != null && id == holder.subtitleText.id) {
				with(purchaseViewModel) {
					if (isPremium()) {
						dismiss()
					} else {
						(requireContext().unwrapActivity() as? ExitDialogHost)?.let {
							val mainActivity = it as MainActivity
							CoroutineLauncher.execute(mainActivity, MainActivityAction(mainActivity, 0))
						}
					}
				}
			} else {
				if (id != null && id == holder.actionText.id) {
					if (purchaseViewModel.isPremium()) {
						(requireContext().unwrapActivity() as? ExitDialogHost)?.let {
							val mainActivity = it as MainActivity
							CoroutineLauncher.execute(mainActivity, MainActivityAction(mainActivity, 0))
						}
					} else {
						with(Analytics) {
							this.logEvent("dialog_exit_app_upgrade_button_clicked", null)
						}
						(requireContext().unwrapActivity() as? ExitDialogHost)?.let {
							MainIAPActivity.start(it as MainActivity)
						}
					}
				}
			}
		} else {
			dismiss()
		}
	}
}
