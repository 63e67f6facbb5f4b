/*
 * Holds static helpers for lifecycle wiring, text deletion around the cursor, navigation lookup,
 * view model access and Wi-Fi state, plus an instance that implements several interfaces. The
 * companion helpers share no state except the nullable instance field. Most instance members are
 * empty or return their argument or a fixed value. The bitmap methods create and recycle real
 * bitmaps, and getSignatures reads package signatures.
 */
package app.netutil

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.k2_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.r1_2
import androidx.lifecycle.LifecycleRegistry as s0_2
import androidx.lifecycle.s1_2
import androidx.navigation.fragment.NavHostFragment
import app.codec.KeyUpdater
import app.netutil.ViewModelFactoryBuilder
import dr.b0_2
import gq.d0_2
import i4.d_2
import j1.f0_2
import netcheck.WifiSnapshot
import obroto.ScanSession
import o.o_2
import o.z_2
import r1.b_2
import v1.y_2
import z0.j_2
import java.security.MessageDigest
import kotlin.reflect.KClass

open class SystemHelper : z_2, b_2, j_2, b0_2, KeyUpdater, d_2 {

    companion object {
        @JvmField
        var instance: SystemHelper? = null

        /**
         * Registers an r1_2 callbacks object on API 29 and above, then makes sure the activity has
         * one s1_2 fragment under the report tag.
         */
        fun initLifecycleDispatcher(activity: Activity) {
            val apiLevel = Build.VERSION.SDK_INT
            if (apiLevel >= Build.VERSION_CODES.Q) {
                val callback = r1_2()
                activity.registerActivityLifecycleCallbacks(callback)
            }
            val manager = activity.fragmentManager
            val fragment =
                manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            // The tag lookup keeps a second call for the same activity from adding another report
            // fragment.
            if (fragment == null) {
                val reportFragment = s1_2()
                manager.beginTransaction()
                    .add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // A commit runs later, so without this a second call made before it runs would not
                // find the fragment and would add a duplicate.
                manager.executePendingTransactions()
            }
        }

        /**
         * Does nothing unless the activity is a q0_2 whose lifecycle is a LifecycleRegistry.
         */
        fun dispatchLifecycleEvent(activity: Activity, event: c0_2) {
            if (activity is q0_2) {
                val lifecycle = (activity as q0_2).lifecycle
                if (lifecycle is s0_2) {
                    (lifecycle as s0_2).handleLifecycleEvent(event)
                }
            }
        }

        /**
         * Returns true only when it deleted text. The range is beforeLength before and afterLength
         * after a collapsed cursor, counted in chars or in code points. The deletion happens only
         * if that range meets at least one f0_2 span, and it is widened to cover every such span
         * whole. Example: with the cursor at 5, beforeLength 1 and a span over 2..5, the range
         * 4..5 grows to 2..5 and three chars go.
         */
        fun deleteSurrounding(
            ic: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || ic == null || beforeLength < 0 || afterLength < 0) return false

            val beforeDeleteCursor = Selection.getSelectionStart(editable)
            val afterDeleteCursor = Selection.getSelectionEnd(editable)
            // A value of -1 means there is no selection. A selection that covers text is also
            // rejected, so only a plain cursor passes.
            if (beforeDeleteCursor == -1 || afterDeleteCursor == -1
                || beforeDeleteCursor != afterDeleteCursor) {

                return false
            }

            val beforeDeleteCursor2: Int
            val afterDeleteCursor2: Int
            if (inCodePoints) {
                // Walk back over the requested code points; -1 on a broken surrogate pair
                var remainingBefore = maxOf(beforeLength, 0)
                var positionBefore = beforeDeleteCursor
                beforeDeleteCursor2 = run {
                    if (positionBefore < 0 || editable.length < positionBefore || remainingBefore < 0) {
                        return@run -1
                    }
                    // Walking backward, a low surrogate sets this flag, and the next char must be
                    // its high surrogate so the pair counts as one code point. Example: in "a"
                    // followed by one emoji (three chars), with the cursor at 3 and beforeLength
                    // 1, the walk reads the low surrogate at 2 and the high at 1, and returns 1.
                    var waitingForHighSurrogate = false
                    while (remainingBefore != 0) {
                        positionBefore--
                        if (positionBefore < 0) {
                            // If the text runs out before the count does, the range stops at 0,
                            // unless that would split a pair.
                            return@run if (waitingForHighSurrogate) -1 else 0
                        }
                        val c = editable[positionBefore]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                return@run -1
                            }
                            remainingBefore--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first when walking backward has no low
                            // surrogate after it inside the range, so the pair is broken.
                            return@run -1
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                    positionBefore
                }

                // Walk forward over the requested code points; -1 on a broken surrogate pair
                var remainingAfter = maxOf(afterLength, 0)
                var positionAfter = afterDeleteCursor
                val textLength = editable.length
                afterDeleteCursor2 = run {
                    if (positionAfter < 0 || textLength < positionAfter || remainingAfter < 0) {
                        return@run -1
                    }
                    // This mirrors the backward walk: a high surrogate sets the flag and advances,
                    // and the code point is only counted once its low surrogate follows.
                    var waitingForLowSurrogate = false
                    while (remainingAfter != 0) {
                        if (positionAfter >= textLength) {
                            // Too few code points after the cursor clamp the range to the text
                            // end, unless the text ends inside a pair.
                            return@run if (waitingForLowSurrogate) -1 else textLength
                        }
                        val c = editable[positionAfter]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                return@run -1
                            }
                            remainingAfter--
                            positionAfter++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            positionAfter++
                        } else if (Character.isLowSurrogate(c)) {
                            return@run -1
                        } else {
                            positionAfter++
                            waitingForLowSurrogate = true
                        }
                    }
                    positionAfter
                }
                // A broken pair on either side cancels the whole deletion and leaves the text
                // unchanged.
                if (beforeDeleteCursor2 == -1 || afterDeleteCursor2 == -1) {
                    return false
                }
            } else {
                // Char mode only clamps the range, with no surrogate checks. For example, cursor 2
                // with beforeLength 5 gives 0, and cursor 8 with afterLength 5 in 10 chars gives
                // 10.
                beforeDeleteCursor2 = maxOf(beforeDeleteCursor - beforeLength, 0)
                afterDeleteCursor2 = minOf(afterDeleteCursor + afterLength, editable.length)
            }

            val spans = editable.getSpans(
                beforeDeleteCursor2,
                afterDeleteCursor2, f0_2::class.java
            )
            // Without an f0_2 span the method deletes nothing, even when the computed range is not
            // empty.
            if (spans == null || spans.size <= 0) {
                return false
            }

            var startPosition = beforeDeleteCursor2
            var endPosition = afterDeleteCursor2
            // Each span's own bounds can lie outside the requested range, so the range grows to
            // the union of them all.
            for (i in spans.indices) {
                val span = spans[i]
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                startPosition = minOf(start, startPosition)
                endPosition = maxOf(end, endPosition)
            }
            startPosition = maxOf(startPosition, 0)
            endPosition = minOf(endPosition, editable.length)

            // The delete is wrapped in a batch edit so the input connection sees it as one change.
            ic.beginBatchEdit()
            editable.delete(startPosition, endPosition)
            ic.endBatchEdit()
            return true
        }

        /**
         * Drains the sequence from dq.k_2.B0 and returns its last element. An empty sequence
         * throws NoSuchElementException, and a last element that is not a v1.h0_2 fails the cast.
         */
        fun v1.j0_2.findLastNavHost(): v1.h0_2 {
            val iterator = dq.k_2.B0(v1.b_2.q, this).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as v1.h0_2
        }

        /**
         * Search order is the fragment and its ancestors, then each level's
         * parentFragmentManager.primaryNavigationFragment, then the fragment's view, then its dialog's decor view. Throws
         * IllegalStateException when none of these applies.
         */
        fun findNavController(fragment: Fragment): y_2 {
            var findFragment: Fragment? = fragment
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }
                // At each level, the primary navigation fragment of that level's manager is
                // checked before moving up. So a primary NavHostFragment among siblings wins over
                // any higher ancestor.
                val primaryNavFragment =
                    findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                findFragment = findFragment.parentFragment
            }

            // Try looking for one associated with the view instead, if applicable
            val view = fragment.view
            if (view != null) {
                // The result for the view is returned as it is, so the dialog lookup below is
                // never reached for a fragment that has a view.
                return x2.j0_2.l(view)
            }

            // Try looking for one associated with the fragment's containing dialog, if applicable
            var dialogView: View? = null
            // The dialog is checked only for s_2 fragments. Any other fragment without a view ends
            // in the exception below.
            if (fragment is s_2) {
                val parentDialog = fragment.dialog
                if (parentDialog != null) {
                    dialogView = parentDialog.window?.decorView
                }
            }

            if (dialogView == null) {
                throw IllegalStateException("Fragment $fragment does not have a NavController set")
            }
            return x2.j0_2.l(dialogView)
        }

        /**
         * Builds a provider with the owner as its store and a fixed factory and extras. It then
         * fetches the v1.z_2 under the default key plus the class's canonical name, so every call
         * for one owner asks for the same key.
         */
        fun obtainViewModel(owner: k2_2): v1.z_2 {

            val viewModelFactory = v1.z_2.c
            val creationExtras = r1.a_2.b

            val provider = ViewModelFactoryBuilder()
            provider.store = owner
            provider.factory = viewModelFactory
            provider.extras = creationExtras
            val modelClass = v1.z_2::class
            val canonicalName = d0_2.g(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
            val viewModel = provider.getViewModel(key, modelClass) as v1.z_2
            return viewModel
        }

        /**
         * Returns a snapshot only when the active network is Wi-Fi and the connection info has a
         * non-empty SSID; otherwise it returns null. A SecurityException is printed and turned
         * into null, and any other exception propagates.
         */
        fun getWifiInfo(): WifiSnapshot? {
            try {
                val connManager = ScanSession.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                // API 23 and above check the active network's transports, while older versions
                // check the type of the active network info.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network: Network = connManager.activeNetwork ?: return null
                    val capabilities = connManager.getNetworkCapabilities(network) ?: return null
                    // Any network without Wi-Fi transport gives null, whichever other transport it
                    // has.
                    if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {

                            return null
                        }
                        return null
                    }
                } else {
                    val netInfo = connManager.activeNetworkInfo
                    if (netInfo == null || netInfo.type != ConnectivityManager.TYPE_WIFI) {
                        return null
                    }
                }
                // The Wi-Fi manager comes from the application context, not from
                // ScanSession.appContext itself.
                val context = ScanSession.appContext.applicationContext
                val wifiMan = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiMan.connectionInfo
                if (wifiInfo == null || wifiInfo.ssid.isEmpty()) {
                    return null
                }
                return WifiSnapshot(wifiInfo)
            } catch (e: SecurityException) {
                e.printStackTrace()
                return null
            }
        }

    }

    /**
     * From here to the end, members with empty bodies, fixed results or pass-through returns have
     * no side effects.
     */
    fun clearState() {}
    override fun g() {}
    override fun h(nsv: NestedScrollView?) {}
    fun wrapTransformation(method: TransformationMethod?): TransformationMethod? = method
    fun withInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    /**
     * After recycling, the bitmap must not be drawn or read again.
     */
    override fun a(b: Bitmap) = b.recycle()
    /**
     * This and b both return a new mutable bitmap. A width or height of zero or less makes
     * createBitmap throw IllegalArgumentException.
     */
    override fun e(i: Int, i1: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(i, i1, config)
    override fun b(i: Int, i1: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(i, i1, config)
    override fun f(i: Int) {}
    fun setFlagA(value: Boolean) {}
    fun setFlagB(value: Boolean) {}

    override fun c(e: o_2, registerAsNested: Boolean) {}
    override fun u(e: o_2): Boolean = false
    fun reset() {}

    fun shouldShow(): Boolean = false

    fun registerSerializer(
        kClass: KClass<*>,
        typeArgumentsSerializers: List<*>
    ) {}

    /**
     * Throws NameNotFoundException when no package has this name; otherwise it returns the
     * signatures array of the package info, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<out Signature>? =
        manager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures

    /**
     * All three arguments are ignored, and nothing is updated.
     */
    override fun update(message: ByteArray?, o: Any?, messageDigest: MessageDigest?) {}

}
