// Stand-in for the HTTP request of AppMetrica's network module (com.yandex.metrica.network.Request,
// in the "network" artifact that AppMetrica 3.16.2 as served here lacks), under its R8 member names:
// Builder(url), b the method, a(name, value) adds a header, b() builds.
package com.yandex.metrica.network;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers;

    Request(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    public static final class Builder {
        private final String url;
        public String b = "GET";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        public Builder a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request b() {
            return new Request(url, b, new LinkedHashMap<>(headers));
        }
    }
}
