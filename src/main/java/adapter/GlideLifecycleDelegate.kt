/*
 * Gives the ContextHost interface a lifecycle and callbacks on behalf of one of three fragment
 * types, chosen by kind: 0 for HomeFragment, 1 for MainFeaturesFragment and any other value for
 * SuggestionScreen. Only getLifecycle differs between kinds; toast dismissal and permission
 * binding do the same for every kind.
 */
package adapter

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.commonutil.MiscUtils
import app.host.ContextHost
import app.host.PermissionManager
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen

class GlideLifecycleDelegate(val kind: Int, val owner: BaseFragment2) : ContextHost {
    override fun dismissToast() {
        when(kind) {
            0 -> {
                MiscUtils.dismissToast()
            }
            1 -> {
                MiscUtils.dismissToast()
            }
            else -> {
                MiscUtils.dismissToast()
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        when(kind) {
            0 -> {
                // The cast must match kind or it throws ClassCastException; for example, kind 0
                // with a SuggestionScreen owner fails here.
                return (owner as HomeFragment).lifecycle
            }
            1 -> {
                return (owner as MainFeaturesFragment).lifecycle
            }
            else -> {
                return (owner as SuggestionScreen).lifecycle
            }
        }
    }

    override fun bindPermissions(permissionManager: PermissionManager) {
        when(kind) {
            0 -> {
                // Passes this delegate, not the owner, so the callee works with the lifecycle
                // chosen by kind above.
                com.bumptech.glide.openAppDetailsSettings(this, permissionManager)
            }
            1 -> {
                com.bumptech.glide.openAppDetailsSettings(this, permissionManager)
            }
            else -> {
                com.bumptech.glide.openAppDetailsSettings(this, permissionManager)
            }
        }
    }
}
