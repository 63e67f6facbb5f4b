/*
 * Handles the malware query's response by decoding the Base64 body, passing it to Engine.get and
 * parsing the returned JSON into VirusInfo items. Entries are kept only when "success" is "true",
 * the category is "Malware" in any case, and the md5 is non-empty. The continuation is resumed
 * once with the list, which is empty for a null response.
 */
package virus.scan

import com.android.volley.Response
import android.text.TextUtils
import android.util.Base64
import com.vincent.engine.Engine
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONArray
import org.json.JSONObject
import logging.ListFlattener
import kotlin.coroutines.resume

class VirusQueryCallback(private val scanner: BelriLio,
                         private val continuation: CancellableContinuation<List<VirusInfo>>) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        val results = if (response != null) {
            // The response is Base64 text that the engine turns into the JSON result
            val json = String(Base64.decode(response.toByteArray(), Base64.NO_WRAP), Charsets.UTF_8)
            val result = Engine.get(scanner.context, json)
            ListFlattener.log("VincentResult $result")
            val results = mutableListOf<VirusInfo>()
            // On a JSONException, items parsed before the error are still returned, and a missing
            // "success" or "results" key yields an empty list.
            try {
                val object1 = JSONObject(result)
                val success: String = object1.getString("success")
                if ("true".equals(success, ignoreCase = true)) {
                    val array: JSONArray = object1.getJSONArray("results")
                    for (i in 0 until array.length()) {
                        val `object` = array.getJSONObject(i)
                        val virusCategory: String = `object`.getString("category")
                        val virusMd5: String = `object`.getString("md5")
                        val virusName: String = `object`.getString("virus_name")
                        if ("Malware".equals(virusCategory, ignoreCase = true)) {
                            if (!TextUtils.isEmpty(virusMd5)) {
                                results.add(VirusInfo(virusMd5, virusName))
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            results
        } else {
            emptyList()
        }
        // Resuming here hands the list back to the suspended queryMalware call.
        continuation.resume(results)
    }
}
