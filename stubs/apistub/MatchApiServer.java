// Stand-in for the match API server (not available here): answers the watch face's daily request
// GET /event/daily/?date=yyyy-MM-dd from a JSON data file shaped like its answer,
// {"events": {"<id>": {event...}, ...}}, keeping the events whose startdate falls on that date.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class MatchApiServer {

    private final HttpServer server;
    private final JsonObject events;

    private MatchApiServer(HttpServer server, JsonObject events) {
        this.server = server;
        this.events = events;
    }

    public static MatchApiServer start(File dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        JsonObject events = data != null && data.has("events") ? data.getAsJsonObject("events") : new JsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        MatchApiServer api = new MatchApiServer(server, events);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())
                || !(path.equals("/event/daily/") || path.equals("/event/daily"))) {
            send(exchange, 404, "{\"error\": \"not found\"}");
            return;
        }
        String date = queryParam(exchange.getRequestURI().getRawQuery(), "date");
        JsonObject day = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : events.entrySet()) {
            JsonElement start = entry.getValue().getAsJsonObject().get("startdate");
            String startDay = start == null ? "" : start.getAsString();
            if (startDay.length() >= 10 && startDay.substring(0, 10).equals(date)) {
                day.add(entry.getKey(), entry.getValue());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("events", day);
        send(exchange, 200, new Gson().toJson(answer));
    }

    private static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Args: [dataFile] [port]; defaults stubs/apistub/sample-events.json and 8080. */
    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/apistub/sample-events.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(dataFile, port);
        System.out.println("Match API stand-in on http://localhost:" + port + "/ serving " + dataFile);
    }
}
