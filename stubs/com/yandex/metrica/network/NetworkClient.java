// Stand-in for the HTTP client of AppMetrica's network module (com.yandex.metrica.network.NetworkClient,
// not served here), over HttpsURLConnection, under its R8 member names: Builder fields a read timeout,
// b connect timeout (ms), c the SSL socket factory, e whether redirects are followed; Builder.a()
// builds, a(request) makes the call, and the call's b() runs it.
package com.yandex.metrica.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkClient {
    final Integer readTimeout;
    final Integer connectTimeout;
    final SSLSocketFactory sslSocketFactory;
    final Boolean followRedirects;

    NetworkClient(Builder builder) {
        this.readTimeout = builder.a;
        this.connectTimeout = builder.b;
        this.sslSocketFactory = builder.c;
        this.followRedirects = builder.e;
    }

    public Call a(Request request) {
        return new Call(this, request);
    }

    public static final class Builder {
        public Integer a;
        public Integer b;
        public SSLSocketFactory c;
        public Boolean e;

        public NetworkClient a() {
            return new NetworkClient(this);
        }
    }

    public static final class Call {
        private final NetworkClient client;
        private final Request request;

        Call(NetworkClient client, Request request) {
            this.client = client;
            this.request = request;
        }

        public Response b() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                if (connection instanceof HttpsURLConnection && client.sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(client.sslSocketFactory);
                }
                if (client.readTimeout != null) {
                    connection.setReadTimeout(client.readTimeout);
                }
                if (client.connectTimeout != null) {
                    connection.setConnectTimeout(client.connectTimeout);
                }
                if (client.followRedirects != null) {
                    connection.setInstanceFollowRedirects(client.followRedirects);
                }
                connection.setRequestMethod(request.method);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                    in.close();
                }
                return new Response(code, body.toByteArray(), connection.getHeaderFields(), null);
            } catch (Exception e) {
                return new Response(0, new byte[0], Collections.emptyMap(), e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
