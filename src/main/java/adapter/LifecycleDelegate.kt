/*
 * Wraps one of three fragment types as a ViewHost, with kind 0 for HomeFragment, 1 for
 * MainFeaturesFragment and any other value for SuggestionScreen. It exposes the fragment's
 * lifecycle and base activity through casts chosen by kind. bindPermissions hands this delegate
 * and the permission manager to AdsLoader.attach for every kind, and toast dismissal is also the
 * same for every kind.
 */
package adapter

import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.base.BaseFragment2
import app.host.PermissionManager
import app.host.ViewHost
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import app.commonutil.MiscUtils
import app.looping.AdsLoader

class LifecycleDelegate(val kind: Int, val owner: BaseFragment2) : ViewHost {
    /**
     * Returns the owner's BaseActivity. The !! throws while the fragment's baseActivity is null,
     * and a kind that does not match the owner's type throws ClassCastException.
     */
    fun getViewModel(): BaseActivity {
        when (kind) {
            0 -> {
                val mode = HomeFragment.MODE_DEFAULT
                return (owner as HomeFragment).baseActivity!!
            }
            1 -> {
                val filter = MainFeaturesFragment.initialMode
                return (owner as MainFeaturesFragment).baseActivity!!
            }
            else -> {
                val startPage = SuggestionScreen.DEFAULT_INDEX
                return (owner as SuggestionScreen).baseActivity!!
            }
        }
    }

    override fun dismissToast() {
        when (kind) {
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
        when (kind) {
            0 -> {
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
                AdsLoader.attach(this, permissionManager)
            }
            1 -> {
                AdsLoader.attach(this, permissionManager)
            }
            else -> {
                AdsLoader.attach(this, permissionManager)
            }
        }
    }
}
