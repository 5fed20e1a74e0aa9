// Stand-in for the app's API and stream server: answers every ApiService call from
// stubs/server/data.json on localhost, whatever path prefix the client puts before the endpoint.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class ApiServer {
    public static final int PORT = Integer.getInteger("server.port", 8089);
    public static final String BASE = "http://localhost:" + PORT + "/";
    /** Every request received: its path and query, and its headers. */
    public static final List<HttpExchange> REQUESTS = new CopyOnWriteArrayList<>();
    public static JsonObject data;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            return; // already served by another loader of this class
        }
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        REQUESTS.add(exchange);
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JsonElement body = answer(parts, q);
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonElement answer(String[] parts, Map<String, String> q) {
        if (parts.length == 0) return null;
        String last = parts[parts.length - 1];
        if (parts.length >= 2 && parts[parts.length - 2].equals("stream")) return stream(last);
        switch (last) {
            case "settings":
                return data.get("settings");
            case "movies":
                return page("results", list("movies", q.get("query"), "date", q.get("date"), q.get("genre")), q.get("page"));
            case "related":
                return related(q.get("genres"));
            case "playback":
                JsonObject playback = new JsonObject();
                playback.addProperty("id", q.get("season").equals("0") ? "film-" + q.get("id")
                        : "show-" + q.get("id") + "-" + q.get("season") + "-" + q.get("episode"));
                return playback;
            case "shows":
                return page("shows", list("shows", q.get("query"), "date", q.get("year"), q.get("genre")), q.get("page"));
            case "show":
                return show(Integer.parseInt(q.get("vid")));
            case "episodes":
                int seasonId = Integer.parseInt(q.get("season"));
                JsonObject episodes = new JsonObject();
                episodes.add("episodes", episodes(seasonId / 100, Integer.parseInt(q.get("number"))));
                return episodes;
            default:
                return null;
        }
    }

    static boolean set(String filter) {
        return filter != null && !filter.isEmpty() && !filter.equals("all");
    }

    /** The items of a list that match the text, the year and the genre ("all" or none: no filter). */
    static JsonArray list(String name, String text, String dateField, String year, String genre) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject item = e.getAsJsonObject();
            if (set(text) && !item.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            if (set(year) && !item.get(dateField).getAsString().startsWith(year)) continue;
            if (set(genre) && !item.get("genres").getAsString().contains(genre)) continue;
            out.add(item);
        }
        return out;
    }

    static JsonObject page(String field, JsonArray items, String page) {
        int size = data.get("pageSize").getAsInt();
        int from = (Integer.parseInt(page) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) out.add(items.get(i));
        JsonObject answer = new JsonObject();
        answer.add(field, out);
        return answer;
    }

    /** The films that share one of the given genres, one page at most. */
    static JsonObject related(String genres) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("movies")) {
            for (String genre : genres.split(",")) {
                if (!genre.trim().isEmpty() && e.getAsJsonObject().get("genres").getAsString().contains(genre.trim())) {
                    out.add(e);
                    break;
                }
            }
        }
        return page("results", out, "1");
    }

    static JsonObject find(String list, String key, int value) {
        return (JsonObject) first(data.getAsJsonArray(list), e -> e.getAsJsonObject().get(key).getAsInt() == value);
    }

    static JsonElement first(JsonArray array, Predicate<JsonElement> test) {
        for (JsonElement e : array) if (test.test(e)) return e;
        return null;
    }

    /** A series' seasons (id = vid * 100 + number), with the episodes of its last season. */
    static JsonObject show(int vid) {
        JsonArray counts = find("shows", "vid", vid).getAsJsonArray("seasons");
        JsonArray seasons = new JsonArray();
        for (int n = 1; n <= counts.size(); n++) {
            JsonObject season = new JsonObject();
            season.addProperty("id", vid * 100 + n);
            season.addProperty("number", n);
            seasons.add(season);
        }
        JsonObject answer = new JsonObject();
        answer.add("seasons", seasons);
        answer.add("episodes", episodes(vid, counts.size()));
        return answer;
    }

    static JsonArray episodes(int vid, int season) {
        JsonArray out = new JsonArray();
        int count = find("shows", "vid", vid).getAsJsonArray("seasons").get(season - 1).getAsInt();
        for (int n = 1; n <= count; n++) {
            JsonObject episode = new JsonObject();
            episode.addProperty("seasonNumber", season);
            episode.addProperty("number", n);
            episode.addProperty("title", "Episode " + n);
            out.add(episode);
        }
        return out;
    }

    /** The sources of a content id, from the data's templates, with absolute media addresses. */
    static JsonElement stream(String id) {
        String text = data.get("streams").toString().replace("media/{id}", BASE + "media/" + id);
        return new Gson().fromJson(text, JsonArray.class);
    }

    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }
}
