/*
 * Overlay shown while the CPU cooler stops apps. It shows the icon of each CpuAppItem that
 * itemObserver receives, closes through dismiss, and marks the result screen finished when
 * resolving completes. The back key and the back image both call AdsLoader.showAd with dismiss as
 * a callback. A close-dialogs receiver is registered while the view is attached; detaching
 * unregisters it and calls k(false) on the presenter's isEnabled.
 */
package com.example.antivirus.applock.clean.functions.tempdetect.screens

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

import app.looping.AdsLoader

import app.cooler.CpuCoolerState

import app.home.HomeViewModel
import app.cooler.CpuCoolerResultViewModel
import androidx.lifecycle.Observer
import cpuitems.CpuAppItem

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.ui.cpucooler.CpuCoolerResolvingListItemView

import app.receiver.SystemEventReceiver

import app.applock.resolving.ResolvingViewObserver

import resolving.ResolvingStateListener
import resolving.ResolvingState

class ResolvingCpuCoolerFloatingView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0), ResolvingStateListener{

    var resolvingList: CpuCoolerResolvingListItemView? = null
    var countAppGroup: LinearLayout? = null
    /**
     * Either this or parentContainer may hold the view. dismiss tries to remove it from both, and
     * any failure is only logged.
     */
    var windowManager: WindowManager? = null
    var parentContainer: ViewGroup? = null

    private var bodyView: ResolvingCpuCoolerFloatingView? = null
    var snowflakesImage: AppCompatImageView? = null
    var titleText: TextView? = null
    private var backImage: ImageView? = null
    var presenter: HomeViewModel? = null

    @set:JvmName("assignListener")
    var listener: CpuCoolerState? = null

    /** The cooler view model of the pass this overlay shows. */
    var viewModel: CpuCoolerResultViewModel? = null
    /** The app being stopped now; null before the first. */
    var pendingItem: CpuAppItem? = null
    /** The layout the overlay covers while it shows. */
    var container: ViewGroup?
        get() = parentContainer
        set(value) {
            parentContainer = value
        }
    /** Shows the icon of each app as the cooler stops it (a blank item starts a pass). */
    val itemObserver = Observer<CpuAppItem> { item ->
        pendingItem = item
        // pendingItem is updated even for an item with no appInfo, but such an item leaves the
        // icon row unchanged.
        val info = item.appInfo ?: return@Observer
        // A package that cannot be resolved yields a null icon, which is still passed to setIcon.
        val icon = try {
            context.packageManager.getApplicationIcon(info.packageName)
        } catch (e: Exception) {
            null
        }
        resolvingList?.setIcon(icon)
    }
    /** The row of app icons. */
    val listItemView: CpuCoolerResolvingListItemView? get() = resolvingList
    /** The big snowflake shown over the list while cooling. */
    val overlayView: View? get() = snowflakesImage
    /** The turning snowflake (an animation drawable). */
    val loadingImage: ImageView? get() = findViewById(R.id.img_snowflakes)

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val delayMillis: Long = 500
    private val clickTask: ResolvingViewObserver
    private val closeReceiver: SystemEventReceiver

    init {
        // The second argument selects the task the observer runs
        clickTask = ResolvingViewObserver(3, this, context)
        // Receives the system "close dialogs" broadcast while attached
        closeReceiver = SystemEventReceiver(this, 10)
    }

    fun setListener(onCoolerResolvingListener: CpuCoolerState) {
        listener = onCoolerResolvingListener
    }

    /**
     * On COMPLETED, when a listener is set, the listener is cast to CPUCoolerResultScreen and its
     * cooler view model's isFinished is set to true.
     */
    override fun onResolvingStateChanged(state: ResolvingState) {
        when (state) {
            ResolvingState.NOTSTARTED -> Unit
            ResolvingState.STARTED -> {

            }
            ResolvingState.COMPLETED -> {
                if (listener != null) {
                    (listener as CPUCoolerResultScreen).coolerViewModel.isFinished = true
                }
            }
            ResolvingState.FAIL -> {

            }
        }
    }

    /**
     * Every back-key event returns true, so it never reaches the parent. Only key-up starts
     * showAd, so one press shows the ad once. The empty second callback leaves the overlay open.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                AdsLoader.showAd(context, { dismiss() }, { })
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A failed registration is caught and logged, so it does not stop the attach.
        try {
            context.registerReceiver(
                closeReceiver,
                IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            )
        } catch (e: Exception) {
            Log.d("error", "register Closed")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // The catch absorbs this, for example after a failed registration in
            // onAttachedToWindow.
            context.unregisterReceiver(closeReceiver)
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }
        if (presenter != null) {
            presenter!!.isEnabled.k(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children exist only after inflation finishes, which is why the lookups happen here. Any
        // id missing from the layout leaves its field null.
        resolvingList = findViewById(R.id.resolvinglist)
        countAppGroup = findViewById(R.id.count_app_group)

        val totalTxt = findViewById<TextView>(R.id.total_app_txt)

        bodyView = findViewById(com.ironsource.sdk.mediation.R.id.body)

        snowflakesImage = findViewById(R.id.img_snowflakes_big)

        titleText = findViewById(R.id.title_txt)
        val countAppTxt = findViewById<TextView>(R.id.countapp_txt)
        backImage = findViewById(R.id.back_img)
        bodyView?.let { ViewCompat.setTransitionName(it, "CPU_COOLER_CLEANER_BODY") }
        snowflakesImage?.let { ViewCompat.setTransitionName(it, "DUMP_BATTERY_ICON_VIEW") }
        backImage?.setOnClickListener {
            // Unlike the back key, both callbacks passed to showAd here call dismiss.
            AdsLoader.showAd(context,{ dismiss() }, { dismiss() })
        }
    }

    fun dismiss(){
        resolvingList?.release()
        try {
            // The view is hidden first, so it stays invisible even if a removal fails. An
            // exception from windowManager also skips the parent removal.
            visibility = View.INVISIBLE
            windowManager?.removeView(this)
            parentContainer?.removeView(this)
        }catch (e: Exception){
            Log.d("error",e.message.toString())
        }
        if (presenter != null) {
            presenter!!.cancelJob()
        }
    }
}
