package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A stand-in for the app's back end and for the video services' APIs, on this machine (127.0.0.1).
 * It answers the calls of app/api2/TorrovoApi and ActiveServerApi ({@link Torrovo}), vod/ivi/api/IviApi
 * ({@link Ivi}), vod/start/api/StartApi ({@link Start}), vod/megogo/api/MegogoApi ({@link Obretro})
 * and the stream sources of app/source, from the data files in stubs/backend/data. It checks a
 * sign-in against its accounts, filters and searches its data by the request, and keeps what the
 * app changes (favourites, settings, search history, hidden channels, the parental code) in memory
 * per account. Its accounts hold no paid subscription. The images that its data names (channel
 * logos, titles' posters and banners) it serves as plain PNGs of one colour a kind, on its own
 * address. The app is pointed at it by the system property torrovo.backend (config/ApiHosts.local).
 * Start: {@code Backend.start(0)}, then
 * {@code System.setProperty("torrovo.backend", backend.url())}; or {@code main} with a port.
 */
public final class Backend {
    public final HttpServer server;
    private final ExecutorService executor;
    public final File dataDir;
    /** The accounts' state by login, and the login of each session id handed out. */
    final Map<String, JSONObject> state = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> data = new HashMap<>();
    private final Torrovo torrovo = new Torrovo(this);
    private final Ivi ivi = new Ivi(this);
    private final Start start = new Start(this);
    private final Obretro obretro = new Obretro(this);

    private Backend(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // A thread a request: a stream's reply stays open while the player reads it as it plays.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the port (0: a free one) with the data files of stubs/backend/data. */
    public static Backend start(int port) throws IOException {
        return start(port, new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static Backend start(int port, File dataDir) throws IOException {
        return new Backend(port, dataDir);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The base address, e.g. http://127.0.0.1:8080 (the value for the torrovo.backend property). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("back end stand-in at " + backend.url());
    }

    /** A data file by name (accounts, tv, settings, services, ivi, start, obretro), read once. */
    synchronized JSONObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return new JSONObject(new String(Files.readAllBytes(new File(dataDir, n + ".json").toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("data file " + n, e);
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        try {
            String p = call.path;
            if (p.startsWith("/api/json/") || p.equals("/check.html") || p.startsWith("/stream/") || p.startsWith("/shot/")) torrovo.handle(call);
            else if (p.startsWith("/mobileapi/") || p.startsWith("/light/") || p.startsWith("/logger/")) ivi.handle(call);
            else if (p.startsWith("/v1/")) obretro.handle(call);
            else if (p.matches("/(logos|posters|banners)/.+")) image(call, p.split("/")[1]);
            else start.handle(call);
            if (!call.sent) call.error(404, 404, "Not found: " + call.method + " " + p);
        } catch (Exception e) {
            if (!call.sent) call.error(500, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /**
     * The images that the data names, whatever follows the kind in the path (the app adds a size):
     * a plain PNG of one colour a kind, channel logos light blue, titles' posters pale green,
     * banners pale orange (pale, so that the texts drawn over them stay readable).
     */
    private static void image(Call call, String kind) throws IOException {
        int w = kind.equals("logos") ? 64 : kind.equals("posters") ? 120 : 320, h = kind.equals("logos") ? 64 : 180;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, kind.equals("logos") ? 0x90CAF9 : kind.equals("posters") ? 0xC8E6C9 : 0xFFE0B2);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.sent = true;
        call.header("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = call.exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** A session id for the login, handed back in security.MW_SSID and as the MW_SSID cookie. */
    String openSession(String login) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, login);
        return id;
    }

    /** One request: its method, path, query, form or JSON body, and the reply. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new LinkedHashMap<>();
        final String body;
        boolean sent;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            query = parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) form.putAll(parse(body));
        }

        static Map<String, String> parse(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                map.putIfAbsent(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            return map;
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The path's segments after the prefix, decoded. */
        String[] segments(String prefix) {
            String rest = path.substring(prefix.length());
            String[] parts = rest.isEmpty() ? new String[0] : rest.split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
            return parts;
        }

        String param(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        JSONObject json() throws JSONException {
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        }

        String cookie(String name) {
            String header = exchange.getRequestHeaders().getFirst("Cookie");
            if (header == null) return null;
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }

        void header(String name, String value) {
            exchange.getResponseHeaders().add(name, value);
        }

        /** Sends a JSON body (JSONObject or JSONArray); a null body sends 204 with none. */
        void send(int code, Object json) throws IOException {
            sent = true;
            if (json == null) {
                exchange.sendResponseHeaders(code == 200 ? 204 : code, -1);
                return;
            }
            // The data's image paths (/logos/, /posters/, /banners/) are handed out on the address that
            // the app reached, as the app loads image URLs as given.
            byte[] bytes = json.toString().replaceAll("\"(\\\\?/(logos|posters|banners)\\\\?/)",
                    "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "$1").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("X-Api-Servertime", String.valueOf(System.currentTimeMillis()));
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        void ok(Object json) throws IOException {
            send(200, json);
        }

        /** The error shape that the app reads (api/models/BaseEntity: error.code, error.message). */
        void error(int status, int code, String message) throws IOException {
            try {
                send(status, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)).put("message", message));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }

    /** A copy of a JSON value, so that what one account changes stays its own. */
    static JSONObject copy(JSONObject o) throws JSONException {
        return new JSONObject(o.toString());
    }

    static JSONArray array(JSONObject o, String name) {
        JSONArray a = o.optJSONArray(name);
        return a != null ? a : new JSONArray();
    }

    /** Whether the text holds the query, case aside (an empty query matches all). */
    static boolean matches(String text, String query) {
        return query == null || query.isEmpty() || (text != null && text.toLowerCase().contains(query.toLowerCase()));
    }
}
