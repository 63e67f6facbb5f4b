/*
 * Row holder for the language list. It registers itself as the row's click listener. A click hands
 * the bound model's `langCode` to the adapter's `clickListener`, which is cast to
 * `LanguageDialog`, and then calls `loadLanguages`.
 */
package app.features.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioCircleBindingBase as LanguageItemBinding
import app.language.AppLanguageModel
import app.callbacks.LanguageDialog

class FeatureClickHolder(
    val adapter: LanguageAdapter,
    val binding: LanguageItemBinding,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    init {
        binding.root.setOnClickListener(this@FeatureClickHolder)
    }

    var ad: AppLanguageModel? = null

    override fun onClick(v: View?) {
        val currentLang = ad
        // Clicks before a model is set on `ad` are ignored.
        if (currentLang != null) {
            adapter.clickListener.let { callback ->
                val dialog = callback as LanguageDialog
                dialog.languageCode = currentLang.langCode

                dialog.loadLanguages()
            }
        }
    }
}
