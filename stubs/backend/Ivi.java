package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ivi video service as the stand-in answers it (vod/ivi/api/IviApi under /mobileapi, the light
 * calls of app/source/IviSource, the watch-time logger): categories, collections, the catalogue,
 * seasons and episodes, search, favourites and watch times kept per ivi session. The login gives a
 * session without a subscription, so a stream request is refused.
 */
final class Ivi {
    private final Backend backend;
    /** Per session: "fav" (ids) and "time" (id to seconds watched). */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    Ivi(Backend backend) {
        this.backend = backend;
    }

    private JSONObject user(Backend.Call call) throws JSONException {
        String session = call.param("session");
        return users.computeIfAbsent(session == null ? "" : session, s -> {
            try {
                return new JSONObject().put("fav", new JSONArray()).put("time", new JSONObject());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JSONArray titles() throws JSONException {
        return backend.data("ivi").getJSONArray("titles");
    }

    /** A title as IviVodItem: its seasons' episode count and the user's watch time. */
    private JSONObject item(JSONObject t, JSONObject user) throws JSONException {
        JSONObject o = Backend.copy(t);
        int count = 0;
        JSONArray seasons = Backend.array(t, "seasons");
        for (int i = 0; i < seasons.length(); i++) count += seasons.getJSONObject(i).getJSONArray("episodes").length();
        o.put("episode_count", count).put("years", new JSONArray().put(t.getInt("year")))
                .put("localizations", new JSONArray().put(new JSONObject().put("duration", t.optLong("duration"))));
        if (user.getJSONObject("time").has(t.getString("id"))) o.put("watch_time", user.getJSONObject("time").getLong(t.getString("id")));
        return o;
    }

    private static JSONObject result(Object value) throws JSONException {
        return new JSONObject().put("result", value);
    }

    /** The items from..to (inclusive, as ivi pages) of the list. */
    private static JSONArray page(JSONArray list, Backend.Call call) throws JSONException {
        int from = call.intParam("from", 0);
        int to = call.intParam("to", list.length() - 1);
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, from); i <= to && i < list.length(); i++) out.put(list.get(i));
        return out;
    }

    private JSONObject find(String id) throws JSONException {
        JSONArray titles = titles();
        for (int i = 0; i < titles.length(); i++) if (titles.getJSONObject(i).getString("id").equals(id)) return titles.getJSONObject(i);
        return null;
    }

    void handle(Backend.Call call) throws IOException, JSONException {
        JSONObject user = user(call);
        JSONObject data = backend.data("ivi");
        String p = call.path;
        if (p.startsWith("/light/")) {
            light(call);
            return;
        }
        if (p.startsWith("/logger/")) {
            user.getJSONObject("time").put(call.param("contentid"), Long.parseLong(call.param("seconds")));
            call.ok(null);
            return;
        }
        String api = p.substring("/mobileapi/".length());
        JSONArray list = new JSONArray();
        JSONArray titles = titles();
        switch (api) {
            case "categories/v5" -> call.ok(result(data.getJSONArray("categories")));
            case "collection/categories/v5" -> call.ok(result(data.getJSONArray("collection_categories")));
            case "collections/v5" -> {
                JSONArray cols = data.getJSONArray("collections");
                for (int i = 0; i < cols.length(); i++) {
                    JSONObject c = Backend.copy(cols.getJSONObject(i));
                    c.remove("items");
                    if (c.getInt("collection_category_id") == call.intParam("col_category", c.getInt("collection_category_id"))) list.put(c);
                }
                call.ok(result(list));
            }
            case "collection/catalog/v7" -> {
                JSONArray cols = data.getJSONArray("collections");
                for (int i = 0; i < cols.length(); i++) {
                    if (cols.getJSONObject(i).getLong("id") != Long.parseLong(call.param("id"))) continue;
                    JSONArray ids = cols.getJSONObject(i).getJSONArray("items");
                    for (int j = 0; j < ids.length(); j++) list.put(item(find(ids.getString(j)), user));
                }
                call.ok(result(page(list, call)));
            }
            case "promo/v7" -> {
                for (int i = 0; i < titles.length(); i++)
                    list.put(new JSONObject().put("title", titles.getJSONObject(i).getString("title")).put("type", "content").put("object_info", item(titles.getJSONObject(i), user)));
                call.ok(result(page(list, call)));
            }
            case "catalogue/v7" -> {
                for (int i = 0; i < titles.length(); i++) {
                    JSONObject t = titles.getJSONObject(i);
                    boolean byCategory = call.query.containsKey("category") && t.getInt("category") == call.intParam("category", -1);
                    boolean byGenre = call.query.containsKey("genre") && t.getJSONArray("genres").toString().matches(".*\\b" + call.intParam("genre", -1) + "\\b.*");
                    if (byCategory || byGenre) list.put(item(t, user));
                }
                call.ok(result(page(list, call)));
            }
            case "search/v7" -> {
                for (int i = 0; i < titles.length(); i++) if (Backend.matches(titles.getJSONObject(i).getString("title"), call.param("query"))) list.put(item(titles.getJSONObject(i), user));
                call.ok(result(list));
            }
            case "hydra/get/recommendation/v7" -> {
                for (int i = 0; i < titles.length() && list.length() < call.intParam("top", 10); i++)
                    if (!titles.getJSONObject(i).getString("id").equals(call.param("id"))) list.put(item(titles.getJSONObject(i), user));
                call.ok(result(list));
            }
            case "videofromcompilation/v7" -> {
                JSONObject t = find(call.param("id"));
                JSONArray seasons = t == null ? new JSONArray() : Backend.array(t, "seasons");
                for (int i = 0; i < seasons.length(); i++) {
                    if (call.query.containsKey("season") && seasons.getJSONObject(i).getInt("number") != call.intParam("season", -1)) continue;
                    JSONArray eps = seasons.getJSONObject(i).getJSONArray("episodes");
                    for (int j = 0; j < eps.length(); j++) list.put(eps.get(j));
                }
                call.ok(result(page(list, call)));
            }
            case "user/favourites/v7" -> {
                JSONArray fav = user.getJSONArray("fav");
                for (int i = 0; i < fav.length(); i++) if (find(fav.getString(i)) != null) list.put(item(find(fav.getString(i)), user));
                call.ok(result(list));
            }
            case "video/favourite/v5/add", "compilation/favourite/v5/add", "video/favourite/v5/delete", "compilation/favourite/v5/delete" -> {
                String id = call.param("id");
                if (id == null || find(id) == null) {
                    call.error(404, 404, "Нет такого видео");
                    return;
                }
                JSONArray fav = new JSONArray();
                JSONArray old = user.getJSONArray("fav");
                for (int i = 0; i < old.length(); i++) if (!old.getString(i).equals(id)) fav.put(old.get(i));
                if (api.endsWith("add")) fav.put(id);
                user.put("fav", fav);
                call.ok(result("ok"));
            }
            case "video/watchtime/v6", "compilation/watchtime/v6" -> {
                List<String> ids = List.of(call.exchange.getRequestURI().getQuery() == null ? new String[0] : call.exchange.getRequestURI().getQuery().split("&"));
                JSONObject time = user.getJSONObject("time");
                for (String pair : ids) {
                    String id = pair.startsWith("id=") ? pair.substring(3) : null;
                    if (id == null || !time.has(id)) continue;
                    list.put(api.startsWith("video") ? new JSONObject().put("id", Integer.parseInt(id)).put("watch_time", time.getLong(id))
                            : new JSONObject().put("id", Integer.parseInt(id)).put("time", time.getLong(id)).put("compilation", id));
                }
                call.ok(result(list));
            }
            case "unfinished/video/v7" -> {
                for (int i = 0; i < titles.length(); i++) if (user.getJSONObject("time").has(titles.getJSONObject(i).getString("id"))) list.put(item(titles.getJSONObject(i), user));
                call.ok(result(list));
            }
            case "geocheck/whoami/v6" -> call.ok(result(new JSONObject().put("actual_app_version", 4855)));
            case "user/login/verimatrix/v5" -> {
                String verimatrix = call.param("verimatrix");
                if (verimatrix == null || verimatrix.isEmpty()) call.error(401, 401, "Нет учётной записи");
                else call.ok(result(new JSONObject().put("id", Math.abs(verimatrix.hashCode() % 100000)).put("session", UUID.nameUUIDFromBytes(verimatrix.getBytes()).toString())));
            }
            default -> {
                // A title's card (getVodItem: /mobileapi/<kind>info/...?id= or .../<id>).
                String[] parts = api.split("/");
                JSONObject t = find(call.param("id") != null ? call.param("id") : parts[parts.length - 1]);
                if (api.contains("info") && t != null) call.ok(result(item(t, user).put("description", t.optString("synopsis"))));
                else if (t == null && !api.contains("info")) {
                    // Any other slider path (getByPath) answers the promo list of its page.
                    for (int i = 0; i < titles.length(); i++)
                        list.put(new JSONObject().put("title", titles.getJSONObject(i).getString("title")).put("type", "content").put("object_info", item(titles.getJSONObject(i), user)));
                    call.ok(result(page(list, call)));
                }
            }
        }
    }

    /** /light/: the first call (no id) answers a timestamp; the stream call is refused (no subscription). */
    private void light(Backend.Call call) throws IOException, JSONException {
        if (call.param("id") == null) {
            call.ok(result(String.valueOf(System.currentTimeMillis() / 1000)));
            return;
        }
        JSONObject request = call.json();
        if (find(request.optString("key")) == null) call.error(404, 404, "Нет такого видео");
        else call.error(403, 1004, "Просмотр доступен по подписке");
    }
}
