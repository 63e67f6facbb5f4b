// Stand-in for the cloud malware lookup server (the query URL of virus.scan.BelriLio). A small local
// HTTP server: a GET answers the lookup version, a POST of the app's form (locale, packageName,
// versionCode, verbose, data = a JSON array of packageName/versionCode/versionName/md5/sha256) answers,
// Base64-encoded as the app decodes it, the plain JSON {"success":"true","results":[{"category":"Malware",
// "md5":...,"virus_name":...}]} for each entry whose md5 or sha256 is in its list of known-bad hashes.
// The list is a text file, one "hash virus_name" a line ('#' starts a comment).
// Run: java -cp <classes> virusquery.VirusQueryServer <port> <bad-hashes file>; the app's query URL is
// then http://127.0.0.1:<port>/v1/query (system property virus.query.url).
package virusquery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VirusQueryServer {
    public static final int VERSION = 1;

    private final Map<String, String> badHashes = new HashMap<>();
    private final HttpServer server;

    public VirusQueryServer(int port, List<String> badHashLines) throws IOException {
        for (String line : badHashLines) {
            String entry = line.trim();
            if (entry.isEmpty() || entry.startsWith("#")) continue;
            String[] parts = entry.split("\\s+", 2);
            badHashes.put(parts[0].toLowerCase(Locale.US), parts.length > 1 ? parts[1] : "Malware.Generic");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static VirusQueryServer start(int port, List<String> badHashLines) throws IOException {
        VirusQueryServer s = new VirusQueryServer(port, badHashLines);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String queryUrl() {
        return "http://127.0.0.1:" + port() + "/v1/query";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try {
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String json = answer(parseForm(form).get("data"));
                body = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
            } else {
                body = new JSONObject().put("success", "true").put("version", VERSION).toString();
            }
        } catch (JSONException e) {
            body = "{\"success\":\"false\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String data) throws JSONException {
        JSONArray results = new JSONArray();
        JSONArray entries = new JSONArray(data == null ? "[]" : data);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            String md5 = entry.optString("md5");
            String name = badHashes.get(md5.toLowerCase(Locale.US));
            if (name == null) name = badHashes.get(entry.optString("sha256").toLowerCase(Locale.US));
            if (name != null) {
                results.put(new JSONObject().put("category", "Malware").put("md5", md5).put("virus_name", name));
            }
        }
        return new JSONObject().put("success", "true").put("results", results).toString();
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        List<String> lines = Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "src/test/resources/virusquery/bad-hashes.txt"));
        VirusQueryServer s = start(port, lines);
        System.out.println("Virus lookup stand-in at " + s.queryUrl());
    }
}
