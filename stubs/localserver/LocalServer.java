// Stand-in for the servers the app calls over HTTP: its own backend (configs, login, street-view list),
// the bus city list and the Baidu panorama id lookup. Point the JVM's HTTP proxy at it:
// http.proxyHost=127.0.0.1, http.proxyPort=<start()'s port>. It answers from the data files in
// resources/localserver/ (or a given directory) by the request's host, path and values.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class LocalServer {
    public static final String BACKEND_HOST = "api.gohang195.com";
    public static final String BUS_HOST = "web.chelaile.net.cn";
    public static final String PANORAMA_HOST = "sv.map.baidu.com";

    private final Path dataDir;
    private String configsJson;
    private HttpServer server;

    /** Answers from the data files on the classpath (resources/localserver/). */
    public LocalServer() {
        this(null);
    }

    /** Answers from the data files in dataDir (configs.json, users.json, streetview.json, buscities.json). */
    public LocalServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Replaces configs.json's content, e.g. to grant a feature in a test. */
    public void setConfigsJson(String configsJson) {
        this.configsJson = configsJson;
    }

    /** Starts on a free port of 127.0.0.1. Returns the port. */
    public int start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host").split(":")[0];
        String path = host + uri.getPath();
        Map<String, String> params = parse(uri.getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String body;
        if (path.equals(BACKEND_HOST + "/configs")) {
            body = configsJson != null ? configsJson : read("configs.json");
        } else if (path.equals(BACKEND_HOST + "/login")) {
            body = login(params.get("userName"), params.get("password"));
        } else if (path.equals(BACKEND_HOST + "/scenicspot/list")) {
            body = streetViews(params);
        } else if (path.equals(BUS_HOST + "/cdatasource/citylist")) {
            body = read("buscities.json");
        } else if (path.equals(PANORAMA_HOST + "/") && params.containsKey("x") && params.containsKey("y")) {
            body = panorama(Long.parseLong(params.get("x")), Long.parseLong(params.get("y")));
        } else {
            send(exchange, 404, "not found");
            return;
        }
        send(exchange, 200, body);
    }

    /** users.json: [{"userName", "password", "userId"}]. */
    private String login(String userName, String password) throws IOException {
        for (JsonElement e : new Gson().fromJson(read("users.json"), JsonArray.class)) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("userName").getAsString().equals(userName) && user.get("password").getAsString().equals(password)) {
                return "{\"success\":true,\"userId\":\"" + user.get("userId").getAsString() + "\"}";
            }
        }
        return "{\"success\":false,\"message\":\"用户名或密码错误\"}";
    }

    /** streetview.json entries with the requested tag whose title contains the keyword, one page of them. */
    private String streetViews(Map<String, String> params) throws IOException {
        String tag = params.getOrDefault("tag", "");
        String keyword = params.getOrDefault("keyword", "");
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        int size = Integer.parseInt(params.getOrDefault("size", "10"));
        JsonArray matches = new JsonArray();
        for (JsonElement e : new Gson().fromJson(read("streetview.json"), JsonArray.class)) {
            JsonObject spot = e.getAsJsonObject();
            if (spot.get("tag").getAsString().equals(tag) && spot.get("title").getAsString().contains(keyword)) {
                matches.add(spot);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = page * size; i < Math.min(matches.size(), (page + 1) * size); i++) {
            result.add(matches.get(i));
        }
        return result.toString();
    }

    /** The panorama id of the 100-unit grid cell holding the projected point (x, y). */
    private String panorama(long x, long y) {
        String pid = String.format("09%08X%08X", Math.floorDiv(x, 100), Math.floorDiv(y, 100));
        return "{\"content\":[{\"ID\":\"" + pid + "\"}]}";
    }

    private String read(String name) throws IOException {
        if (dataDir != null) {
            return Files.readString(dataDir.resolve(name));
        }
        try (InputStream in = LocalServer.class.getResourceAsStream("/localserver/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
