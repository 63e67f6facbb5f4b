package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapterutils.bindToLifecycle

/** Lets this adapter (one that loads native ads) follow [owner]'s lifecycle; see [bindToLifecycle]. */
fun RecyclerView.Adapter<*>.bindLifecycle(owner: LifecycleOwner) = bindToLifecycle(this, owner)
