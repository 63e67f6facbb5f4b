/*
 * Acts as a one-argument function whose behaviour is fixed at construction by the integer
 * selector. For selectors 0 to 14 it casts the argument to BundleWrapper, calls putString with one
 * fixed key and the stored string, and returns Unit. For any other selector it casts the argument
 * to a list of WorkInfo and returns a Boolean.
 */
package app.analytics

import androidx.work.WorkInfo
import app.bundle.BundleWrapper

/**
 * Adds one analytics parameter selected by [type]; any other type checks whether
 * the first work tagged with [value] has succeeded.
 */
class AnalyticsEventLogger(
    val value: String,
    val type: Int,
) : Function1<Any, Any?> {
    /**
     * The list cast cannot check element types at runtime, so a list of other objects fails only
     * when an element is read in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(launch: Any): Any {
        // Branches 0 to 14 fall through to the Unit return. The else branch returns early: find
        // takes the first WorkInfo whose tags contain value. If no entry matches, the result is
        // null, which never equals SUCCEEDED, so it yields false. If the first match is RUNNING
        // and a later one SUCCEEDED, it also yields false.
        when (type) {
            0 -> (launch as BundleWrapper).run {
                putString("screen_name", value)
            }

            1 -> (launch as BundleWrapper).run {
                putString("app_count", value)
            }

            2 -> (launch as BundleWrapper).run {
                putString("delete_count", value)
            }

            // Types 3 and 7 both write the "from" key, so they produce identical calls.
            3 -> (launch as BundleWrapper).run {
                putString("from", value)
            }

            4 -> (launch as BundleWrapper).run {
                putString("files_back", value)
            }

            5 -> (launch as BundleWrapper).run {
                putString("big_files_success", value)
            }

            6 -> (launch as BundleWrapper).run {
                putString("suggest_function", value)
            }

            7 -> (launch as BundleWrapper).run {
                putString("from", value)
            }

            8 -> (launch as BundleWrapper).run {
                putString("virus_open", value)
            }

            9 -> (launch as BundleWrapper).run {
                putString("photos_open", value)
            }

            10 -> (launch as BundleWrapper).run {
                putString("junk_open", value)
            }

            11 -> (launch as BundleWrapper).run {
                putString("function_selected", value)
            }

            12 -> (launch as BundleWrapper).run {
                putString("lock_open", value)
            }

            13 -> (launch as BundleWrapper).run {
                putString("files_open", value)
            }

            14 -> (launch as BundleWrapper).run {
                putString("manager_open", value)
            }

            else -> return (launch as List<WorkInfo>).find { it.tags.contains(value) }?.state == WorkInfo.State.SUCCEEDED
        }
        return Unit
    }
}
