/*
 * Lets the user pick the app language from a list built from a string array resource, then saves
 * the choice and recreates the host activity. loadLanguages turns each array entry into a model
 * that is marked current when its code equals languageCode. Tapping an item only updates
 * languageCode. Confirming shows an ad, and once that finishes it applies the change and
 * dismisses. Back presses and the back icon either dismiss or pass the back press to the activity,
 * depending on shouldShowIntro().
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFullScreenDialogFragment
import app.databinding2.RecyclerListBinding as DialogLanguageSettingBinding
import app.features.Prefs
import app.features.ui.LanguageClickListener
import app.features.ui.LanguageSettingsAdapter
import app.language.AppLanguageModel
import app.looping.AdsLoader
import app.looping.CursorUtil
import app.ui.ads.AdUtils
import app.util3.AppUtils
import app.util3.BindingAdapters.Companion.unwrapActivity
import com.bumptech.glide.shouldShowIntro
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity

class LanguageDialog : BaseFullScreenDialogFragment(), View.OnClickListener, LanguageClickListener {

    private val adapter by lazy { LanguageSettingsAdapter(this) }
    private var _binding: DialogLanguageSettingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Starts as the saved code, so comparing it with AppUtils.getLanguageCode() later shows
     * whether the user picked a different language.
     */
    var languageCode = AppUtils.getLanguageCode()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogLanguageSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            AppUtils.setClickListenerAll(
                clickListener = this@LanguageDialog,
                clickableViews = *arrayOf(
                    binding.iconView,
                    binding.actionIcon
                )
            )
            listView.apply {
                adapter = this@LanguageDialog.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        loadLanguages()
        // Makes the same choice as tapping the back icon in onClick: close this dialog, or pass
        // the back press up to the activity.
        addDialogBackPressHandler {
            if (!shouldShowIntro()) {
                dismiss()
            } else {
                val context = requireContext()
                context.unwrapActivity()?.onBackPressed()
            }
        }
    }

    fun loadLanguages() {
        // Entries are split on '-'. For example, "English-en" gives name "English" and code "en",
        // while a name containing '-' yields three parts and counts as malformed.
        val languages = requireContext().resources.getStringArray(R.array.app_languages).asList().map {
            val langItem = it.split("-")
            // a malformed entry aborts loading and leaves the list untouched
            val (name, langCode) = langItem.takeIf { it.size == 2 } ?: return
            return@map AppLanguageModel(name, langCode, langCode == languageCode)
        }

        adapter.setItems(languages)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.iconView.id -> {
                if (!shouldShowIntro()) {
                    dismiss()
                } else {
                    val context = requireContext()
                    context.unwrapActivity()?.onBackPressed()
                }
            }
            binding.actionIcon.id -> {
                showAd {
                    if (!shouldShowIntro()) {
                        // Outside the intro flow, picking the current language again skips the
                        // restart and only closes; during the intro, the choice is always applied.
                        if (languageCode != AppUtils.getLanguageCode()) {
                            languageChange()
                        }
                    } else {
                        languageChange()
                    }
                    dismiss()
                }
            }
        }
    }

    private fun showAd(dismissAfter: () -> Unit) {
        // Outside the intro flow, an ad is loaded first and shown from the load callback; during
        // the intro, AdUtils.showAd is called directly with the same dismissAfter.
        if (!shouldShowIntro()) {
            val context = requireActivity()
            AdsLoader.execute(context, "YOUR_PLACEMENT_ID") {
                AdUtils.showAd(this, dismissAfter)
            }
        } else {
            AdUtils.showAd(this, dismissAfter)
        }
    }

    override fun onItemClicked(language: AppLanguageModel?) {
        // A null model or a null code returns early and keeps the previous choice.
        languageCode = language?.getLanguageCode ?: return
    }

    private fun languageChange() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the new code is already readable when recreate() runs below.
        Prefs.sharedPreferences.edit().putString("LANGUAGE_CODE_KEY", languageCode).apply()
        // If the host is not a MainActivity, the preference is still saved, but nothing is
        // flagged, recreated or navigated.
        val context = requireContext().unwrapActivity() as? MainActivity
        context?.let {
            context.inAppDialogManager.isLanguageDialogOpened = true
            it.recreate()
            // During the intro flow, the activity's nav controller is also moved from the splash
            // destination to the intro screen.
            if (shouldShowIntro()) {
                CursorUtil.navigate(
                    it.findNavController(R.id.main_host_fragment),
                    resId = R.id.action_splash_fragment_to_intro_screen
                )
            }
        }
    }
}
