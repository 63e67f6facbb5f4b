/*
 * Lists app languages as radio rows with a flag and a check mark. onCreateViewHolder gives every
 * row a FeatureClickHolder, onBindViewHolder fills it from the AppLanguageModel at that position,
 * and the g override hands the base class ad content only while ads are enabled.
 */
package app.features.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import app.ui.ads.AdUtils
import app.callbacks.LanguageDialog
import com.eliteantivirus.booster.applock.R
import common.AdsConfig
import app.databinding2.RadioCircleBindingBase
import app.diffcallback.MultiTypeDiffCallback
import app.language.AppLanguageModel
import app.looping.AdsLoader

class LanguageSettingsAdapter(callback: LanguageDialog) : t0_2<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback(type = 4), 1) {

    val callback: LanguageClickListener = callback

    /** Where a row's tap goes: the language dialog. */
    val clickListener: LanguageClickListener get() = callback

    // Empty when ads are disabled
    override fun g(content: List<Any>?): List<Any> {
        return if (!AdUtils.isAdsEnabled()) emptyList<Any>()
        else {
            // The loader gets the current list size, or -1 for a null list (12 languages pass 12),
            // plus this adapter's fixed numbers 64f, 0f and 48.
            AdsLoader.loadAds(
                AdsConfig.getConfig(),
                "YOUR_LANGUAGE_LIST_AD_ID",
                1,
                content?.size ?: -1,
                64f,
                0f,
                48
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureClickHolder).run {
            // The cast means the list may hold only AppLanguageModel items; the !! reads below
            // rely on this assignment.
            ad = getItem(position) as AppLanguageModel
            with(binding) {
                languageName.text = ad!!.country
                // Codes not listed, English included, fall back to the English flag; for example
                // 'de' shows it.
                flagImage.setImageResource(
                    when (ad!!.langCode) {
                        "fr" -> {
                            R.drawable.language_french_flag
                        }
                        "in" -> {
                            R.drawable.language_indo_flag
                        }
                        "tr" -> {
                            R.drawable.language_turkish_flag
                        }
                        "th" -> {
                            R.drawable.language_thai_flag
                        }
                        "vi" -> {
                            R.drawable.language_vietnam_flag
                        }
                        "es" -> {
                            R.drawable.language_spain_flag
                        }
                        "pt" -> {
                            R.drawable.language_potugal_flag
                        }
                        "fil" -> {
                            R.drawable.language_filipino_flag
                        }
                        "ru" -> {
                            R.drawable.language_russian_flag
                        }
                        "hi" -> {
                            R.drawable.language_hindi_flag
                        }
                        else -> {
                            R.drawable.language_english_flag
                        }
                    }
                )
                // The radio reflects only the model's checked flag, so a new selection shows only
                // after the list or row is rebound.
                radioButton.isChecked = ad!!.checked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding: RadioCircleBindingBase = DataBindingUtil.inflate(
            inflater,
            R.layout.language_settings_item,
            parent, false
        )
        // All rows share one holder type, built with this adapter and the binding.
        return FeatureClickHolder(this, binding)
    }
}
