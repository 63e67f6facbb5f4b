/*
 * Collects static helpers that hold no state of their own: tables that map small integer codes to
 * names or layout resources, string concatenation and formatting, small map and preference writes,
 * null checks, and iterators over a single service provider. The name tables return the string
 * "null" for an unknown code. normalizeIndex, getNativeTemplateLayout and syncModeName throw
 * NullPointerException instead.
 */
package app.ads

import callback.AdLoadCallback
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.db.tasks.AdError2
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import nodes.Node
import primary.PrimaryService
import providers.PrimaryServiceProvider
import providers.SecondaryServiceProvider
import registry.RegistryEntry
import rules.Rule
import secondary.SecondaryService
import text.StringBuilders

object AdHelpers {

    /**
     * Unknown codes, including 0 and negatives, yield the text "null", not a null reference;
     * statusName, modeName, serviceStepName and stageName follow the same rule.
     */
    @JvmStatic
    fun typeName(type: Int): String {
        return when (type) {
            1 -> "BASE"
            2 -> "SENSOR"
            3 -> "VIEW"
            4 -> "OUTPUT"
            else -> "null"
        }
    }

    @JvmStatic
    fun statusName(status: Int): String {
        return when (status) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }
    }

    @JvmStatic
    fun modeName(mode: Int): String {
        return when (mode) {
            1 -> "IDLE"
            2 -> "QUEUING"
            3 -> "QUEUED"
            4 -> "RUNNING"
            else -> "null"
        }
    }

    /**
     * Returns 1 to 4 unchanged and throws NullPointerException for anything else, so it works only
     * as a range check.
     */
    @JvmStatic
    fun normalizeIndex(index: Int): Int {
        return when (index) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * Styles 1 to 7 pick big templates and 8 to 10 small ones, so 9 gives the second small
     * template; any other style throws.
     */
    @JvmStatic
    fun getNativeTemplateLayout(style: Int): Int {
        return when (style) {
            1 -> com.eliteantivirus.booster.applock.R.layout.naitve_big_template_1
            2 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_2
            3 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_3
            4 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_4
            5 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_5
            6 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_6
            7 -> com.eliteantivirus.booster.applock.R.layout.native_big_template_7
            8 -> com.eliteantivirus.booster.applock.R.layout.native_small_template_1
            9 -> com.eliteantivirus.booster.applock.R.layout.native_small_template_2
            10 -> com.eliteantivirus.booster.applock.R.layout.native_small_template_3
            else -> throw NullPointerException()
        }
    }

    /**
     * Unlike most name tables, any value other than 1 or 2 throws instead of returning "null".
     */
    @JvmStatic
    fun syncModeName(mode: Int): String {
        return when (mode) {
            1 -> "BASE"
            2 -> "REALTIME"
            else -> throw NullPointerException()
        }
    }

    /**
     * AdCallbackAdapter stamps loadTime with this value.
     */
    @JvmStatic
    fun currentTimeMillis(): Long {
        return Date().time
    }

    /**
     * stepsFromBack counts from 1: for a list of 5, 1 gives index 4 and 2 gives index 3; 0 or a
     * value above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, stepsFromBack: Int): Any? {
        return list[list.size - stepsFromBack]
    }

    @JvmStatic
    fun getStringChecked(context: Context, resId: Int, expression: String): String {
        val resources = context.getResources()
        val string: String = resources.getString(resId)

        return string
    }

    @JvmStatic
    fun concatInt(s: String, n: Int): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(n)
        return sb.toString()
    }

    /**
     * A null suffix is appended as the text "null", so ("id", 3, null) gives "id3null".
     */
    @JvmStatic
    fun concatIntAndString(s: String, n: Int, suffix: String?): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(n)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun concatObject(s: String, obj: Any?): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(obj)
        return sb.toString()
    }

    /**
     * Mutates the caller's builder and returns all of its contents: with sb holding "ab", s "c"
     * and ',' the result is "abc,".
     */
    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, s: String?, c: Char): String {
        sb.append(s)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, list: List<*>?, c: Char): String {
        sb.append(list)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanAndString(sb: StringBuilder, b: Boolean, s: String?): String {
        sb.append(b)
        sb.append(s)
        return sb.toString()
    }

    // Formats with the first `count` entries of `args`.
    @JvmStatic
    fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale?, format: String, expression: String): String {
        // copyOf(count) truncates or pads with nulls: with three args and count 2 only two are
        // passed, and count 4 adds a trailing null that %s prints as "null"; a null locale applies
        // no localization.
        val result = String.format(locale, format, *args.copyOf(count))

        return result
    }

    @JvmStatic
    fun singleEntryMap(key: Class<*>?, value: RegistryEntry?): HashMap<Class<*>?, RegistryEntry?> {
        val map = HashMap<Class<*>?, RegistryEntry?>()
        map.put(key, value)
        return map
    }

    /**
     * Yields exactly one freshly built PrimaryServiceProvider; any Throwable raised while building
     * it is rethrown as ServiceConfigurationError with the same message and cause.
     */
    @JvmStatic
    fun loadPrimaryServices(): Iterator<PrimaryService> {
        try {
            val arr = arrayOf<PrimaryService>(PrimaryServiceProvider())
            return arr.asList().iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }

    @JvmStatic
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
        // Copying first keeps later changes to map from showing through, and any write through the
        // returned view throws UnsupportedOperationException.
        val copy = HashMap(map)
        val result = Collections.unmodifiableMap(copy)

        return result
    }

    // Throws the parameter-is-null exception, naming the first caller outside Intrinsics, when `present` is 0.
    @JvmStatic
    fun throwIfParameterNull(present: Int, paramName: String?) {
        if (present == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val name = Intrinsics::class.java.name
            var index = 0
            // The first loop stops at the first Intrinsics frame and the second skips all
            // consecutive ones, so element is the frame that called into Intrinsics; the current
            // stack must hold an Intrinsics frame.
            while (stackTrace[index].className != name) {
                index++
            }
            while (stackTrace[index].className == name) {
                index++
            }
            val element = stackTrace[index]
            val message = StringBuilders.builderOf(
                "Parameter specified as non-null is null: method ", element.className, ".",
                element.methodName, ", parameter "
            ).append(paramName).toString()
            val e = NullPointerException(message)
            val trace = e.stackTrace
            // Frames up to the last Intrinsics frame are cut so the trace starts at the caller;
            // with none, indexOfLast gives -1 and the whole trace is kept.
            e.stackTrace = trace.copyOfRange(trace.indexOfLast { it.className == name } + 1, trace.size)
            throw e
        }
    }

    @JvmStatic
    fun putTwoEntries(valA: Int, map: HashMap<String, Int>, keyA: String, valB: Int, keyB: String) {
        // keyA is written first, so equal keys leave valB in the map.
        map.put(keyA, valA)
        map.put(keyB, valB)
    }

    @JvmStatic
    fun putBooleanPref(preferences: SharedPreferences, name: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(name, value)
        // apply() updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        editor.apply()
    }

    // Throws if the value is not null.
    @JvmStatic
    fun requireNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun logWarning(message: String, value: Int, tag: String?) {
        // Joined with no separator: "retries=" and 3 log "retries=3".
        Log.w(tag, message + value)
    }

    @JvmStatic
    fun reportError(message: String?, callback: AdLoadCallback) {
        callback.onFailure(AdError2(message))
    }

    // A value computed only for its side effects; nothing is done with it.
    @JvmStatic
    fun consume(value: Any?) {
    }

    /** The result a load callback returned; the caller only needed the callback to run. */
    @JvmStatic
    fun handleResult(value: Any?) {
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkAndCompare(rule: Rule, ruleName: String?, node: Node, nodeName: String?, other: Node?): Boolean {
        // Only rule and other decide the result; a null other goes straight to rule.matches.
        return rule.matches(other)
    }

    @JvmStatic
    fun loadSecondaryServices(): Iterator<SecondaryService> {
        try {
            val arr = arrayOf<SecondaryService>(SecondaryServiceProvider())
            return arr.asList().iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }

    @JvmStatic
    fun serviceStepName(step: Int): String {
        return when (step) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }
    }

    /**
     * Six stages, from 1 INITIALIZE to 6 FINISHED; 0 or 7 returns "null".
     */
    @JvmStatic
    fun stageName(stage: Int): String {
        return when (stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }
}
