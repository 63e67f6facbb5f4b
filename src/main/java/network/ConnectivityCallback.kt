package network

import android.net.ConnectivityManager
import android.net.Network
import app.suggest.SuggestViewModel

/** The Wi-Fi scan's network watch: losing Wi-Fi ends the scan on the no-internet screen. */
class ConnectivityCallback(private val owner: SuggestViewModel, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onLost(network: Network) {
        if (owner.checked) owner.resultHolder.postValue(false)
    }
}
