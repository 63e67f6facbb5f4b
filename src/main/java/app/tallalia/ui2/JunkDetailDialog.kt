/*
 * Full-screen dialog that shows one junk item's name, path and size, with a checkbox the user
 * toggles. Confirming while checked starts cleanup work in the shared junk-clean view model's
 * scope, then the dialog closes. item must be set before the view is created: onViewCreated reads
 * it, picks the app-entity or file branch by cache type, scales the byte count into B, KB, MB or
 * GB in steps of 1000, and wires the three clickable views to onClick. checked starts false and
 * only the icon changes it.
 */
package app.tallalia.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.appmanager.BackStackEntryProvider
import app.base.FullScreenDialog
import androidx.databinding.DataBindingUtil
import app.callbacks.ViewModelStoreProvider
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.launch
import app.databinding2.ImageWithFourTextsBinding
import java.text.DecimalFormat
import app.junk.CacheFileCoroutine
import app.junk.HiddenCacheCoroutine
import app.junk.JunkCleanViewModel
import app.junk.JunkItem2
import app.zenbebex.CacheType
import app.size.SizeValue
import viewmodel.ExtrasProducer

class JunkDetailDialog : FullScreenDialog(), View.OnClickListener {
    /**
     * Lazy, so the view model is only resolved on first access to value in onClick.
     */
    private val viewModel: ViewModelLazy<JunkCleanViewModel>
    /**
     * Keeps at most two decimals: 2.5 prints as "2.5" and 1.234 as "1.23".
     */
    private val decimalFormat = DecimalFormat("#.##")
    lateinit var binding: ImageWithFourTextsBinding

    /**
     * If still null when the view is created, the dialog dismisses itself.
     */
    var item: JunkItem2? = null
    /**
     * Gates the cleanup: confirming with this false only closes the dialog.
     */
    var checked = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // View model shared through the junk cleaner navigation graph's back stack entry
        val dynamicIds = R.id.junk_cleaner_navigation
        val ownerLazy = lazy(BackStackEntryProvider(this, dynamicIds, 6))
        val storeProvider = ViewModelStoreProvider(ownerLazy, 5)
        val creationExtrasProvider = ExtrasProducer(ownerLazy, 29)
        val factoryProvider = ViewModelStoreProvider(ownerLazy, 6)
        viewModel = com.bumptech.glide.d_2.R(this, JunkCleanViewModel::class, storeProvider, creationExtrasProvider, factoryProvider)
    }

    override fun onClick(view: View) {
        // The icon acts as a checkbox, flipping checked and its drawable together.
        if (view == binding.iconImage) {
            checked = !checked
            val id = if (checked) {
                R.drawable.checkbox_checked_icon
            } else {
                R.drawable.checkbox_unchecked_icon
            }
            binding.iconImage.setImageResource(id)
            return
        } else if (view == binding.titleText) {
            dismiss()
            return
        } else if (view == binding.subtitleText) {
            val item = this.item
            if (item != null && checked) {
                val value = viewModel.value
                // Hidden-cache app items need their appEntity and other items need their file; if
                // the needed one is null, nothing is launched but the dialog still closes.
                if (item.type == CacheType.HIDDEN_CACHE_APP) {
                    item.file.appEntity?.let { appEntity ->
                        value.viewModelScope.launch { HiddenCacheCoroutine(value, appEntity) }
                    }
                } else {
                    item.file.file?.let { file ->
                        value.viewModelScope.launch { CacheFileCoroutine(value, item, file) }
                    }
                }
            }
            // Dismisses whether or not work was launched; work runs in viewModelScope, so it is
            // tied to the view model's lifetime, not the dialog's.
            dismiss()
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.junk_detail_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss does not return early: with a null item the body below is skipped but the click
        // listeners are still attached.
        if (item == null) {
            dismiss()
        }

        item?.let {
            if (it.type == CacheType.HIDDEN_CACHE_APP) {
                it.file.appEntity?.let { appEntity ->
                    // Scale the byte count to the largest unit whose value is above 1
                    val size = appEntity.size
                    // A size of -1 is shown as-is as "-1 B" instead of being scaled.
                    val sizeValue = if (size.toInt() == -1) {
                        SizeValue(-1f, " B")
                    } else if ((size / 1000f) > 1.0) {
                        if ((size / 1000f / 1000f) > 1.0) {
                            if ((size / 1000f / 1000f / 1000f) > 1.0) {
                                (size / 1000f / 1000f / 1000f).let { s: Float ->
                                    SizeValue(s, " GB")
                                }
                            } else {
                                (size / 1000f / 1000f).let { s: Float ->
                                    SizeValue(s, " MB")
                                }
                            }
                        } else {
                            (size / 1000f).let { s: Float ->
                                SizeValue(s, " KB")
                            }
                        }
                    } else {
                        size.toFloat().let { s: Float ->
                            SizeValue(s, " B")
                        }
                    }

                    binding.let {
                        it.valueText.let {
                            it.text = appEntity.name
                        }
                        it.footerText.let {
                            it.text = appEntity.path
                        }
                        it.actionText.let {
                            it.text = decimalFormat.format(sizeValue.value) + " " + sizeValue.unit
                        }
                    }
                }
            } else {
                // Same scaling as the app branch, applied to the file's length.
                it.file.file?.let { file ->
                    // Scale the byte count to the largest unit whose value is above 1
                    val fileLen = file.length()
                    val sizeValue = if (fileLen.toInt() == -1) {
                        SizeValue(-1f, " B")
                    } else if ((fileLen / 1000f) > 1.0) {
                        if ((fileLen / 1000f / 1000f) > 1.0) {
                            if ((fileLen / 1000f / 1000f / 1000f) > 1.0) {
                                (fileLen / 1000f / 1000f / 1000f).let { s ->
                                    (SizeValue(s, " GB"))
                                }
                            } else {
                                (fileLen / 1000f / 1000f).let { s ->
                                    (SizeValue(s, " MB"))
                                }
                            }
                        } else {
                            (fileLen / 1000f).let { s ->
                                (SizeValue(s, " KB"))
                            }
                        }
                    } else {
                        fileLen.toFloat().let { s ->
                            (SizeValue(s, " B"))
                        }
                    }
                    binding.let {
                        it.valueText.let {
                            it.text = file.getName()
                        }
                        it.footerText.let {
                            it.text = file.getAbsolutePath()
                        }
                        it.actionText.let {
                            it.text = decimalFormat.format(sizeValue.value) + " " + sizeValue.unit
                        }
                    }
                }
            }
            // Resets the checkbox image to match checked, which starts false.
            binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
        }
        binding.iconImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }
}
