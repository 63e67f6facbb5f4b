/*
 * Static helpers called from ad mediation adapters. They cover filling maps, summing protobuf
 * field sizes, building strings, and composing log text that is handed to a given logger. The
 * class holds no state of its own and needs no call order. Several helpers change the caller's map
 * or builder in place rather than returning a copy.
 */
package mediation.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.applovin.impl.o4_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.bytedance.sdk.component.adexpress.dynamic.jqz.bHD;
import com.bytedance.sdk.openadsdk.no.tcp.HY;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdo;

import com.google.protobuf.CodedOutputStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared helper calls for mediation adapters and SDK wrappers.
 */
public abstract class MediationParamUtils {

    /**
     * Both entries go into the caller's map. If key1 equals key2, the second put wins and the
     * value stored is value2 boxed as an Integer.
     */
    public static void putPair(HashMap map, String key1, Integer value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null tcp value matches a null expected
     * string.
     */
    public static boolean matchesTcp(bHD handler, String expected) {
        return TextUtils.equals(handler.xA().tcp(), expected);
    }

    /**
     * The encoded tag size is added to the two given sizes. Tags 1 to 15 take one byte, so
     * computeByteSize(1, 4, 2) returns 7. The sum is plain int arithmetic and wraps on overflow.
     */
    public static int computeByteSize(int tag, int value, int size) {
        int dataSize = CodedOutputStream.computeTagSize(tag);
        return dataSize + value + size;
    }

    /**
     * Same sum with a fourth term. Tags 16 to 2047 take two bytes, so tag 16 with 1, 2 and 3 gives
     * 8.
     */
    public static int computeIntSize(int tag, int value, int size, int extra) {
        int dataSize = CodedOutputStream.computeTagSize(tag);
        return dataSize + value + size + extra;
    }

    /**
     * Same arithmetic as computeByteSize, so the same inputs give the same result.
     */
    public static int computeFieldSize(int tag, int value, int size) {
        int dataSize = CodedOutputStream.computeTagSize(tag);
        return dataSize + value + size;
    }

    /**
     * Same arithmetic as computeIntSize, including the fourth term.
     */
    public static int computeNestedSize(int tag, int value, int size, int extra) {

        int dataSize = CodedOutputStream.computeTagSize(tag);
        return dataSize + value + size + extra;
    }

    public static int stringSizePlus(String string, int value) {

        // String.valueOf turns null into the four-character text null, so stringSizePlus(null, 1)
        // returns 5 instead of throwing.
        return String.valueOf(string).length() + value;
    }


    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // The one-argument addRule adds a rule without an anchor view, for example aligning to the
        // parent.
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static o4_2 createTimedEvent(TimeUnit unit, long duration, String name) {
        // The duration is converted to milliseconds first, so 2 with SECONDS is passed on as 2000.
        return o4_2.a(name, Long.valueOf(unit.toMillis(duration)));
    }

    public static HY createTcpHolder(String tcp) {
        HY handler = new HY();
        handler.tcp(tcp);
        return handler;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The binder is read before the parcel is recycled. The caller must not touch the parcel
        // after this call.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * The number comes first, so concatIntString(3, "px") gives "3px".
     */
    public static String concatIntString(int number, String text) {
        return number + text;
    }

    /**
     * capacity only presizes the builder, and the resulting text may be longer than it.
     */
    public static String buildString3(int capacity, String first, int number) {
        return new StringBuilder(capacity).append(first).append(number).toString();
    }

    public static String buildString5(int capacity, String first, int number1, String second, int number2) {
        return new StringBuilder(capacity).append(first).append(number1).append(second).append(number2).toString();
    }

    /**
     * The message is appended to the caller's builder, and a null message appears as the text
     * null.
     */
    public static String appendExceptionMessage(Exception e, StringBuilder builder) {
        return builder.append(e.getMessage()).toString();
    }

    public static String buildStringWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendThrowableMessage(Throwable t, StringBuilder builder) {
        return builder.append(t.getMessage()).toString();
    }

    /**
     * Elements are joined with commas and no trailing separator: a, b, c become a,b,c, and an
     * empty list gives an empty string. Each element must be a CharSequence or the cast throws,
     * and a null element is written as null.
     */
    public static String joinList(List list) {
        StringBuilder joiner = new StringBuilder();
        Iterator iterator = list.iterator();

        if (iterator.hasNext()) {
            while (true) {
                joiner.append((CharSequence) iterator.next());

                if (!iterator.hasNext()) {
                    break;
                }
                joiner.append((CharSequence) ",");
            }
        }
        return joiner.toString();
    }

    /**
     * Returns a new mutable HashMap, so callers may add further entries to it.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        // A new empty JSONArray is created on every call and passed as the default value.
        return JsonUtils.getJSONArray(json, key, new JSONArray());
    }

    /**
     * value is autoboxed to an Integer, and equal keys leave only value2 in the map.
     */
    public static void putIntPair(int value, HashMap map, String key, int value2, String key2) {
        map.put(key, value);
        map.put(key2, value2);
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
    }

    public static void failIfNotNull(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The label and the suffix are appended with no separator between them.
     */
    public static void appendFormatLabel(MaxAdFormat format, StringBuilder builder, String suffix) {
        builder.append(format.getLabel());
        builder.append(suffix);
    }

    public static void logAdMessage(String message, int adUnitIdentifier, String adFormat) {
        // The identifier follows message directly, so any spacing must already be at the end of
        // message.
        String msg = new StringBuilder(message).append(adUnitIdentifier).toString();
        zzdo.zzf(adFormat, msg);
    }

    public static void logToSink(String message, String adFormat, n_2 loggingSink, String adRequestError) {
        // The argument named adFormat is appended to the message, and adRequestError is passed to
        // the sink as its first argument.
        String msg = new StringBuilder(message).append(adFormat).toString();
        loggingSink.a(adRequestError, msg);

    }


    public static void logConcat(String value, String prefix, String tag) {
        // String.valueOf prints a null value as null, where concat(null) would throw.
        String message = prefix.concat(String.valueOf(value));
        zzdo.zzf(tag, message);
    }

    public static void logListener(StringBuilder adFormatLabel, MaxAdListener adListener, n_2 logger, String tag) {
        // The listener is appended through String.valueOf, and the caller's builder keeps the
        // added text after the call.
        adFormatLabel.append(adListener);
        logger.a(tag, adFormatLabel.toString());
    }

    public static void logByteDance(StringBuilder adObject, String title, ByteDanceMediationAdapter adapter) {
        // The caller's builder is changed in place before it is logged, so reusing it later still
        // includes title.
        adObject.append(title);
        adapter.log(adObject.toString());
    }

    public static void logGoogle(StringBuilder context, String data, GoogleMediationAdapter handler) {
        // As with logByteDance, data stays appended to the caller's builder after logging.
        context.append(data);
        handler.log(context.toString());
    }
}
