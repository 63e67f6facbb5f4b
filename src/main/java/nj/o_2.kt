package nj

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** R8 name of GsonBuilder: a() builds the Gson. */
class o_2 {
    private val builder = GsonBuilder()

    fun a(): Gson_ = Gson_(builder.create())

    /** The built Gson: b() parses JSON into the class, e() writes an object as JSON. */
    class Gson_(val gson: Gson) {
        fun <T> b(type: Class<T>, json: String): T = gson.fromJson(json, type)
        fun e(value: Any?): String = gson.toJson(value)
    }
}
