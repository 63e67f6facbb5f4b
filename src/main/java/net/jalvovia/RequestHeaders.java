package net.jalvovia;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers a call sends with its request, by name. */
public final class RequestHeaders {
    public final Map<String, String> values = new LinkedHashMap<>();
}
