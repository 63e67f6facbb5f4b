package persistence

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import storage.NativeAd2
import java.io.File
import java.nio.charset.Charset

/**
 * The crash reporter's per-session metadata files: the user id ("user-data"), custom keys
 * ("keys", or "internal-keys" for the reporter's own) and the list data ("rollouts-state").
 */
class MetaDataStore(@JvmField val fileStore: NativeAd2) {
    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }

    fun writeKeyData(sessionId: String, keyData: Map<*, *>, isInternal: Boolean) {
        val json = JSONObject()
        for ((key, value) in keyData) {
            json.put(key.toString(), value ?: JSONObject.NULL)
        }
        write(fileStore.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys"), json.toString())
    }

    fun writeListData(sessionId: String, list: List<*>) {
        write(fileStore.getSessionFile(sessionId, "rollouts-state"), JSONArray(list).toString())
    }

    private fun write(file: File, text: String) {
        try {
            file.writeText(text, CHARSET)
        } catch (e: Exception) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e)
        }
    }
}
