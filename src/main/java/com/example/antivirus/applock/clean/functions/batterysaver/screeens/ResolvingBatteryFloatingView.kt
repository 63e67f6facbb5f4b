/*
 * Implements the overlay shown while battery problems are resolved, whether it is added through
 * the window manager or to a parent view group. onFinishInflate looks up the child views, lifts
 * the description above the navigation bar and sets the shared-element transition names. While
 * attached, the view listens for ACTION_CLOSE_SYSTEM_DIALOGS; on detach it unregisters that
 * receiver, removes its three observers from the view model and passes false to resolvingFlag. The
 * Back key is always consumed and opens a close dialog. dismiss hides and removes the overlay and
 * then cancels the view model's resolve job.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.ui.cpucooler.CpuCoolerResolvingListItemView

import app.enummap.ScreenActionCallback

import batterysaver.BatteryCountObserver
import batterysaver.OnFloatingResolvingBatteryListener

import callbacks.Callback

import app.features.Prefs

import app.looping.AdsLoader

import app.applock.resolving.ResolvingViewObserver

import app.receiver.SystemEventReceiver

import resolving.ResolvingState
import resolving.ResolvingStateListener

import viewmodel.JunkCleanState

class ResolvingBatteryFloatingView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0),
    ResolvingStateListener {
    companion object {
        const val initialValue = 0
    }

    /**
     * The JVM setter gets another name because the explicit setListener below would otherwise
     * clash with the property setter's signature.
     */
    @set:JvmName("assignListener")
    var listener: OnFloatingResolvingBatteryListener? = null

    val delayMillis = 500L
    var resolvingListView: CpuCoolerResolvingListItemView? = null
    var totalAppText: TextView? = null
    var parentGroup: ViewGroup? = null
    var windowManager: WindowManager? = null
    var bodyView: ResolvingBatteryFloatingView? = null
    var snowflakesBigIcon: AppCompatImageView? = null
    var titleText: TextView? = null
    var descriptionText: TextView? = null
    var countAppText: TextView? = null
    var countAppGroup: LinearLayout? = null
    var viewModel: JunkCleanState? = null

    val stateObserver = ResolvingViewObserver(1, this, context)

    val countObserver = BatteryCountObserver(this, 0)

    val iconObserver = BatteryCountObserver(this, 1)

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so it is active
     * only while the overlay is attached.
     */
    val closeDialogReceiver = SystemEventReceiver(this, 6)

    override fun onResolvingStateChanged(state: ResolvingState) {
        // Updates are ignored until a listener is set. After that, the listener must be a
        // BatterySaverResultScreen, or the cast throws ClassCastException.
        val listener = listener ?: return
        val screen = listener as BatterySaverResultScreen
        when (state) {
            ResolvingState.NOTSTARTED -> Unit
            // Only STARTED changes state; the others do nothing.
            ResolvingState.STARTED -> screen.getOwnState().resolvingStarted = true
            ResolvingState.COMPLETED, ResolvingState.FAIL -> Unit
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Returns true for both the down and up events of Back, so the key never reaches views
        // behind the overlay. The dialog opens only on ACTION_UP, so one press shows it once.
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) AdsLoader.showCloseDialog(
                context,
                ScreenActionCallback(this, 12),
                Callback(9)
            )
            true
        } else
            super.dispatchKeyEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A failed registration is only logged, and the overlay still attaches.
        try {
            context?.registerReceiver(
                closeDialogReceiver,
                IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            )
        } catch (e: Exception) {
            Log.d(
                "error",
                "register Closed"
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            context?.unregisterReceiver(closeDialogReceiver)
        } catch (e: Exception) {
            Log.d(
                "error",
                "unregister broadcast"
            )
        }
        // Removing the observers stops the view model's LiveData from calling back into a detached
        // view.
        viewModel?.countData?.removeObserver(countObserver)
        viewModel?.iconData?.removeObserver(iconObserver)
        viewModel?.stateData?.removeObserver(stateObserver)
        viewModel?.resolvingFlag?.k(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        resolvingListView = findViewById(R.id.resolvinglist)
        countAppGroup = findViewById(R.id.count_app_group)
        totalAppText = findViewById(R.id.total_app_txt)
        this.bodyView = findViewById(com.ironsource.sdk.mediation.R.id.body)
        snowflakesBigIcon = findViewById(R.id.img_snowflakes_big)
        titleText = findViewById(R.id.title_txt)
        this.descriptionText = findViewById(R.id.des_txt)
        countAppText = findViewById(R.id.countapp_txt)

        // Navigation bar height plus 16dp, applied as the bottom margin. For example, a 48px bar
        // at density 2 gives 48 + 32 = 80px.
        val topMargin =  Prefs.getNavigationBarHeight(context ) + Prefs.dpToPx(16,  context ) .toInt()

        // The cast requires the description text to be a direct child of this ConstraintLayout.
        val layoutParams = this.descriptionText?.layoutParams as LayoutParams
        layoutParams.setMargins(0, 0, 0, topMargin)
        this.descriptionText?.layoutParams = layoutParams

        this.bodyView?.let { ViewCompat.setTransitionName(it, "JUNK_FILE_CLEANER_BODY") }
        snowflakesBigIcon?.let { ViewCompat.setTransitionName(it, "DUMP_BATTERY_ICON_VIEW") }

        findViewById<ImageView>(R.id.btn_back).setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 7))

    }

    fun dismiss() {
        resolvingListView?.release()
        try {
            // The view is hidden first. If the window manager removal throws, the parent removal
            // is skipped, but the overlay stays invisible.
            visibility = View.INVISIBLE
            windowManager?.removeView(this)
            parentGroup?.removeView(this)
        } catch (e: Exception) {
            Log.d("error", e.message.toString())
        }
        // The job is cancelled whether or not the removal succeeded.
        viewModel?.resolveJob?.cancel(null)
    }

    fun setListener(onFloatingResolvingBatteryListener: OnFloatingResolvingBatteryListener) {
        listener = onFloatingResolvingBatteryListener
    }
}
