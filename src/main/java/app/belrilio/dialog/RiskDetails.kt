package app.belrilio.dialog

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.text.format.Formatter
import app.applock.adapter.TypedListAdapter
import artist.ArtistItem
import common.AdsConfig
import n5.AppListItem

/** What the risk details dialog shows of an app: its size as text and its dangerous permissions. */
data class RiskDetail(val sizeText: String, val permissions: List<ArtistItem>)

/**
 * The app's risk details, read from the package manager now: the permissions it requests that
 * are dangerous (by their labels) and its size. A package that is gone has no permissions.
 */
val AppListItem.detail: RiskDetail
    get() {
        val context = AdsConfig.context()
        val pm = context.packageManager
        val requested = try {
            pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.toList().orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            emptyList()
        }
        val permissions = requested.mapNotNull { name ->
            val info = try {
                pm.getPermissionInfo(name, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return@mapNotNull null
            }
            if (info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_DANGEROUS) {
                ArtistItem(info.loadLabel(pm).toString())
            } else {
                null
            }
        }
        return RiskDetail(Formatter.formatFileSize(context, app.size), permissions)
    }

/** Shows [items] as the adapter's rows. */
fun TypedListAdapter.submitItems(items: List<Any>) = submitList(items)
