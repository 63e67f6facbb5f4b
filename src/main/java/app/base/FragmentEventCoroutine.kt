package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine invoker for propagating events to fragments.
 */
class FragmentEventCoroutine(
    private val activity: BaseActivity,
    private val eventTag: String,
    private val extraData: Any?
) {
    /**
     * Traverses fragment tree and notifies fragments.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Only the top-level fragments are listed here; notifyFragments then walks down into each
        // one's child fragments.
        val fragments = activity.supportFragmentManager.fragments
        fragments.forEach { fragment ->
            BaseActivity.notifyFragments(fragment, eventTag, extraData)
        }
    }
}
