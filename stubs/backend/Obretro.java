/*
 * Answers the obretro /v1 calls from the shared data set that backend.data("obretro") returns;
 * handle splits the path after /v1/ and switches on its first segment. Favourites are held only in
 * this object's map, keyed by the Authorization header, with all requests lacking the header
 * sharing one entry, so they are lost when the process ends. order_status always reports
 * is_available false, and a stream or by_query request for a known id gets 403, so no title here
 * can be played.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The obretro video service as the stand-in answers it (vod/megogo/api/MegogoApi under /v1, the
 * stream call of app/source/ObretroSource): the config (categories, genres), the digest, the
 * catalogue by category, a title with seasons and episodes, the search by title, favourites and
 * history, kept per token. Its users have no paid subscription, so a stream request is refused.
 */
final class Obretro {
    private final Backend backend;
    /** Per Authorization token: "fav" (ids). */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    Obretro(Backend backend) {
        this.backend = backend;
    }

    private JSONObject user(Backend.Call call) {
        String token = call.exchange.getRequestHeaders().getFirst("Authorization");
        return users.computeIfAbsent(token == null ? "" : token, t -> {
            try {
                return new JSONObject().put("fav", new JSONArray());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private JSONArray titles() throws JSONException {
        return backend.data("obretro").getJSONArray("titles");
    }

    private JSONObject find(String id) throws JSONException {
        JSONArray titles = titles();
        for (int i = 0; i < titles.length(); i++) if (titles.getJSONObject(i).getString("id").equals(id)) return titles.getJSONObject(i);
        return null;
    }

    private static JSONObject image(String id) throws JSONException {
        String url = "/posters/" + id + ".jpg";
        return new JSONObject().put("original", url).put("image_original", url).put("fullscreen", url);
    }

    /** A title as obretro/dto/ObretroVodItem. */
    private static JSONObject item(JSONObject t) throws JSONException {
        JSONObject o = Backend.copy(t);
        o.remove("seasons");
        return o.put("image", image(t.getString("id")));
    }

    private static boolean hasGenre(JSONObject t, int genre) throws JSONException {
        JSONArray genres = Backend.array(t, "genres");
        for (int i = 0; i < genres.length(); i++) if (genres.getInt(i) == genre) return true;
        return false;
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("result", "ok").put("code", 0).put("data", data);
    }

    private JSONObject videos(JSONArray list) throws JSONException {
        return ok(new JSONObject().put("video_list", list));
    }

    /** The episodes of a season (ObretroEpisode), with images. */
    private static JSONArray episodes(JSONObject season) throws JSONException {
        JSONArray eps = new JSONArray();
        JSONArray list = season.getJSONArray("episodes");
        for (int i = 0; i < list.length(); i++) eps.put(Backend.copy(list.getJSONObject(i)).put("images", image(list.getJSONObject(i).getString("id"))));
        return eps;
    }

    void handle(Backend.Call call) throws IOException, JSONException {
        String[] s = call.segments("/v1/");
        if (s.length == 0) return;
        JSONObject user = user(call);
        JSONObject data = backend.data("obretro");
        JSONArray list = new JSONArray();
        JSONArray titles = titles();
        switch (s[0]) {
            case "auth" -> {
                String to = call.param(s.length > 1 && s[1].equals("email_code") ? "email" : "phone");
                if (to == null || to.isBlank()) call.error(400, 400, "Не указан адрес");
                else call.ok(new JSONObject().put("result", "ok").put("message", "Код отправлен"));
            }
            case "profile" -> call.ok(ok(new JSONObject().put("categories", data.getJSONArray("categories")).put("genres", data.getJSONArray("genres"))));
            case "balance" -> {
                for (int i = 0; i < titles.length(); i++)
                    list.put(new JSONObject().put("id", i + 1).put("video", item(titles.getJSONObject(i))).put("image_original", image(titles.getJSONObject(i).getString("id")).getString("original")));
                call.ok(ok(new JSONObject().put("sliders", list)));
            }
            case "items", "monthly_report" -> {
                // items/{category}; monthly_report/{category}/{genre} (a category's genre block, loadGenreIndexCoroutine).
                int category = Integer.parseInt(s[1]);
                int genre = s[0].equals("items") || s.length < 3 ? -1 : Integer.parseInt(s[2]);
                for (int i = 0; i < titles.length(); i++)
                    if (titles.getJSONObject(i).getInt("category") == category && (genre < 0 || hasGenre(titles.getJSONObject(i), genre))) list.put(item(titles.getJSONObject(i)));
                // Paging runs over the already filtered list: limit defaults to the whole list,
                // and an offset past the end gives an empty page. With five matches, offset 2 and
                // limit 2 return the third and fourth.
                int offset = call.intParam("offset", 0);
                int limit = call.intParam("limit", list.length());
                JSONArray page = new JSONArray();
                for (int i = offset; i < list.length() && page.length() < limit; i++) page.put(list.get(i));
                call.ok(videos(page).put("category_id", category));
            }
            case "settings", "history" -> {
                JSONArray fav = user.getJSONArray("fav");
                for (int i = 0; i < fav.length(); i++) list.put(item(find(fav.getString(i))));
                call.ok(videos(list));
            }
            case "order_status" -> {
                String id = s[1];
                JSONObject t = id == null ? null : find(id.substring(id.lastIndexOf('/') + 1));
                if (t == null) {
                    call.error(404, 404, "Нет такого видео");
                    return;
                }
                JSONArray seasons = new JSONArray();
                JSONArray ts = Backend.array(t, "seasons");
                for (int i = 0; i < ts.length(); i++) {
                    JSONObject season = ts.getJSONObject(i);
                    seasons.put(new JSONObject().put("id", season.getInt("id")).put("title", season.getString("title")).put("order", season.getInt("order"))
                            .put("episode_list", episodes(season)).put("total", season.getJSONArray("episodes").length()));
                }
                for (int i = 0; i < titles.length(); i++) if (titles.getJSONObject(i) != t) list.put(item(titles.getJSONObject(i)));
                JSONObject info = item(t).put("season_list", seasons).put("recommended_videos", list).put("categories", new JSONArray().put(t.getInt("category")))
                        .put("is_series", seasons.length() > 0).put("is_available", false).put("is_favorite", user.getJSONArray("fav").toString().contains("\"" + t.getString("id") + "\""));
                call.ok(ok(info));
            }
            case "search" -> {
                String text = call.param("text");
                if (text == null || text.isBlank()) {
                    call.error(400, 400, "Пустой запрос");
                    return;
                }
                for (int i = 0; i < titles.length(); i++)
                    if (titles.getJSONObject(i).getString("title").toLowerCase().contains(text.trim().toLowerCase())) list.put(item(titles.getJSONObject(i)));
                call.ok(videos(list));
            }
            case "item_details" -> {
                JSONArray out = new JSONArray();
                for (int i = 0; i < titles.length(); i++) {
                    JSONArray ts = Backend.array(titles.getJSONObject(i), "seasons");
                    for (int j = 0; j < ts.length(); j++) {
                        JSONObject season = ts.getJSONObject(j);
                        if (s[1].equals(String.valueOf(season.getInt("id"))) || s[1].equals(titles.getJSONObject(i).getString("id"))) {
                            JSONArray eps = episodes(season);
                            for (int e = 0; e < eps.length(); e++) out.put(eps.get(e));
                        }
                    }
                }
                call.ok(ok(out));
            }
            case "favorites" -> {
                if (find(s[1]) == null) {
                    call.error(404, 404, "Нет такого видео");
                    return;
                }
                JSONArray fav = new JSONArray();
                JSONArray old = user.getJSONArray("fav");
                for (int i = 0; i < old.length(); i++) if (!old.getString(i).equals(s[1])) fav.put(old.get(i));
                if (Boolean.parseBoolean(call.param("add"))) fav.put(s[1]);
                user.put("fav", fav);
                call.ok(new JSONObject().put("result", "ok"));
            }
            // by_query?br_url: the title's stream as the player asks for it (app/api/ServiceTitleLoader), refused alike.
            case "stream", "by_query" -> {
                String id = call.param(s[0].equals("stream") ? "video_id" : "br_url");
                if (find(id) == null && !titles.toString().contains("\"" + id + "\"")) call.error(404, 404, "Нет такого видео");
                else call.send(403, new JSONObject().put("result", "error").put("code", 403).put("message", "Просмотр доступен по подписке"));
            }
            default -> { }
        }
    }
}
