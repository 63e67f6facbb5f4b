/*
 * Inflates resolve_done_screen, starts the icon's animated drawable and launches
 * ResolveDoneLaunchBlock in a coroutine scope of this fragment, then hides the value and detail
 * texts. binding and loadingAnimation are set only between onCreateView and onDestroyView, where
 * the animation is stopped and the binding dropped.
 */
package com.example.antivirus.applock.clean.functions.suggestion.screens

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bigfile.ui2.FragmentArgsProvider
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R
import app.launcher.CoroutineLauncher
import d1.e_2
import app.databinding2.ItemInfoBinding
import suggestion.ResolveDoneLaunchBlock
import app.suggestion.nav.ResolveDoneScreenArgs
import t0.p0_2
import v1.i_2

class ResolveDoneScreen : BaseFragment2() {
    val viewModelLazy: Lazy<ResolveDoneScreenArgs> =
        i_2(ResolveDoneScreenArgs::class, FragmentArgsProvider(this, 17))
    var binding: ItemInfoBinding? = null
    /**
     * Kept so onDestroyView can stop the running drawable; it is null until onViewCreated sets it.
     */
    var loadingAnimation: Animatable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding = e_2.p0(inflater, R.layout.resolve_done_screen, container, false, null) as ItemInfoBinding
        binding!!.apply {
            p0_2.v(body, "SUGGESTION_SCANNING_TO_RESULT_BODY")
            p0_2.v(countappTxt, "SUGGESTION_FUNCTION_INFO")
            p0_2.v(funcInfo, "SUGGESTION_DESCRIPTION")
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ?. call does nothing if onViewCreated never assigned the animation.
        loadingAnimation?.stop()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Throws ClassCastException if the icon's drawable is not Animatable; binding!! needs
        // onCreateView to have run first.
        loadingAnimation = (binding!!.iconImage.drawable as Animatable).apply { start() }
        CoroutineLauncher.scopeOf(this).a(ResolveDoneLaunchBlock(this, null))

        binding!!.valueText.visibility = View.GONE
        binding!!.detailText.visibility = View.GONE
    }
}
