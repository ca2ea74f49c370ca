/*
 * Answers the Start API's calls from backend.data("start"); handle switches on the first path
 * segment joined with the HTTP method, so one segment can mean different things per verb. Saved
 * titles and playback positions are held only in this object's map per profile id, which defaults
 * to p1, and are lost when the process ends. Login derives its token from the profile id with
 * UUID.nameUUIDFromBytes, so the same id always gets the same token, and it returns an empty
 * subscription list; playback of a known uid answers 403.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Start video service as the stand-in answers it (vod/start/api/StartApi at the root, the
 * playback path of app/source/ApiSource): genres, rows, a title with seasons and episodes, search,
 * profiles, subscriptions (the saved titles) and positions, kept per profile. Its login has no
 * paid subscription, so a playback request is refused.
 */
final class Start {
    private final Backend backend;
    /** Per profile: "saved" (content ids) and "position" (uid to seconds). */
    private final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();

    Start(Backend backend) {
        this.backend = backend;
    }

    private JSONObject profile(String id) {
        return profiles.computeIfAbsent(id == null ? "p1" : id, p -> {
            try {
                return new JSONObject().put("saved", new JSONArray()).put("position", new JSONObject());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JSONArray titles() throws JSONException {
        return backend.data("start").getJSONArray("titles");
    }

    private JSONArray genres(JSONObject t) throws JSONException {
        JSONArray all = backend.data("start").getJSONArray("genres");
        JSONArray ids = t.getJSONArray("genres");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) for (int j = 0; j < ids.length(); j++) if (all.getJSONObject(i).getInt("_id") == ids.getInt(j)) out.put(all.get(i));
        return out;
    }

    /** A title as a row item (start/dto/ValteTorItem). */
    private JSONObject item(JSONObject t, JSONObject profile) throws JSONException {
        JSONObject o = Backend.copy(t);
        o.remove("seasons");
        o.put("genres", genres(t)).put("vertical", new JSONObject().put("image_1x", "/posters/" + t.getString("uid") + ".jpg"));
        if (profile.getJSONObject("position").has(t.getString("uid"))) o.put("position", profile.getJSONObject("position").getLong(t.getString("uid")));
        return o;
    }

    private JSONArray items(JSONObject profile, Integer genre, String query) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray titles = titles();
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            // The genre test runs a word-boundary regex over the JSON text of the title's genre
            // ids, so a number must match a whole id. Genre 1 against "[12]" finds no boundary
            // between 1 and 2 and is skipped, while against "[1,12]" it matches.
            if (genre != null && !t.getJSONArray("genres").toString().matches(".*\\b" + genre + "\\b.*")) continue;
            if (Backend.matches(t.getString("title"), query)) out.put(item(t, profile));
        }
        return out;
    }

    private JSONObject row(String alias, String title, JSONArray items) throws JSONException {
        return new JSONObject().put("alias", alias).put("title", title).put("items", items);
    }

    private JSONObject byUrl(String url) throws JSONException {
        JSONArray titles = titles();
        for (int i = 0; i < titles.length(); i++) if (titles.getJSONObject(i).getString("url").equals(url)) return titles.getJSONObject(i);
        return null;
    }

    private JSONObject byUid(String uid) throws JSONException {
        JSONArray titles = titles();
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            if (t.getString("uid").equals(uid)) return t;
            JSONArray seasons = Backend.array(t, "seasons");
            for (int s = 0; s < seasons.length(); s++) {
                JSONArray eps = seasons.getJSONObject(s).getJSONArray("items");
                for (int e = 0; e < eps.length(); e++) if (eps.getJSONObject(e).getString("uid").equals(uid)) return t;
            }
        }
        return null;
    }

    private static JSONObject login(String profile) throws JSONException {
        return new JSONObject().put("authentication_token", UUID.nameUUIDFromBytes(profile.getBytes()).toString())
                .put("profile_id", profile).put("subscriptions", new JSONArray());
    }

    void handle(Backend.Call call) throws IOException, JSONException {
        String[] s = call.segments("/");
        if (s.length == 0) return;
        JSONObject profile = profile(call.param("profile_id"));
        JSONObject data = backend.data("start");
        switch (s[0] + ":" + call.method) {
            case "default:GET" -> call.ok(data.getJSONArray("genres"));
            case "sections:GET", "feeds:GET" -> {
                // sections/{uid} (a film) and feeds/{uid} (a series): the title's related titles, the others.
                JSONArray all = items(profile, null, null), related = new JSONArray();
                for (int i = 0; i < all.length(); i++) if (!all.getJSONObject(i).getString("uid").equals(s.length > 1 ? s[1] : "")) related.put(all.get(i));
                call.ok(related);
            }
            case "mobile_list:GET" -> {
                JSONArray rows = new JSONArray();
                JSONArray genres = data.getJSONArray("genres");
                for (int i = 0; i < genres.length(); i++) {
                    JSONObject g = genres.getJSONObject(i);
                    rows.put(row("genre-" + g.getInt("_id"), g.getString("title"), items(profile, g.getInt("_id"), null)));
                }
                call.ok(rows);
            }
            case "genres:GET" -> {
                int id = Integer.parseInt(s[1]);
                call.ok(new JSONObject().put("items", new JSONArray().put(row("genre-" + id, "", items(profile, id, null)))));
            }
            case "keys:GET" -> call.ok(items(profile, null, s.length > 1 ? s[1] : ""));
            case "mobile_config:GET", "collections:GET", "authorize:GET" -> call.ok(items(profile, null, null));
            case "actions:GET" -> {
                // actions/{profile}: the profile's saved titles (what subscriptions keeps).
                JSONObject p = profile(s.length > 1 ? s[1] : null);
                JSONArray saved = p.getJSONArray("saved"), out = new JSONArray();
                for (int i = 0; i < saved.length(); i++) out.put(item(byUid(saved.getString(i)), p));
                call.ok(out);
            }
            case "pages:GET" -> {
                JSONArray history = new JSONArray();
                JSONObject pos = profile.getJSONObject("position");
                JSONArray titles = titles();
                for (int i = 0; i < titles.length() && history.length() < call.intParam("limit", 20); i++) {
                    String uid = titles.getJSONObject(i).getString("uid");
                    if (pos.has(uid)) history.put(new JSONObject().put("product_id", uid).put("content_uid", uid).put("position", pos.getLong(uid))
                            .put("profile", call.query.getOrDefault("profile_id", "p1")).put("item_class", "movie").put("modified", "2024-01-01T00:00:00Z"));
                }
                call.ok(history);
            }
            case "items:GET" -> call.ok(profile.getJSONObject("position").optLong(s[s.length - 1], 0));
            case "all:GET" -> call.ok(data.getJSONArray("profiles"));
            case "profiles:POST", "profile_data:POST" -> {
                String id = call.json().optString("profile_id", call.json().optString("_id", "p1"));
                call.ok(login(id.isEmpty() ? "p1" : id));
            }
            case "by_path:GET" -> info(call, call.path.substring("/by_path".length()));
            case "progress:POST" -> {
                JSONObject body = call.json();
                String uid = body.optString("content_uid", body.optString("uid"));
                if (byUid(uid) == null) call.error(404, 404, "Нет такого контента");
                else {
                    profile(body.optString("profile_id", "p1")).getJSONObject("position").put(uid, body.optLong("position"));
                    call.ok(new JSONObject().put("result", "ok"));
                }
            }
            case "subscriptions:POST", "subscriptions:DELETE" -> {
                String id = call.param("content_id");
                if (byUid(id) == null) {
                    call.error(404, 404, "Нет такого контента");
                    return;
                }
                JSONArray saved = new JSONArray();
                JSONArray old = profile.getJSONArray("saved");
                for (int i = 0; i < old.length(); i++) if (!old.getString(i).equals(id)) saved.put(old.get(i));
                if (call.method.equals("POST")) saved.put(id);
                profile.put("saved", saved);
                call.ok(new JSONObject().put("saved", saved));
            }
            case "playback:GET" -> {
                if (byUid(s.length > 1 ? s[1] : "") == null) call.error(404, 404, "Нет такого контента");
                else call.error(403, 403, "Просмотр доступен по подписке");
            }
            default -> { }
        }
    }

    /** by_path{url}: a title's card with its seasons and episodes (start/dto/ValteTorInfo). */
    private void info(Backend.Call call, String url) throws IOException, JSONException {
        JSONObject t = byUrl(url);
        if (t == null) return;
        JSONObject o = Backend.copy(t);
        o.remove("seasons");
        JSONArray seasons = new JSONArray();
        JSONArray ts = Backend.array(t, "seasons");
        for (int i = 0; i < ts.length(); i++) {
            JSONObject season = Backend.copy(ts.getJSONObject(i));
            JSONArray eps = season.getJSONArray("items");
            for (int e = 0; e < eps.length(); e++) eps.getJSONObject(e).put("playback_options", "/playback/" + eps.getJSONObject(e).getString("uid"));
            seasons.put(season);
        }
        call.ok(o.put("items", seasons).put("genres", genres(t)).put("playback_options", "/playback/" + t.getString("uid"))
                .put("vertical", new JSONObject().put("image_1x", "/posters/" + t.getString("uid") + ".jpg")));
    }
}
