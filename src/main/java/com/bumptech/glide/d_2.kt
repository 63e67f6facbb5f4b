package com.bumptech.glide

import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.Debug
import androidx.core.graphics.PathParser
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * R8-merged helper class: R = a Fragment's view-model lazy (createViewModelLazy), g0 = flow { }, a0 = a view's debug name,
 * Q = a Path from SVG path data.
 */
object d_2 {
    @JvmStatic
    fun <VM : ViewModel> R(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): ViewModelLazy<VM> = ViewModelLazy(
        viewModelClass, storeProducer, factoryProducer ?: { fragment.defaultViewModelProviderFactory }, extrasProducer
    )

    @JvmStatic
    fun <T> g0(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    @JvmStatic
    fun a0(view: View): String = Debug.getName(view)

    @JvmStatic
    fun Q(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}

/** Makes [view] the only child of this frame. */
fun FrameLayout.j0(view: View, params: ViewGroup.LayoutParams? = null) {
    removeAllViews()
    if (params == null) addView(view) else addView(view, params)
}
