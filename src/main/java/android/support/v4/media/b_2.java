package android.support.v4.media;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The search-suggestion source under its R8 name (suggest.fetch.SuggestConfigHolder fills it): a
 * request with method b to g followed by the query answers XML whose root is c, with one element d
 * per entry holding an element e, the text of which is its attribute f; SuggestFetchCoroutine
 * publishes the list of texts to the live data h.
 */
public final class b_2 {
    /** The HTTP method. */
    public String b;
    /** The root element of the answer. */
    public String c;
    /** The element of one entry. */
    public String d;
    /** The element of the suggestion, inside d. */
    public String e;
    /** The attribute of e that holds the text. */
    public String f;
    /** The address the query is appended to. */
    public Object g;
    /** The live data the result list is published to. */
    public Object h;

    /** Opens the answer of url, or returns null when the server does not answer 200. */
    public static InputStream a(b_2 config, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(config.b);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            return null;
        }
        return connection.getInputStream();
    }

    /** The text of every suggestion of the answer, in order. */
    public ArrayList<String> c(InputStream stream) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(stream, null);
        ArrayList<String> result = new ArrayList<>();
        boolean inEntry = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                if (d.equals(parser.getName())) {
                    inEntry = true;
                } else if (inEntry && e.equals(parser.getName())) {
                    String text = parser.getAttributeValue(null, f);
                    if (text != null) {
                        result.add(text);
                    }
                }
            } else if (event == XmlPullParser.END_TAG && d.equals(parser.getName())) {
                inEntry = false;
            }
        }
        return result;
    }
}
