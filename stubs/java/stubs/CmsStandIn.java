/*
 * mount reads the nine files once, treating a missing one as an empty array, so edits are seen
 * only by a new mount. handle splits the path into its non-empty segments and decodes the query,
 * then route picks the endpoint by the first segment and, under /rugby/, by the second segment and
 * the segment count, as in "match/4". Every answer is JSON: null becomes 404, a number or tag
 * expression that does not parse becomes 400, and other runtime failures become 500, each with the
 * body {"status":N}. Lists go through page(), which sorts them, then returns pageSize items
 * (default 20, at least 1) starting at page × pageSize.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the CMS data server (hosts cmsapi.example, cmsapi.sportsfeed.example and
 * cms-api.example), which this project cannot reach. It serves the JSON files of a data folder,
 * written in the shapes of com.pl.data.models, and does each endpoint's work on them: look-ups by
 * id, filters by series, event, tags, tag expression and references, paging, a series' standings,
 * a match's timeline and summary, stats by metric and scope. An unknown id answers 404.
 *
 * Files: standings.json (SeriesStandings, whose events are the series' events), matches.json,
 * timelines.json and summaries.json (their "match" holds only the matchId), playerstats.json and
 * teamstats.json (stats roots by metric, scope and scopeIds), news.json and videos.json (content
 * items with their "references", as {type, id}), liveblogs.json (LiveBlogRoot).
 */
public final class CmsStandIn {
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final JsonArray standings, matches, timelines, summaries, playerStats, teamStats, news, videos, liveBlogs;

    private CmsStandIn(Path dir) throws IOException {
        standings = load(dir, "standings.json");
        matches = load(dir, "matches.json");
        timelines = load(dir, "timelines.json");
        summaries = load(dir, "summaries.json");
        playerStats = load(dir, "playerstats.json");
        teamStats = load(dir, "teamstats.json");
        news = load(dir, "news.json");
        videos = load(dir, "videos.json");
        liveBlogs = load(dir, "liveblogs.json");
    }

    /** Serves the CMS paths (/content/, /liveblog/, /rugby/) of server from the files in dataDir. */
    public static void mount(HttpServer server, Path dataDir) {
        CmsStandIn cms;
        try {
            cms = new CmsStandIn(dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the CMS data in " + dataDir, e);
        }
        for (String root : new String[]{"/content/", "/liveblog/", "/rugby/"}) {
            server.createContext(root, cms::handle);
        }
    }

    private static JsonArray load(Path dir, String name) throws IOException {
        Path file = dir.resolve(name);
        if (!Files.exists(file)) return new JsonArray();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement body;
        int status = 200;
        try {
            List<String> path = new ArrayList<>();
            for (String part : exchange.getRequestURI().getPath().split("/")) {
                if (!part.isEmpty()) path.add(part);
            }
            body = route(path, query(exchange.getRequestURI().getRawQuery()));
            if (body == null) status = 404;
        } catch (IllegalArgumentException e) { // a number or an expression that doesn't parse
            status = 400;
            body = null;
        } catch (RuntimeException e) { // data that isn't in the models' shapes
            status = 500;
            body = null;
        }
        byte[] bytes = (body == null ? "{\"status\":" + status + "}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The answer to one request, or null for 404. */
    private JsonElement route(List<String> p, Map<String, String> q) {
        int n = p.size();
        switch (p.get(0)) {
            case "content": // /content/{site}/{TEXT|VIDEO}/{lang}/[{id}]
                if (n < 4) return null;
                JsonArray items = p.get(2).equalsIgnoreCase("video") ? videos : p.get(2).equalsIgnoreCase("text") ? news : null;
                if (items == null || n > 5) return null;
                if (n == 5) return byId(items, "id", Long.parseLong(p.get(4)));
                return page(filter(items, contentFilter(q)), Comparator.comparingLong(i -> -num(i, "publishFrom")), q);
            case "liveblog": // /liveblog/{site}/{lang}/, /liveblog/{site}/{id}/{lang}/[below/{offset}/]
                if (n == 3) {
                    List<JsonObject> overviews = new ArrayList<>();
                    for (JsonElement blog : liveBlogs) overviews.add(blog.getAsJsonObject().getAsJsonObject("overview"));
                    return page(filter(overviews, hasReferences(q.get("references"))), null, q);
                }
                JsonObject blog = (n == 4 || n == 6) ? liveBlog(Long.parseLong(p.get(2))) : null;
                if (blog == null) return null;
                double below = n == 6 ? Double.parseDouble(p.get(5)) : Double.MAX_VALUE;
                List<JsonObject> entries = filter(blog.getAsJsonArray("entries"), e -> e.get("position").getAsDouble() < below);
                entries.sort(Comparator.comparingDouble(e -> -e.get("position").getAsDouble()));
                JsonArray latest = array(entries.subList(0, Math.min(DEFAULT_PAGE_SIZE, entries.size())));
                if (n == 6) return latest;
                JsonObject root = new JsonObject();
                root.add("overview", blog.get("overview"));
                root.add("entries", latest);
                return root;
            case "rugby":
                return n < 2 ? null : rugby(p, q);
            default:
                return null;
        }
    }

    private JsonElement rugby(List<String> p, Map<String, String> q) {
        int n = p.size();
        long id = n > 2 && !p.get(1).equals("stats") ? Long.parseLong(p.get(2)) : 0;
        switch (p.get(1) + "/" + n) {
            case "event/2": { // /rugby/event?series=
                long series = Long.parseLong(q.get("series"));
                List<JsonObject> events = new ArrayList<>();
                for (JsonObject s : filter(standings, s -> num(s.getAsJsonObject("series"), "id") == series)) {
                    events.addAll(filter(s.getAsJsonArray("events"), e -> true));
                }
                return page(events, Comparator.comparingLong(e -> num(e.getAsJsonObject("start"), "millis")), q);
            }
            case "event/3":
                return event(id);
            case "event/4": { // /rugby/event/{id}/schedule, /rugby/event/{id}/teams
                JsonObject event = event(id);
                if (event == null) return null;
                List<JsonObject> eventMatches = matchesOf(Arrays.asList(id));
                JsonObject result = new JsonObject();
                if (p.get(3).equals("schedule")) {
                    result.add("event", event);
                    result.add("matches", array(eventMatches));
                    return result;
                }
                if (!p.get(3).equals("teams")) return null;
                Map<Long, JsonElement> teams = new LinkedHashMap<>();
                for (JsonObject match : eventMatches) {
                    for (JsonElement team : match.getAsJsonArray("teams")) teams.putIfAbsent(num(team, "id"), team);
                }
                result.add("teams", array(teams.values()));
                return result;
            }
            case "match/2": { // /rugby/match/?events=1,2
                List<Long> events = new ArrayList<>();
                for (String event : q.getOrDefault("events", "").split(",")) {
                    if (event.trim().matches("\\d+")) events.add(Long.parseLong(event.trim())); // "null" names no event
                }
                return page(matchesOf(events), null, q);
            }
            case "match/3":
                return byId(matches, "matchId", id);
            case "match/4": { // /rugby/match/{id}/timeline, /rugby/match/{id}/summary
                JsonObject match = byId(matches, "matchId", id);
                JsonArray details = p.get(3).equals("timeline") ? timelines : p.get(3).equals("summary") ? summaries : null;
                if (match == null || details == null) return null;
                List<JsonObject> found = filter(details, d -> num(d.getAsJsonObject("match"), "matchId") == id);
                if (found.isEmpty() && details == summaries) return null;
                JsonObject result = found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
                if (found.isEmpty()) result.add("timeline", new JsonArray());
                result.add("match", match);
                return result;
            }
            case "series/4": { // /rugby/series/{id}/standings
                List<JsonObject> found = filter(standings, s -> num(s.getAsJsonObject("series"), "id") == id);
                if (found.isEmpty() || !p.get(3).equals("standings")) return null;
                JsonObject result = found.get(0).deepCopy();
                List<JsonObject> entries = filter(result.getAsJsonArray("entries"), e -> true);
                entries.sort(Comparator.comparingLong(e -> num(e, "position")));
                result.add("entries", array(entries));
                return result;
            }
            case "stats/5": // /rugby/stats/{topplayers|topteams}/{SERIES|ALLTIME|EVENT}/{metric}
                return stats(p.get(2), p.get(3), p.get(4), q);
            default:
                return null;
        }
    }

    /** The best entries for one metric in one scope, highest value first, paged. */
    private JsonElement stats(String kind, String scope, String metric, Map<String, String> q) {
        JsonArray roots = kind.equals("topplayers") ? playerStats : kind.equals("topteams") ? teamStats : null;
        String idParam = scope.equals("SERIES") ? "series" : scope.equals("ALLTIME") ? "type" : scope.equals("EVENT") ? "event" : null;
        if (roots == null || idParam == null) return null;
        long scopeId = Long.parseLong(q.get(idParam));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject root : filter(roots, r -> r.get("metric").getAsString().equalsIgnoreCase(metric)
                && r.get("scope").getAsString().equals(scope) && contains(r.getAsJsonArray("scopeIds"), scopeId))) {
            entries.addAll(filter(root.getAsJsonArray("entries"), e -> true));
        }
        entries.sort(Comparator.comparingDouble(e -> -Double.parseDouble(e.get("value").getAsString())));
        int size = intParam(q, "pageSize", DEFAULT_PAGE_SIZE);
        int from = Math.min(entries.size(), intParam(q, "page", 0) * size);
        JsonObject result = new JsonObject();
        result.addProperty("metric", metric);
        result.addProperty("scope", scope);
        JsonArray scopeIds = new JsonArray();
        scopeIds.add(scopeId);
        result.add("scopeIds", scopeIds);
        result.add("entries", array(entries.subList(from, Math.min(entries.size(), from + size))));
        return result;
    }

    private JsonObject event(long id) {
        for (JsonElement s : standings) {
            JsonObject event = byId(s.getAsJsonObject().getAsJsonArray("events"), "id", id);
            if (event != null) return event;
        }
        return null;
    }

    /** The matches of the given events, earliest first. */
    private List<JsonObject> matchesOf(List<Long> events) {
        List<JsonObject> found = filter(matches, m -> events.contains(num(m, "eventId")));
        found.sort(Comparator.comparingLong(m -> num(m.getAsJsonObject("time"), "millis")));
        return found;
    }

    private JsonObject liveBlog(long id) {
        for (JsonElement blog : liveBlogs) {
            if (num(blog.getAsJsonObject().getAsJsonObject("overview"), "id") == id) return blog.getAsJsonObject();
        }
        return null;
    }

    /** tagNames: every listed tag; references: every listed reference; tagExpression: a boolean expression of tags. */
    private static Predicate<JsonObject> contentFilter(Map<String, String> q) {
        Predicate<JsonObject> filter = hasReferences(q.get("references"));
        String tagNames = q.get("tagNames");
        if (tagNames != null && !tagNames.isEmpty()) {
            for (String name : tagNames.split(",")) filter = filter.and(item -> hasTag(item, name.trim()));
        }
        String expression = q.get("tagExpression");
        if (expression != null && !expression.isEmpty()) filter = filter.and(item -> new TagExpression(expression, item).matches());
        return filter;
    }

    /** references as "TYPE:id,TYPE:id": the item must carry each of them. */
    private static Predicate<JsonObject> hasReferences(String references) {
        Predicate<JsonObject> filter = item -> true;
        if (references == null || references.isEmpty()) return filter;
        for (String reference : references.split(",")) {
            int colon = reference.lastIndexOf(':');
            String type = reference.substring(0, colon).trim();
            long id = Long.parseLong(reference.substring(colon + 1).trim());
            filter = filter.and(item -> item.has("references") && !filter(item.getAsJsonArray("references"),
                    r -> r.get("type").getAsString().equalsIgnoreCase(type) && num(r, "id") == id).isEmpty());
        }
        return filter;
    }

    private static boolean hasTag(JsonObject item, String label) {
        return item.has("tags") && !filter(item.getAsJsonArray("tags"), t -> t.get("label").getAsString().equalsIgnoreCase(label)).isEmpty();
    }

    /** Quoted tags (or references such as "RUGBY_TEAM:1") joined by and, or, not and brackets. */
    private static final class TagExpression {
        private static final Pattern TOKEN = Pattern.compile("\"[^\"]*\"|\\(|\\)|[^\\s()]+");
        private final List<String> tokens = new ArrayList<>();
        private final JsonObject item;
        private int at;

        TagExpression(String expression, JsonObject item) {
            Matcher m = TOKEN.matcher(expression);
            while (m.find()) tokens.add(m.group());
            this.item = item;
        }

        boolean matches() {
            boolean result = or();
            if (at != tokens.size()) throw new IllegalArgumentException("bad tag expression");
            return result;
        }

        private boolean or() {
            boolean result = and();
            while (next("or")) result |= and();
            return result;
        }

        private boolean and() {
            boolean result = term();
            while (next("and")) result &= term();
            return result;
        }

        private boolean term() {
            if (next("not")) return !term();
            if (next("(")) {
                boolean result = or();
                if (!next(")")) throw new IllegalArgumentException("unbalanced tag expression");
                return result;
            }
            if (at == tokens.size()) throw new IllegalArgumentException("incomplete tag expression");
            String tag = tokens.get(at++).replace("\"", "");
            return hasTag(item, tag) || (tag.contains(":") && hasReferences(tag).test(item));
        }

        private boolean next(String token) {
            if (at < tokens.size() && tokens.get(at).equalsIgnoreCase(token)) {
                at++;
                return true;
            }
            return false;
        }
    }

    /** A PagedResult: the page (from 0) of pageSize items, with its pageInfo. */
    private static JsonObject page(List<JsonObject> items, Comparator<JsonObject> order, Map<String, String> q) {
        if (order != null) items.sort(order);
        int size = Math.max(1, intParam(q, "pageSize", DEFAULT_PAGE_SIZE));
        int page = intParam(q, "page", 0);
        int from = Math.min(items.size(), page * size);
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("numPages", (items.size() + size - 1) / size);
        info.addProperty("pageSize", size);
        info.addProperty("numEntries", items.size());
        JsonObject result = new JsonObject();
        result.add("pageInfo", info);
        result.add("content", array(items.subList(from, Math.min(items.size(), from + size))));
        return result;
    }

    private static int intParam(Map<String, String> q, String name, int otherwise) {
        String value = q.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    private static JsonObject byId(JsonArray items, String key, long id) {
        List<JsonObject> found = filter(items, i -> num(i, key) == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> filter(Iterable<? extends JsonElement> items, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : items) {
            if (item.isJsonObject() && test.test(item.getAsJsonObject())) found.add(item.getAsJsonObject());
        }
        return found;
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    private static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    private static long num(JsonElement object, String key) {
        JsonElement value = object == null ? null : object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }
}
