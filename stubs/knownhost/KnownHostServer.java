// Stand-in for the known host that the Wi-Fi check's SSL test asks (obroto.SslMitmCheckLauncher, host and
// expected location from wifi.KnownHostsStore). As the real host does, a GET of any path answers 301 Moved
// Permanently with a Location of the other scheme (https), which HttpURLConnection does not follow, so the
// check sees the redirect itself. A man in the middle that rewrites the answer is played by starting it
// with another location.
// Run: java -cp <classes> knownhost.KnownHostServer [port (8766)] [location (https://127.0.0.1:8766/)];
// the app asks http://127.0.0.1:<port>/ (system properties wifi.known.host and wifi.known.location).
package knownhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class KnownHostServer {
    public static final String LOCATION = "https://127.0.0.1:8766/";

    private final HttpServer server;
    private final String location;

    private KnownHostServer(int port, String location) throws IOException {
        this.location = location;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static KnownHostServer start(int port, String location) throws IOException {
        KnownHostServer s = new KnownHostServer(port, location);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(301, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
        KnownHostServer s = start(port, args.length > 1 ? args[1] : LOCATION);
        System.out.println("Known-host stand-in at " + s.url() + " redirects to " + s.location);
    }
}
