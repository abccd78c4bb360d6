/*
 * Server replacement (stand-in, not part of the APK) for the servers the app calls, on this machine:
 * - the app's API at /app-wechat/<path> (see Api);
 * - the weather reading at /v2/<token>/<lng>,<lat>/realtime.json, from the weather table;
 * - the upload endpoint: multipart POST to / with the fields key, token and file; the file is kept
 *   under its key (and a GET of /<key> reads it back);
 * - the sport record pages of the app's web server: /SportsRecordDetails/SportsRecordDetails.html and
 *   SportsCalendar.html (see Api.page).
 * Plain JDK HttpServer and Gson. It reads server-data.json beside this file at start (the system
 * property maxhealth.server.data names another file) and keeps all state in memory.
 * Start alone: main [port] (default 8765); in-process: start(port), port 0 for a free one.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxHealthServer {
    public static final int DEFAULT_PORT = 8765;
    private static final String DATA_FILE = "stubs/server/server/server-data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static Api api;
    private static final Map<String, byte[]> files = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("MaxHealth server at http://127.0.0.1:" + port);
    }

    /** Starts a server with fresh state from the data file (stopping one started before); returns its port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        api = new Api(RaceData.load(System.getProperty("maxhealth.server.data", DATA_FILE)));
        files.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", MaxHealthServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last SMS code the server "sent" (logged) to a phone, as a reader of the log would find it. */
    public static synchronized String lastCode(String phone) {
        return api.codes.get(phone);
    }

    /** A sport session as the server holds it (its fixes, end, images and note), as JSON; null when there is none. */
    public static synchronized String session(long id) {
        return api.sessions.containsKey(id) ? GSON.toJson(api.sessions.get(id)) : null;
    }

    /** A help report as the server holds it (its place and position), as JSON; null when there is none. */
    public static synchronized String help(long id) {
        for (Api.Help help : api.helps) if (help.id == id) return GSON.toJson(help);
        return null;
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = new HashMap<>();
            form(exchange.getRequestURI().getRawQuery(), params);
            if (path.startsWith("/app-wechat/")) {
                String raw = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject json = new JsonObject();
                if (raw.startsWith("{")) {
                    json = new JsonParser().parse(raw).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        JsonElement value = entry.getValue();
                        if (value.isJsonPrimitive()) params.put(entry.getKey(), value.getAsString());
                    }
                } else if (raw.contains("=")) {
                    form(raw, params);
                }
                Headers headers = exchange.getRequestHeaders();
                Object reply = api.call(path.substring("/app-wechat/".length()), params, json, raw,
                        headers.getFirst("token"), headers.getFirst("userId"));
                send(exchange, reply == null ? 404 : 200, reply == null ? Api.fail("没有这个接口") : reply);
            } else if (path.startsWith("/v2/") && path.endsWith("/realtime.json")) {
                send(exchange, 200, weather(path.split("/")[3]));
            } else if (path.matches("/SportsRecordDetails/Sports(RecordDetails|Calendar)\\.html")) {
                String page = api.page(path.endsWith("Calendar.html"), params);
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(exchange.getRequestMethod()) && "/".equals(path)) {
                upload(exchange, body);
            } else if (files.containsKey(path.substring(1))) {
                byte[] file = files.get(path.substring(1));
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
            } else {
                send(exchange, 404, Api.m("error", "not found"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, Api.fail(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The reading of the place in the weather table nearest to the coordinates. */
    private static Object weather(String lngLat) {
        String[] at = lngLat.split(",");
        double lng = Api.dbl(at[0]), lat = Api.dbl(at.length > 1 ? at[1] : null);
        RaceData.Place nearest = null;
        for (RaceData.Place place : api.data.weather) {
            if (nearest == null || RaceData.distance(lat, lng, place.lat, place.lng)
                    < RaceData.distance(lat, lng, nearest.lat, nearest.lng)) {
                nearest = place;
            }
        }
        if (nearest == null) return Api.m("status", "failed", "error", "no weather data");
        return Api.m("status", "ok", "api_version", "v2.5", "api_status", "active", "lang", "zh_CN", "unit", "metric",
                "tzshift", 28800, "server_time", System.currentTimeMillis() / 1000, "location", new double[]{lat, lng},
                "result", nearest.result);
    }

    /** Keeps the file of a multipart POST under its key, for a token that the API handed out. */
    private static void upload(HttpExchange exchange, byte[] body) throws Exception {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        Map<String, byte[]> fields = new HashMap<>();
        if (boundary.find()) {
            // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find() || name.start() > head) continue;
                String value = part.substring(head + 4, part.length() - 2);
                fields.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        byte[] file = fields.get("file");
        String token = fields.containsKey("token") ? new String(fields.get("token"), StandardCharsets.UTF_8) : "";
        if (file == null || !api.uploadTokens.contains(token)) {
            send(exchange, 401, Api.m("error", file == null ? "no file" : "bad token"));
            return;
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) hash.append(String.format("%02x", b));
        String key = fields.containsKey("key")
                ? new String(fields.get("key"), StandardCharsets.UTF_8) : hash.toString();
        files.put(key, file);
        send(exchange, 200, Api.m("key", key, "hash", hash.toString()));
    }

    private static void form(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, Object reply) throws IOException {
        send(exchange, code, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, text.length);
        exchange.getResponseBody().write(text);
    }
}
