package adapterutils

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets an adapter that follows a lifecycle (one that loads native ads) follow [owner]'s; other adapters are left alone. */
fun bindToLifecycle(adapter: Any, owner: LifecycleOwner) {
    if (adapter is LifecycleObserver) owner.lifecycle.addObserver(adapter)
}
