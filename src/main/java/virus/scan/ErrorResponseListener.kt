package virus.scan

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import logging.ListFlattener

/** Fails the waiting request with the Volley error; [kind] 0 is the version request, 1 the query. */
class ErrorResponseListener(private val continuation: CancellableContinuation<*>, private val kind: Int) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        ListFlattener.log((if (kind == 0) "version" else "query") + " request failed: $error")
        if (continuation.isActive) continuation.resumeWithException(error)
    }
}
