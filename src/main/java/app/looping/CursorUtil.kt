package app.looping

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import ads.layout.NativeAd2
import app.adlist.AdPlaceholder
import com.eliteantivirus.booster.applock.R

/**
 * Statics the code reaches under one merged name: NavController navigation (as the navigation
 * library's navigate), Room's cursor column lookups, and IPv4 conversions in DhcpInfo's byte order.
 */
object CursorUtil {
    @JvmStatic
    @JvmOverloads
    fun navigate(
        navController: NavController,
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null,
    ) = navController.navigate(resId, args, navOptions, extras)

    /**
     * Navigates only when [resId] is reachable from the current destination (an action of it or of
     * its graph), so a repeated tap during a transition does not throw.
     */
    @JvmStatic
    @JvmOverloads
    fun safeNavigate(
        navController: NavController,
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null,
    ) {
        val current = navController.currentDestination ?: return
        if (current.getAction(resId) != null || navController.graph.findNode(resId) != null) {
            navController.navigate(resId, args, navOptions, extras)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun navigateSafely(
        navController: NavController,
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null,
    ) = safeNavigate(navController, resId, args, navOptions, extras)

    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** An address int as DhcpInfo holds it (first octet in the low byte) as "a.b.c.d". */
    @JvmStatic
    fun intToAddress(address: Int): String =
        (0 until 4).joinToString(".") { ((address shr (it * 8)) and 0xFF).toString() }

    @JvmStatic
    fun addressToBytes(address: String): ByteArray =
        address.split('.').map { it.toInt().toByte() }.toByteArray()

    /** The inverse of [intToAddress] for the four octets. */
    @JvmStatic
    fun bytesToInt(bytes: ByteArray): Int =
        (0 until 4).fold(0) { acc, i -> acc or ((bytes[i].toInt() and 0xFF) shl (i * 8)) }
    /**
     * The ad slots of an ad-mixed list: one native ad view inflated from [itemLayout] (at least
     * [heightDp] tall), shown in rows of view type [holderLayout]; the first slot goes at
     * [position] and the slot repeats every [span] items.
     */
    @JvmStatic
    fun createAdItems(
        context: Context,
        heightDp: Float,
        position: Int,
        holderLayout: Int,
        itemLayout: Int,
        span: Int
    ): List<AdPlaceholder> {
        val view = LayoutInflater.from(context).inflate(itemLayout, null, false)
        view.minimumHeight = (heightDp * context.resources.displayMetrics.density + 0.5f).toInt()
        val nativeAd = NativeAd2(
            view,
            view.findViewById(R.id.ad_matrix_native_headline),
            view.findViewById(R.id.ad_matrix_native_body),
            view.findViewById(R.id.ad_matrix_native_icon),
            view.findViewById(R.id.ad_matrix_native_media_container),
            view.findViewById(R.id.ad_matrix_native_call_to_action),
            view.findViewById(R.id.ad_matrix_native_sponsored_layout)
        )
        return listOf(AdPlaceholder(holderLayout, position, nativeAd, span))
    }

    /** The ad slots of the feature grid; the same slots as [createAdItems]. */
    @JvmStatic
    fun buildGridAdItems(
        context: Context,
        heightDp: Float,
        position: Int,
        holderLayout: Int,
        itemLayout: Int,
        span: Int
    ): List<AdPlaceholder> = createAdItems(context, heightDp, position, holderLayout, itemLayout, span)
}
