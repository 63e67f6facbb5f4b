package app.looping

import android.database.Cursor
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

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
}
