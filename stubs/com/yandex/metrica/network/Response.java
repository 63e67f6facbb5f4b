// Stand-in for the HTTP response of AppMetrica's network module (com.yandex.metrica.network.Response,
// not served here): the status code, the body and the response headers; code 0 when the request failed.
package com.yandex.metrica.network;

import java.util.List;
import java.util.Map;

public final class Response {
    public final int code;
    public final byte[] body;
    public final Map<String, List<String>> headers;
    public final Throwable error;

    Response(int code, byte[] body, Map<String, List<String>> headers, Throwable error) {
        this.code = code;
        this.body = body;
        this.headers = headers;
        this.error = error;
    }
}
