/*
 * Stand-in for the app's backend at http://api.example/, which can't be had here: a small HTTP
 * server on 127.0.0.1:80 serving getMoreApps and games from a JSON data file, and register, which
 * gives each device id one user id and a new random secret. The JVM's -Djdk.net.hosts.file
 * setting points api.example at it.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads the data file once at start, so later edits are not served, and every context answers any
 * method with status 200 and a JSON body. Register ids come from one in-memory map under a lock
 * and are numbered from 1 in first-seen order, so they are lost when the JVM exits; a body with no
 * deviceId is filed under the null key.
 */
public class BackendServer {
    private static HttpServer server;

    /**
     * Starts the server once in this JVM, on the data file's "moreApp", "bannerAds", "games" and
     * "topGames" lists.
     */
    public static synchronized void start(String dataFile) throws IOException {
        if (server != null) {
            return;
        }
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, Integer> userIds = new HashMap<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/getMoreApps", exchange -> {
            JsonObject apps = new JsonObject();
            apps.add("moreApp", data.get("moreApp"));
            apps.add("bannerAds", data.get("bannerAds"));
            JsonObject answer = new JsonObject();
            answer.add("data", apps);
            send(exchange, answer);
        });
        server.createContext("/games", exchange -> {
            JsonObject answer = new JsonObject();
            answer.add("games", data.get("games"));
            answer.add("topGames", data.get("topGames"));
            send(exchange, answer);
        });
        server.createContext("/register", exchange -> {
            String deviceId = null;
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("deviceId=")) {
                    deviceId = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
                }
            }
            JsonObject payload = new JsonObject();
            synchronized (userIds) {
                payload.addProperty("id", String.valueOf(userIds.computeIfAbsent(deviceId, key -> userIds.size() + 1)));
            }
            payload.addProperty("secret", UUID.randomUUID().toString());
            JsonObject answer = new JsonObject();
            answer.add("payload", payload);
            send(exchange, answer);
        });
        server.start();
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
