/*
 * Creates one configuration object per holder. It sets a request method, four name strings, a base
 * query address and a new f1_2 in field h, and exposes the object through a final field.
 * SuggestFetchCoroutine reads g and h from such an object.
 */
package suggest.fetch;

import androidx.lifecycle.f1_2;

public final class SuggestConfigHolder {

    public final android.support.v4.media.b_2 config;

    public SuggestConfigHolder() {
        final android.support.v4.media.b_2 config = new android.support.v4.media.b_2();

        config.b = "GET";
        config.c = "toplevel";
        config.d = "CompleteSuggestion";
        config.e = "suggestion";
        config.f = "data";
        // The base string ends with the query parameter, so the fetch coroutine appends the
        // encoded query directly after it.
        config.g = "https://suggestqueries.google.com/complete/search?output=toolbar&hl=en&q=";
        config.h = new f1_2();

        this.config = config;
    }
}
