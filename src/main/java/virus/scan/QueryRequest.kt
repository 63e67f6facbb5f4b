package virus.scan

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** The lookup's POST: [postParams] go out as its form. */
class QueryRequest(url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
    StringRequest(Method.POST, url, listener, errorListener) {

    val postParams = HashMap<String, String>()

    override fun getParams(): MutableMap<String, String> = postParams
}
