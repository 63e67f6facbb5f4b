package json

import android.util.JsonWriter
import java.io.Writer

/**
 * How values are written as JSON, under the names its reader uses: [headers] turns an object of a
 * class into its fields, [converterOptions] turns a value of a class into a plain value,
 * [sentryOptions] handles any other class (null: its toString), and [clock] leaves out null
 * fields.
 */
class JsonConfig(
    @JvmField val headers: Map<Class<*>, (Any) -> Map<String, Any?>>,
    @JvmField val converterOptions: Map<Class<*>, (Any) -> Any?>,
    @JvmField val sentryOptions: ((Any) -> Any?)?,
    @JvmField val clock: Boolean,
)

/** Writes one value as JSON to [writer] by a [JsonConfig]'s rules; [finish] flushes it. */
class JsonEncoder(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any) -> Map<String, Any?>>,
    private val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    private val fallbackEncoder: ((Any) -> Any?)?,
    private val ignoreNullValues: Boolean,
) {
    private val json = JsonWriter(writer)

    fun encode(value: Any?) {
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            is Map<*, *> -> writeObject(value.entries.map { it.key.toString() to it.value })
            is Collection<*> -> writeArray(value)
            is Array<*> -> writeArray(value.asList())
            else -> {
                val type = value.javaClass
                val objectEncoder = objectEncoders[type]
                val valueEncoder = valueEncoders[type]
                when {
                    objectEncoder != null -> writeObject(objectEncoder(value).entries.map { it.key to it.value })
                    valueEncoder != null -> encode(valueEncoder(value))
                    fallbackEncoder != null -> encode(fallbackEncoder.invoke(value))
                    else -> json.value(value.toString())
                }
            }
        }
    }

    private fun writeObject(fields: List<Pair<String, Any?>>) {
        json.beginObject()
        for ((name, field) in fields) {
            if (field == null && ignoreNullValues) continue
            json.name(name)
            encode(field)
        }
        json.endObject()
    }

    private fun writeArray(items: Collection<*>) {
        json.beginArray()
        items.forEach { encode(it) }
        json.endArray()
    }

    fun finish() = json.flush()
}
