/*
 * An upgrade prompt view whose init composes its message from two string resources and puts a
 * click span and a color span on the second part only. It then sets a root click handler, a_2 with
 * index 3. Last, it reads an optional XML attribute naming the destination. destination starts as
 * VirusResultScreen and changes only when that attribute is present. onUpgradeClickListener is
 * only stored here.
 */
package com.example.antivirus.applock.clean.billing.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import d1.e_2
import app.databinding2.ConstraintTextBinding
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import compat.ColorCompat
import functions.Callback
import handlers.SpanClickAction
import screens.Destination
import spans.ActionClickSpan
import styleables.StyleableAttrs
import widgets.TextColorSpan

class VirusUpgradePremiumLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAG) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    @JvmField
    var onUpgradeClickListener: Callback? = null

    @JvmField
    var destination: Destination = Destination.VirusResultScreen

    @JvmField
    val binding: ConstraintTextBinding = e_2.p0(
        LayoutInflater.from(this.context),
        R.layout.iap_virus_upgrade_layout,
        this,
        true,
        null
    ) as ConstraintTextBinding

    init {
        // Init view
        val title = this.context.getString(R.string.never_meet_ads_again)
        val upgradeText = this.context.getString(R.string.iap_upgrade_now)
        val spanContext = this.context
        val clickAction = SpanClickAction(3)
        val description: SpannableString
        // With an empty upgrade string no spans are set, so the message shows just the title.
        if (upgradeText.length == 0) {
            description = SpannableString(upgradeText)
        } else {
            val length = upgradeText.length
            description = SpannableString(upgradeText)
            val color = ColorCompat.getColor(spanContext, R.color.FF219653)
            // Both spans cover [0, length) of the upgrade text. SpannableStringBuilder.append
            // keeps them, shifted by the title length. For example, a 20-character title and an
            // 11-character upgrade text put both spans at 20..31 of the message.
            description.setSpan(ActionClickSpan(clickAction, 0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            description.setSpan(TextColorSpan(color, 0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val message = SpannableStringBuilder()
        message.append(title)
        message.append(description)
        binding.messageView.text = message
        // Set after the message text, so the root click handler exists before the attribute is
        // read.
        binding.layoutRoot.setOnClickListener(a_2(this, 3))

        // Read from attributes
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(
                attrs, StyleableAttrs.upgradePremiumLayout, 0, 0
            )
            // Index 0 of the styleable array is read before recycle, and no read from the array
            // may follow recycle.
            val type = array.getString(0)
            array.recycle()
            if (type != null) {
                // valueOf is given the attribute text as is, so it must match a Destination name
                // exactly. A missing attribute leaves type null and keeps the default.
                setDestination(Destination.valueOf(type))
            }
        }
    }

    fun setDestination(destination: Destination) {
        this.destination = destination
    }

    fun setOnUpgradeClickListener(listener: Callback) {
        onUpgradeClickListener = listener
    }
}
