package app.lifecycle

import app.remoteconfig.RemoteConfig

/** Supplies the process-wide remote config to owner's lazy holder. */
class FragmentProvider(private val owner: Any?, private val kind: Int) : () -> RemoteConfig {
    override fun invoke(): RemoteConfig = RemoteConfig.getInstance()
}
