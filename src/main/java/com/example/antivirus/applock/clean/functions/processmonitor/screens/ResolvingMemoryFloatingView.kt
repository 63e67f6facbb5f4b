/*
 * Shows a full-screen overlay with progress while the memory booster stops running apps, and
 * removes that overlay again. After inflation it looks up its child views, sets a bottom margin on
 * the description text and gives two views shared-element transition names. Its three LiveData
 * observers write the app total, the stopped count and the current app's icon into those views.
 * Resolving-state callbacks reach the result screen through `listener`. The back key, the back
 * image and a close-system-dialogs broadcast all lead to `dismiss`, which removes the overlay and
 * releases the resolver.
 */
package com.example.antivirus.applock.clean.functions.processmonitor.screens

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import app.looping.AdsLoader
import applock.AppLockResolver
import app.memory.MemoryResultState
import app.applock.resolving.ResolvingViewObserver
import app.receiver.SystemEventReceiver
import resolving.ResolvingStateListener
import resolving.ResolvingState
import app.features.Prefs
import androidx.lifecycle.Observer
import cpuitems.CpuAppItem
import viewmodel.MemoryBoosterViewModel

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.ui.cpucooler.CpuCoolerResolvingListItemView

class ResolvingMemoryFloatingView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), ResolvingStateListener {

    /**
     * Looked up by id in onFinishInflate and given the transition name "JUNK_FILE_CLEANER_BODY"
     * there.
     */
    var body: ResolvingMemoryFloatingView? = null
    var snowflakesBigImage: AppCompatImageView? = null
    /**
     * Set only when the overlay was added to a window, so that `dismiss` can remove it from there;
     * stays null otherwise.
     */
    var windowManager: WindowManager? = null
    val delayMillis = 500L
    private var backImage: ImageView? = null

    /**
     * Writes the same field as the `listener` property setter.
     */
    fun setListener(onFloatingResolvingMemoryListener: MemoryResultState) {
        listener = onFloatingResolvingMemoryListener
    }

    /**
     * The property setter is renamed on the JVM because its default name, setListener, would clash
     * with the function above after type erasure.
     */
    @set:JvmName("assignListener")
    var listener: MemoryResultState? = null
    var parentGroup: ViewGroup? = null
    var resolver: AppLockResolver? = null
    var resolvingList: CpuCoolerResolvingListItemView? = null
    var countAppText: TextView? = null
    var desText: TextView? = null
    var titleText: TextView? = null
    var countAppGroup: LinearLayout? = null
    var totalAppText: TextView? = null
    /** The booster's view model, which runs the resolve (the same object as [resolver]). */
    var viewModel: MemoryBoosterViewModel?
        get() = resolver
        set(value) {
            resolver = value
        }
    /** The app being stopped now; null before the first. */
    var resolvingItem: CpuAppItem? = null
    /** The layout the overlay covers while it shows. */
    var container: ViewGroup?
        get() = parentGroup
        set(value) {
            parentGroup = value
        }
    /** Shows how many apps the run stops. */
    val totalObserver = Observer<Int> { total -> totalAppText?.text = total.toString() }
    /** Shows how many apps are stopped so far. */
    val resolvedObserver = Observer<Int> { count -> countAppText?.text = count.toString() }
    /** Shows the icon of each app as it is stopped (a blank item starts a run). */
    val currentItemObserver = Observer<CpuAppItem> { item ->
        resolvingItem = item
        // Items with no appInfo are still recorded in resolvingItem but leave the icon row
        // unchanged.
        val info = item.appInfo ?: return@Observer
        // If the package cannot be found (for example, it was removed meanwhile), the row is given
        // a null icon instead of throwing.
        val icon = try {
            context.packageManager.getApplicationIcon(info.packageName)
        } catch (e: Exception) {
            null
        }
        resolvingList?.setIcon(icon)
    }
    /** The row of app icons. */
    val listItemView: CpuCoolerResolvingListItemView? get() = resolvingList
    /** The counts shown while the run goes on. */
    val progressLayout: LinearLayout? get() = countAppGroup
    /** The turning rocket (an animation drawable). */
    val loadingImage: ImageView? get() = findViewById(R.id.img_loading)

    private val resolvingObserver = ResolvingViewObserver(2, this@ResolvingMemoryFloatingView, context)

    override fun onResolvingStateChanged(state: ResolvingState) {

        // Nothing happens until a listener is set.
        val l = listener ?: return
        // The listener must be a MemoryBoosterResultScreen, otherwise this cast throws.
        val screen = l as MemoryBoosterResultScreen

        when (state) {
            ResolvingState.NOTSTARTED -> {
            }

            ResolvingState.STARTED -> {
                // Only STARTED acts: it pauses the splash on the screen's view model. The other
                // states change nothing.
                screen.viewModel.setPauseSplash(true)
            }

            ResolvingState.COMPLETED, ResolvingState.FAIL -> {
            }
        }

    }

    /**
     * The back key is consumed on both down and up, so it never reaches the default handling. The
     * exit dialog opens only on up, so one press shows one dialog.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    AdsLoader.showExitDialog(
                        context,
                        {
                            // Confirming the dialog closes the overlay; the second, empty callback
                            // leaves it open.
                            dismiss()
                        },
                        {
                        })
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The close-system-dialogs receiver is registered only while the overlay is attached; a failed
     * registration is only logged.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            context.registerReceiver(
                closeDialogReceiver,
                IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            )
        } catch (e: Exception) {
            Log.d("error", "register Closed")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // This throws if registration had failed; the exception is logged so detaching still
            // completes.
            context.unregisterReceiver(closeDialogReceiver)
        } catch (e: Exception) {
            Log.d("error", "unregister broadcast")
        }
    }

    private val closeAction = Runnable {
        listener?.onCloseGame()
        dismiss()
    }


    private val resumeAction = Runnable {
        dismiss()
    }

    private val closeDialogReceiver = SystemEventReceiver(this@ResolvingMemoryFloatingView, 8)

    override fun onFinishInflate() {
        super.onFinishInflate()
        resolvingList = findViewById<CpuCoolerResolvingListItemView>(R.id.resolvinglist)
        countAppGroup = findViewById<LinearLayout>(R.id.count_app_group)
        totalAppText = findViewById<TextView>(R.id.total_app_txt)
        body = findViewById(R.id.body)
        snowflakesBigImage = findViewById(R.id.img_snowflakes_big)
        titleText = findViewById(R.id.title_txt)
        desText = findViewById(R.id.des_txt)

        countAppText = findViewById(R.id.countapp_txt)
        backImage = findViewById(R.id.back_img)

        // des_txt must exist and sit in a ConstraintLayout, otherwise this cast throws during
        // inflation.
        val params = desText?.layoutParams as ConstraintLayout.LayoutParams
        val margin = Prefs.toPx(16, context)
        // The 16 converted by Prefs.toPx is added to Prefs.getStatusBarHeight; if those give 72
        // and 48f, the margin is 120 px. It is applied as the bottom margin, despite the name
        // `top`.
        val top = Prefs.getStatusBarHeight(context) + margin.toInt()
        params.setMargins(0, 0, 0, top)
        desText?.layoutParams = params

        // This name matches the root layout's name in SuggestionActivity for key 3, so a
        // shared-element transition can pair the two views.
        body?.let { ViewCompat.setTransitionName(it, "JUNK_FILE_CLEANER_BODY") }

        snowflakesBigImage?.let { ViewCompat.setTransitionName(it, "DUMP_BATTERY_ICON_VIEW") }
        // The back image does the same as closeAction: it notifies the listener with onCloseGame
        // and then dismisses.
        backImage?.setOnClickListener {
            listener?.onCloseGame()
            dismiss()
        }
    }

    /**
     * Stops the icon row first, then hides the overlay and detaches it from whichever container
     * holds it.
     */
    fun dismiss() {
        resolvingList?.stop()
        try {
            visibility = INVISIBLE
            // Both removals share one try block. If the window removal throws, the parent-group
            // removal is skipped and only the message is logged.
            windowManager?.removeView(this@ResolvingMemoryFloatingView)
            parentGroup?.removeView(this@ResolvingMemoryFloatingView)
        } catch (e: Exception) {
            Log.d("error", "" + e.message.toString())
        }

        // These run outside the try block, so the resolver is released and its resolving flag set
        // to false even when detaching failed.
        resolver?.release()
        resolver?.resolving?.value = false
    }
}
