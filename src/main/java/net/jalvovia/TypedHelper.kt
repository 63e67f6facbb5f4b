/*
 * Combines URL and header utilities in the companion with an instance whose behaviour switches on
 * kind. The companion percent-encodes and decodes string ranges, splits and joins query strings,
 * validates header lists and parses URLs; canonicalize and percentDecode scan first and return a
 * plain substring when nothing needs changing. The instance tests and sizes Entry or Record items,
 * maps values unchanged, creates and shuts down cached thread pools, reads from an InputBuffer
 * into a sink chosen by kind, and reports port 443.
 */
package net.jalvovia

import bytes.ByteQueue
import reactive.Mapper
import rpc.BufferReader
import rpc.InputBuffer
import rpc.PortSource
import rpc.RpcUtil
import rpc.SafeBufferReader
import rpc.SharedResource
import web.HeaderList
import web.Url
import web.UrlBuilder
import web.internal.WebUtil
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// kind selects which behaviour each member uses.
class TypedHelper(@JvmField var kind: Int) : ItemInspector, BufferReader, SafeBufferReader, SharedResource, PortSource, Mapper {

    /**
     * The extra argument is ignored; kinds 13 to 22 and 24 to 29 are kept and anything else, such
     * as 23 or 5, becomes 12.
     */
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26, 27, 28, 29 -> kind
            else -> 12
        }
    )

    constructor(owner: Any?) : this(2)

    constructor() : this(1)

    companion object {

        // Each set bit of defaults replaces the matching optional argument with its default value.
        @JvmStatic
        fun canonicalize(
            input: String,
            pos: Int,
            limit: Int,
            encodeSet: String,
            alreadyEncoded: Boolean,
            strict: Boolean,
            plusIsSpace: Boolean,
            unicodeAllowed: Boolean,
            defaults: Int
        ): String {
            // Bit 4 is not read, since encodeSet has no default; for example defaults 3 makes the
            // range the whole input.
            val start = if ((defaults and 1) != 0) 0 else pos
            val end = if ((defaults and 2) != 0) input.length else limit
            val encoded = if ((defaults and 8) != 0) false else alreadyEncoded
            val strictEncoding = if ((defaults and 0x10) != 0) false else strict
            val plusAsSpace = if ((defaults and 0x20) != 0) false else plusIsSpace
            val allowUnicode = if ((defaults and 0x40) != 0) false else unicodeAllowed
            var i = start
            // The first pass only checks: a code point stays as is when it is printable, not DEL,
            // ASCII unless Unicode is allowed, absent from encodeSet, a percent sign only in
            // well-formed or non-strict encoded input, and not a plus meaning space.
            while (i < end) {
                val codePoint = input.codePointAt(i)
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) &&
                    !encodeSet.contains(codePoint.toChar()) &&
                    (codePoint != '%'.code || encoded && (!strictEncoding || isPercentEncoded(i, end, input))) &&
                    (codePoint != '+'.code || !plusAsSpace)
                ) {
                    i += Character.charCount(codePoint)
                    continue
                }
                // At the first code point that needs work, the untouched prefix is copied and the
                // rest is rebuilt in out.
                val out = ByteQueue()
                out.writeRange(start, i, input)
                var utf8Buffer: ByteQueue? = null
                while (i < end) {
                    val current = input.codePointAt(i)
                    // In already-encoded input, tab, line feed, form feed and carriage return are
                    // dropped without any output.
                    if (!encoded || current != '\t'.code && current != '\n'.code && current != 12 && current != '\r'.code) {
                        if (current == '+'.code && plusAsSpace) {
                            // In unencoded input a literal plus is escaped as %2B so it cannot be
                            // read back as a space; encoded input keeps it.
                            out.writeString(if (encoded) "+" else "%2B")
                        } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode) &&
                            !encodeSet.contains(current.toChar()) &&
                            (current != '%'.code || encoded && (!strictEncoding || isPercentEncoded(i, end, input)))
                        ) {
                            out.writeCodePoint(current)
                        } else {
                            if (utf8Buffer == null) {
                                utf8Buffer = ByteQueue()
                            }
                            // Other code points become UTF-8 bytes, each written as a percent sign
                            // and two HEX_DIGITS entries; é gives bytes 0xC3 and 0xA9, so nibble
                            // indices 12, 3 and 10, 9.
                            utf8Buffer.writeCodePoint(current)
                            while (!utf8Buffer.exhausted()) {
                                val b = utf8Buffer.readByte().toInt()
                                out.writeByte('%'.code)
                                out.writeByte(Url.HEX_DIGITS[(b and 0xff) shr 4 and 0xf].code)
                                out.writeByte(Url.HEX_DIGITS[b and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(current)
                }
                return out.readUtf8()
            }
            return input.substring(start, end)
        }

        @JvmStatic
        fun checkName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in 0 until name.length) {
                val c = name[i]
                // Every character must lie between '!' and '~', so spaces, control characters, DEL
                // and non-ASCII are rejected.
                if ('!' > c || c >= '\u007f') {
                    throw IllegalArgumentException(
                        WebUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                    )
                }
            }
        }

        @JvmStatic
        fun checkValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i]
                // Values may be empty and may hold tabs and spaces, but no other control
                // character, DEL or non-ASCII character.
                if (c != '\t' && (' ' > c || c >= '\u007f')) {
                    val message = WebUtil.format("Unexpected char %#04x at %d in %s value", c.code, i, name)
                    // For headers WebUtil marks as sensitive, the value is left out of the
                    // exception message so it is not echoed.
                    throw IllegalArgumentException((if (WebUtil.isSensitiveHeader(name)) "" else "$value: ") + message)
                }
            }
        }

        @JvmStatic
        fun defaultPort(scheme: String): Int {
            return if (scheme == "http") 80 else if (scheme == "https") 443 else -1
        }

        @JvmStatic
        fun toUrl(input: String): Url {
            val builder = UrlBuilder()
            builder.parse(null, input)
            return builder.build()
        }

        @JvmStatic
        fun isPercentEncoded(pos: Int, limit: Int, input: String): Boolean {
            // end < limit requires both hex digits to lie before limit; for %41 at pos 0 this
            // holds with limit 3 and fails with limit 2.
            val end = pos + 2
            return end < limit && input[pos] == '%' &&
                WebUtil.hexValue(input[pos + 1]) != -1 && WebUtil.hexValue(input[end]) != -1
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): HeaderList {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            @Suppress("UNCHECKED_CAST")
            val trimmed = namesAndValues.clone() as Array<String>
            for (i in trimmed.indices) {
                val item: String? = trimmed[i]
                if (item == null) {
                    throw IllegalArgumentException("Headers cannot be null")
                }
                trimmed[i] = item.trim()
            }
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                checkName(name)
                checkValue(value, name)
            }
            return HeaderList(trimmed)
        }

        @JvmStatic
        fun toUrlOrNull(input: String): Url? {
            // Only IllegalArgumentException becomes null; any other exception from parsing or
            // building still propagates.
            return try {
                toUrl(input)
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        // Each set bit of defaults replaces the matching optional argument with its default value.
        @JvmStatic
        fun percentDecode(input: String, pos: Int, limit: Int, plusIsSpace: Boolean, defaults: Int): String {
            val start = if ((defaults and 1) != 0) 0 else pos
            val end = if ((defaults and 2) != 0) input.length else limit
            val plusAsSpace = if ((defaults and 4) != 0) false else plusIsSpace
            var i = start
            while (i < end) {
                val c = input[i]
                // Input with no percent sign, and no plus when plus means space, is returned as a
                // substring without building a buffer.
                if (c != '%' && (c != '+' || !plusAsSpace)) {
                    i++
                    continue
                }
                val out = ByteQueue()
                out.writeRange(start, i, input)
                while (i < end) {
                    val codePoint = input.codePointAt(i)
                    // Only a percent sign followed by two hex digits before end is decoded, so
                    // a%2Bb gives a+b while a%2 or %zz are written unchanged.
                    if (codePoint == '%'.code && i + 2 < end) {
                        val high = WebUtil.hexValue(input[i + 1])
                        val low = WebUtil.hexValue(input[i + 2])
                        if (high != -1 && low != -1) {
                            // high shifted by four plus low rebuilds the byte; %C3%A9 gives 0xC3
                            // and 0xA9, which readUtf8 joins into é.
                            out.writeByte((high shl 4) + low)
                            i += 2 + Character.charCount(codePoint)
                            continue
                        }
                    } else if (codePoint == '+'.code && plusAsSpace) {
                        out.writeByte(' '.code)
                        i++
                        continue
                    }
                    out.writeCodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return out.readUtf8()
            }
            return input.substring(start, end)
        }

        // Splits a query into alternating names and values; a name without '=' gets a null value.
        @JvmStatic
        fun toQueryNamesAndValues(query: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            // Using <= reads the last segment, and also makes an empty query yield one empty name
            // with a null value and a trailing & add another.
            while (pos <= query.length) {
                var ampersand = query.indexOf('&', pos)
                if (ampersand == -1) {
                    ampersand = query.length
                }
                val equals = query.indexOf('=', pos)
                // Only an equals sign before the next & belongs to this pair; a=b=c gives name a
                // and value b=c.
                if (equals != -1 && equals <= ampersand) {
                    result.add(query.substring(pos, equals))
                    result.add(query.substring(equals + 1, ampersand))
                } else {
                    result.add(query.substring(pos, ampersand))
                    result.add(null)
                }
                pos = ampersand + 1
            }
            return result
        }

        @JvmStatic
        fun appendQuery(builder: StringBuilder, list: List<String?>) {
            // The list must alternate names and values as toQueryNamesAndValues builds it; a null
            // value writes the name alone, so a, 1, b, null gives a=1&b.
            for (i in 0 until list.size step 2) {
                val name = list[i]
                val value = list[i + 1]
                if (i > 0) {
                    builder.append('&')
                }
                builder.append(name)
                if (value != null) {
                    builder.append('=')
                    builder.append(value)
                }
            }
        }
    }

    override fun test(item: Any?): Boolean {
        // kind 1 casts to Entry and every other kind to Record, so a mismatched item throws
        // ClassCastException.
        return when (kind) {
            1 -> (item as Entry).isActive()
            else -> (item as Record).isActive()
        }
    }

    override fun apply(value: Any?): Any? {
        return value
    }

    override fun get(): Any {
        // Each call makes a new cached pool; kind 6 names threads with the default-executor
        // pattern and every other kind with the other pattern.
        return when (kind) {
            6 -> Executors.newCachedThreadPool(RpcUtil.threadFactory("grpc-default-executor-%d"))
            else -> Executors.newCachedThreadPool(RpcUtil.threadFactory("grpc-okhttp-%d"))
        }
    }

    override fun release(resource: Any?) {
        // resource must be an ExecutorService, as get returns; shutdown lets queued tasks finish
        // but accepts no new ones.
        val executor = resource as Executor
        when (kind) {
            6 -> (executor as ExecutorService).shutdown()
            else -> (executor as ExecutorService).shutdown()
        }
    }

    override fun size(item: Any?): Int {
        return when (kind) {
            1 -> (item as Entry).count()
            else -> (item as Record).count()
        }
    }

    @Throws(IOException::class)
    override fun readFrom(
        source: InputBuffer,
        count: Int,
        sink: Any?,
        offset: Int
    ): Int {
        // kind 3 needs a null sink and returns one unsigned byte; kind 4 fills the array from
        // offset and returns offset plus count, so 4 and 10 give 14; other kinds copy count bytes
        // to an OutputStream and return 0.
        return when (kind) {
            3 -> {
                sink as Void?
                source.readUnsignedByte()
            }
            4 -> {
                source.readBytes(sink as ByteArray, offset, count)
                offset + count
            }
            else -> {
                source.readTo(sink as OutputStream, count)
                0
            }
        }
    }

    override fun port(): Int = 443

    override fun toString(): String {
        return when (kind) {
            0 -> "service config is unused"
            6 -> "grpc-default-executor"
            10 -> "IdentityFunction"
            else -> super.toString()
        }
    }
}
