/*
 * Answers the HTTP calls that handle() routes by path and method: a health check, a policy, silent
 * WAV streams, HLS playlists, and JSON built from the backend's data files and from a per-login
 * state object that state() creates on first sign-in. Apart from login, calls under the API prefix
 * or /shot/playback/ need the MW_SSID cookie that login sets, and the handlers then read and
 * change that login's state.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The app's own back end as the stand-in answers it (app/api2/TorrovoApi under api/json/v3,
 * ActiveServerApi's check.html): accounts, channels with their guide, settings, favourites, the
 * dashboard, the video board of the services and their search, kept per account.
 */
final class Torrovo {
    private static final String API = "/api/json/v3/";
    private static final long DAY = 86400;
    private final Backend backend;

    Torrovo(Backend backend) {
        this.backend = backend;
    }

    void handle(Backend.Call call) throws IOException, JSONException {
        if (call.path.equals("/check.html")) {
            call.ok(new JSONObject().put("Server", "TorrovoTV"));
            return;
        }
        if (call.path.equals("/api/json/policy")) {
            call.ok(new JSONObject().put("cache_time", 3600).put("channels", new JSONArray()));
            return;
        }
        if (call.path.startsWith("/stream/") && call.path.endsWith(".m3u8")) {
            playlist(call);
            return;
        }
        if (call.path.startsWith("/stream/") && call.path.endsWith(".wav")) {
            stream(call, call.path.split("/").length > 3 ? SEGMENT_SECONDS : STREAM_SECONDS);
            return;
        }
        if (!call.path.startsWith(API) && !call.path.startsWith("/shot/playback/")) return;
        String[] s = call.path.startsWith(API) ? call.segments(API) : new String[]{"playback"};
        String first = s.length > 0 ? s[0] : "";
        if (first.equals("login") && call.method.equals("POST")) {
            login(call);
            return;
        }
        String sid = call.cookie("MW_SSID");
        String login = sid == null ? null : backend.sessions.get(sid);
        if (login == null) {
            call.error(409, 12, "Сессия не найдена, войдите снова");
            return;
        }
        JSONObject st = backend.state.get(login);
        switch (first + ":" + call.method) {
            case "logout:POST" -> {
                backend.sessions.remove(sid);
                call.ok(null);
            }
            case "settings:GET" -> call.ok(st.getJSONObject("settings"));
            case "settings:POST" -> settings(call, st, s);
            case "protected:POST" -> {
                if (checkCode(call, st, call.param("protect"))) call.ok(null);
            }
            case "channels:GET" -> call.ok(channels(st, call.param("protect"), call.intParam("show", 0) == 1));
            case "channel:POST" -> channelCommand(call, st, s);
            case "channel:GET" -> channel(call, st, s);
            case "channel:DELETE" -> {
                if (s.length == 2 && s[1].equals("reset") && checkCode(call, st, call.param("protect"))) {
                    st.put("hidden", new JSONArray()).put("unprotected", new JSONArray());
                    call.ok(null);
                }
            }
            case "dashboard:GET" -> {
                JSONArray blocks = dashboard(st);
                if (s.length == 1) call.ok(new JSONObject().put("items", blocks));
                for (int b = 0; s.length == 2 && b < blocks.length(); b++) if (blocks.getJSONObject(b).getString("id").equals(s[1])) call.ok(blocks.get(b));
            }
            case "favorites:GET" -> call.ok(favorites(st, s.length > 1 ? s[1] : null));
            case "favorites:PUT", "favorites:DELETE" -> favorite(call, st, s);
            case "services:GET" -> services(call, s);
            case "search:GET" -> search(call, st, s);
            case "search-history:GET" -> {
                JSONArray out = new JSONArray();
                JSONArray history = st.getJSONArray("history");
                for (int i = 0; i < history.length(); i++) if (Backend.matches(history.getString(i), call.param("q"))) out.put(history.getString(i));
                call.ok(out);
            }
            case "search-history:POST" -> {
                String q = call.param("q");
                if (q == null || q.isBlank()) call.error(400, 400, "Пустой запрос");
                else {
                    st.put("history", without(st.getJSONArray("history"), q));
                    JSONArray h = new JSONArray().put(q);
                    JSONArray old = st.getJSONArray("history");
                    for (int i = 0; i < old.length() && i < 9; i++) h.put(old.get(i));
                    st.put("history", h);
                    call.ok(null);
                }
            }
            case "search-history:DELETE" -> {
                st.put("history", new JSONArray());
                call.ok(null);
            }
            case "vod:GET" -> vod(call, s);
            case "playback:POST" -> {
                JSONObject body = call.json();
                if (!st.has("positions")) st.put("positions", new JSONObject());
                st.getJSONObject("positions").put(body.getString("content_id"), body.getLong("position"));
                call.ok(null);
            }
            default -> { }
        }
    }

    /** The sign-in: login and pass against the accounts; a wrong pair is refused with 401. */
    private void login(Backend.Call call) throws IOException, JSONException {
        String login = call.param("login");
        JSONArray accounts = backend.data("accounts").getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (String.valueOf(a.getInt("login")).equals(login) && a.getString("password").equals(call.param("pass"))) {
                JSONObject st = state(a);
                String sid = backend.openSession(login);
                call.header("Set-Cookie", "MW_SSID=" + sid + "; Path=/");
                JSONObject settings = st.getJSONObject("settings");
                call.ok(new JSONObject().put("login", a.getInt("login")).put("expire_at", a.getLong("expire_at"))
                        .put("packet", a.getJSONObject("packet")).put("security", new JSONObject().put("MW_SSID", sid))
                        .put("settings", new JSONObject().put("catchup", settings.getJSONObject("catchup").getLong("value"))
                                .put("standard", settings.getJSONObject("standard").getString("value"))
                                .put("timeshift", settings.getJSONObject("timeshift").getInt("value"))
                                .put("teleteka", settings.getJSONObject("teleteka").getBoolean("value"))));
                return;
            }
        }
        call.error(401, 3, "Неверный логин или пароль");
    }

    /** What the account changes, made on its first sign-in from the data files. */
    private JSONObject state(JSONObject account) throws JSONException {
        String login = String.valueOf(account.getInt("login"));
        synchronized (backend.state) {
            JSONObject st = backend.state.get(login);
            if (st == null) {
                st = new JSONObject().put("code", account.getString("protect_code"))
                        .put("settings", Backend.copy(backend.data("settings")))
                        .put("favorites", new JSONArray()).put("history", new JSONArray())
                        .put("hidden", new JSONArray()).put("unprotected", new JSONArray());
                backend.state.put(login, st);
            }
            return st;
        }
    }

    /** The parental code, sent as a decimal integer (0000 as 0). */
    private static boolean sameCode(JSONObject st, String code) throws JSONException {
        try {
            return code != null && Integer.parseInt(st.getString("code")) == Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean checkCode(Backend.Call call, JSONObject st, String code) throws IOException, JSONException {
        if (sameCode(st, code)) return true;
        call.error(403, 4, "Неверный код");
        return false;
    }

    /** settings/{name}/{value} (a value among the allowed ones) and settings/protected (the code). */
    private void settings(Backend.Call call, JSONObject st, String[] s) throws IOException, JSONException {
        if (s.length == 2 && s[1].equals("protected")) {
            if (!checkCode(call, st, call.param("old"))) return;
            String code = call.param("new");
            if (code == null || !code.equals(call.param("confirm"))) {
                call.error(400, 5, "Коды не совпадают");
                return;
            }
            st.put("code", code);
            call.ok(message("Код изменён"));
            return;
        }
        JSONObject setting = s.length == 3 ? st.getJSONObject("settings").optJSONObject(s[1]) : null;
        if (setting == null) {
            call.error(400, 6, "Нет такой настройки");
            return;
        }
        Object old = setting.get("value");
        Object value = old instanceof Boolean ? (Object) Boolean.valueOf(s[2]) : old instanceof Number ? (Object) Long.valueOf(s[2]) : s[2];
        JSONArray allowed = setting.optJSONArray("allowed");
        boolean ok = allowed == null;
        for (int i = 0; allowed != null && i < allowed.length(); i++) {
            Object a = allowed.get(i) instanceof JSONObject o ? o.get("value") : allowed.get(i);
            ok |= String.valueOf(a).equals(s[2]);
        }
        if (!ok) {
            call.error(400, 7, "Недопустимое значение");
            return;
        }
        setting.put("value", value);
        call.ok(message("Настройки сохранены"));
    }

    private static JSONObject message(String text) throws JSONException {
        return new JSONObject().put("message", new JSONObject().put("text", text).put("code", 0));
    }

    private static JSONObject link(String path) throws JSONException {
        return new JSONObject().put("path", path);
    }

    private static boolean has(JSONArray a, Object v) throws JSONException {
        for (int i = 0; i < a.length(); i++) if (String.valueOf(a.get(i)).equals(String.valueOf(v))) return true;
        return false;
    }

    private static JSONArray without(JSONArray a, Object v) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < a.length(); i++) if (!String.valueOf(a.get(i)).equals(String.valueOf(v))) out.put(a.get(i));
        return out;
    }

    /** The guide of a channel for the days from the given midnight (UTC), each item from its "at" to the next one's. */
    private static JSONArray guide(JSONObject channel, long from, int days) throws JSONException {
        JSONArray plan = channel.getJSONArray("epg");
        JSONArray out = new JSONArray();
        for (int d = 0; d < days; d++) {
            long day = from + d * DAY;
            for (int i = 0; i < plan.length(); i++) {
                JSONObject p = plan.getJSONObject(i);
                long start = day + LocalTime.parse(p.getString("at")).toSecondOfDay();
                long end = i + 1 < plan.length() ? day + LocalTime.parse(plan.getJSONObject(i + 1).getString("at")).toSecondOfDay() : day + DAY;
                int id = channel.getInt("id");
                out.put(Backend.copy(p).put("start", start).put("end", end).put("channel_id", id)
                        .put("teleteka", channel.optBoolean("archive") ? 1 : 0)
                        .put("_links", new JSONObject().put("play", link("/v3/channel/" + id + "/play?ts=" + start))
                                .put("seek", link("/v3/channel/" + id + "/play?ts=" + start))));
            }
        }
        return out;
    }

    private static long today() {
        long now = System.currentTimeMillis() / 1000;
        return now - Math.floorMod(now, DAY);
    }

    private static JSONObject live(JSONObject channel) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONArray g = guide(channel, today(), 1);
        for (int i = 0; i < g.length(); i++) if (g.getJSONObject(i).getLong("end") > now) return g.getJSONObject(i);
        return g.getJSONObject(g.length() - 1);
    }

    /** The channel groups: hidden channels only with show=1, a protected channel's guide only with the code. */
    private JSONObject channels(JSONObject st, String protect, boolean show) throws JSONException {
        JSONArray groups = backend.data("tv").getJSONArray("groups");
        boolean unlocked = sameCode(st, protect);
        JSONArray out = new JSONArray();
        int order = 0;
        for (int g = 0; g < groups.length(); g++) {
            JSONObject group = groups.getJSONObject(g);
            JSONArray list = new JSONArray();
            JSONArray channels = group.getJSONArray("channels");
            for (int c = 0; c < channels.length(); c++) {
                JSONObject ch = channels.getJSONObject(c);
                int id = ch.getInt("id");
                boolean hidden = has(st.getJSONArray("hidden"), id);
                boolean locked = ch.optBoolean("protected") && !has(st.getJSONArray("unprotected"), id);
                if (hidden && !show) continue;
                JSONObject out1 = Backend.copy(ch);
                out1.remove("epg");
                out1.put("hidden", hidden).put("protected", locked).put("order", order++)
                        .put("group_id", group.getInt("id")).put("group_title", group.getString("title"))
                        .put("favorite", has(st.getJSONArray("favorites"), "channels/" + id) ? 1 : 0)
                        .put("_links", channelLinks(id));
                if (!locked || unlocked) out1.put("epg", live(ch));
                list.put(out1);
            }
            if (list.length() > 0) out.put(new JSONObject().put("id", group.getInt("id")).put("title", group.getString("title")).put("channels", list));
        }
        return new JSONObject().put("groups", out);
    }

    private static JSONObject channelLinks(int id) throws JSONException {
        return new JSONObject().put("fetch", link("/v3/channel/" + id)).put("play", link("/v3/channel/" + id + "/play"))
                .put("epg", link("/v3/channel/" + id + "/epg"))
                .put("add_to_favorites", link("/v3/favorites/channels/" + id)).put("remove_from_favorites", link("/v3/favorites/channels/" + id));
    }

    private JSONObject findChannel(int id) throws JSONException {
        JSONArray groups = backend.data("tv").getJSONArray("groups");
        for (int g = 0; g < groups.length(); g++) {
            JSONArray channels = groups.getJSONObject(g).getJSONArray("channels");
            for (int c = 0; c < channels.length(); c++) if (channels.getJSONObject(c).getInt("id") == id) return channels.getJSONObject(c);
        }
        return null;
    }

    /** channel/{id}/{command}: show, hide, protect, unprotect (the last two with the code). */
    private void channelCommand(Backend.Call call, JSONObject st, String[] s) throws IOException, JSONException {
        JSONObject ch = s.length == 3 ? findChannel(Integer.parseInt(s[1])) : null;
        if (ch == null) {
            call.error(404, 8, "Нет такого канала");
            return;
        }
        int id = ch.getInt("id");
        switch (s[2]) {
            case "hide" -> st.put("hidden", without(st.getJSONArray("hidden"), id).put(id));
            case "show" -> st.put("hidden", without(st.getJSONArray("hidden"), id));
            case "unprotect", "protect" -> {
                if (!checkCode(call, st, call.param("protect"))) return;
                JSONArray u = without(st.getJSONArray("unprotected"), id);
                st.put("unprotected", s[2].equals("unprotect") ? u.put(id) : u);
            }
            default -> {
                call.error(400, 9, "Неизвестная команда");
                return;
            }
        }
        call.ok(null);
    }

    /** channel/{id}/epg (from the date's midnight, seconds, or today; days) and channel/{id}/play (the stream's url, stream/...wav). */
    private void channel(Backend.Call call, JSONObject st, String[] s) throws IOException, JSONException {
        JSONObject ch = s.length == 3 ? findChannel(Integer.parseInt(s[1])) : null;
        if (ch == null) return;
        boolean locked = ch.optBoolean("protected") && !has(st.getJSONArray("unprotected"), ch.getInt("id"));
        if (locked && !sameCode(st, call.param("protect"))) {
            call.error(403, 4, "Канал защищён кодом");
        } else if (s[2].equals("epg")) {
            long from = call.query.containsKey("date") ? Long.parseLong(call.param("date")) : today() - DAY;
            call.ok(new JSONObject().put("epg", guide(ch, from - Math.floorMod(from, DAY), call.intParam("days", 3))));
        } else if (s[2].equals("play")) {
            String ts = call.param("ts");
            call.ok(new JSONObject().put("url", "http://127.0.0.1:" + backend.server.getAddress().getPort()
                    + "/stream/" + ch.getInt("id") + (ts != null ? "-" + ts : "") + ".wav"));
        }
    }

    /** Four hours of a stream, long enough for an archive airing's start offset. */
    private static final long STREAM_SECONDS = 4 * 3600;

    /** A segment of a video's playlist. */
    private static final long SEGMENT_SECONDS = 600;

    /**
     * stream/{title id}-{episode id}.m3u8 (vod/{service}/{id}/play's link; "0" for a film): a media
     * playlist of the video as segments of silence (stream/{title id}-{episode id}/{n}.wav), as long
     * as the film or episode.
     */
    private void playlist(Backend.Call call) throws IOException, JSONException {
        String name = call.path.substring("/stream/".length(), call.path.length() - ".m3u8".length());
        int dash = name.indexOf('-');
        JSONObject t = dash < 0 ? null : findTitle(name.substring(0, dash));
        long duration = t == null ? 0 : t.optLong("duration");
        JSONArray seasons = t == null ? new JSONArray() : Backend.array(t, "seasons");
        for (int i = 0; i < seasons.length(); i++) {
            JSONArray eps = seasons.getJSONObject(i).getJSONArray("episodes");
            for (int e = 0; e < eps.length(); e++) {
                if (eps.getJSONObject(e).getString("id").equals(name.substring(dash + 1))) duration = eps.getJSONObject(e).optLong("duration");
            }
        }
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (long n = 0; n * SEGMENT_SECONDS < Math.max(duration, SEGMENT_SECONDS); n++) {
            m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(name).append('/').append(n).append(".wav\n");
        }
        byte[] body = m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        call.sent = true;
        call.header("Content-Type", "application/vnd.apple.mpegurl");
        call.exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * stream/{id}.wav and stream/{id}-{ts}.wav: a channel's or an archive airing's stream, as
     * silence in a form that the player's own modules read (WAV, A-law at 8 kHz mono, a byte a
     * sample), from the byte that a Range header asks for.
     */
    private void stream(Backend.Call call, long seconds) throws IOException {
        long data = seconds * 8000;
        long size = 44 + data;
        String range = call.exchange.getRequestHeaders().getFirst("Range");
        long from = range != null && range.startsWith("bytes=") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0;
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (size - 8)).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) data);
        call.sent = true;
        call.header("Content-Type", "audio/wav");
        call.header("Accept-Ranges", "bytes");
        if (from > 0) call.header("Content-Range", "bytes " + from + "-" + (size - 1) + "/" + size);
        call.exchange.sendResponseHeaders(from > 0 ? 206 : 200, size - from);
        try (OutputStream out = call.exchange.getResponseBody()) {
            if (from < 44) out.write(head.array(), (int) from, (int) (44 - from));
            // 0xD5 is A-law's zero.
            byte[] silence = new byte[8000];
            Arrays.fill(silence, (byte) 0xD5);
            for (long at = Math.max(from, 44); at < size; at += silence.length) {
                out.write(silence, 0, (int) Math.min(silence.length, size - at));
            }
        }
    }

    /** A title of the video board as a block item (home/db/BlockItem); its self link (which a click opens) is its info. */
    private static JSONObject titleItem(JSONObject t) throws JSONException {
        String path = "/v3/vod/" + t.getString("service") + "/" + t.getString("id");
        String fav = "/v3/favorites/" + t.getString("service") + "/" + t.getString("id");
        return new JSONObject().put("id", t.getString("id")).put("title", t.getString("title"))
                .put("description", t.optString("description")).put("genres", t.getJSONArray("genres"))
                .put("year", t.optString("year")).put("type", "vod").put("source", t.getString("service"))
                .put("rating", t.optJSONObject("rating")).put("backgrounds", new JSONObject().put("horizontal", t.optString("banner")).put("vertical", t.optString("poster")))
                .put("_links", new JSONObject().put("fetch", link(path)).put("self", link(path)).put("play", link(path + "/play"))
                        .put("add_to_favorites", link(fav)).put("remove_from_favorites", link(fav)));
    }

    /** A channel as a block item: source "channels" (which a click plays, ContentPresenter.openItem), type "live" (its mode). */
    private JSONObject channelItem(JSONObject st, JSONObject ch) throws JSONException {
        int id = ch.getInt("id");
        return new JSONObject().put("id", String.valueOf(id)).put("title", ch.getString("title")).put("type", "live").put("source", "channels")
                .put("logo", ch.optString("logo")).put("genres", new JSONArray()).put("epg", live(ch)).put("_links", channelLinks(id));
    }

    /** The dashboard: the blocks of data/dashboard of its type (the home screen's kind of carousel) from its source: tv (channels), favorites, or a service's titles; dashboard/{id} answers one. */
    private JSONArray dashboard(JSONObject st) throws JSONException {
        JSONArray blocks = backend.data("services").getJSONArray("dashboard");
        JSONArray out = new JSONArray();
        for (int b = 0; b < blocks.length(); b++) {
            JSONObject block = blocks.getJSONObject(b);
            JSONArray items = new JSONArray();
            String type = block.getString("type");
            String source = block.getString("source");
            if (source.equals("tv")) {
                JSONArray groups = channels(st, null, false).getJSONArray("groups");
                for (int g = 0; g < groups.length(); g++) {
                    JSONArray chs = groups.getJSONObject(g).getJSONArray("channels");
                    for (int c = 0; c < chs.length(); c++) if (chs.getJSONObject(c).has("epg")) items.put(channelItem(st, findChannel(chs.getJSONObject(c).getInt("id"))));
                }
            } else if (source.equals("favorites")) {
                JSONArray favs = favorites(st, null);
                for (int f = 0; f < favs.length(); f++) {
                    JSONArray it = favs.getJSONObject(f).getJSONArray("items");
                    for (int i = 0; i < it.length(); i++) items.put(it.get(i));
                }
            } else {
                JSONArray titles = backend.data("services").getJSONArray("titles");
                for (int t = 0; t < titles.length(); t++) if (titles.getJSONObject(t).getString("service").equals(source)) items.put(titleItem(titles.getJSONObject(t)));
            }
            out.put(new JSONObject().put("id", block.getString("id")).put("title", block.getString("title")).put("type", type)
                    .put("order", b).put("items", items).put("_links", new JSONObject().put("fetch", link("/v3/dashboard/" + block.getString("id")))));
        }
        return out;
    }

    /** The favourites by service ("channels" or a service's id), each entry "service/id". */
    private JSONArray favorites(JSONObject st, String type) throws JSONException {
        JSONArray favs = st.getJSONArray("favorites");
        JSONObject byService = new JSONObject();
        JSONArray titles = backend.data("services").getJSONArray("titles");
        for (int f = 0; f < favs.length(); f++) {
            String[] key = favs.getString(f).split("/", 2);
            if (type != null && !type.equals(key[0])) continue;
            JSONObject item = null;
            if (key[0].equals("channels")) {
                JSONObject ch = findChannel(Integer.parseInt(key[1]));
                if (ch != null) item = channelItem(st, ch);
            } else {
                for (int t = 0; t < titles.length(); t++) if (titles.getJSONObject(t).getString("id").equals(key[1])) item = titleItem(titles.getJSONObject(t));
            }
            if (item == null) continue;
            if (!byService.has(key[0])) byService.put(key[0], new JSONArray());
            byService.getJSONArray(key[0]).put(item);
        }
        JSONArray out = new JSONArray();
        for (Iterator<?> it = byService.keys(); it.hasNext(); ) {
            String service = (String) it.next();
            out.put(new JSONObject().put("service", service).put("items", byService.getJSONArray(service)));
        }
        return out;
    }

    /** PUT (add) or DELETE (remove) favorites/{service}/{id}, for a channel or title that exists. */
    private void favorite(Backend.Call call, JSONObject st, String[] s) throws IOException, JSONException {
        if (s.length != 3) return;
        boolean known = s[1].equals("channels") ? findChannel(Integer.parseInt(s[2])) != null : findTitle(s[2]) != null;
        if (!known) {
            call.error(404, 8, "Нет такого элемента");
            return;
        }
        String key = s[1] + "/" + s[2];
        JSONArray favs = without(st.getJSONArray("favorites"), key);
        st.put("favorites", call.method.equals("PUT") ? favs.put(key) : favs);
        call.ok(null);
    }

    private JSONObject findTitle(String id) throws JSONException {
        JSONArray titles = backend.data("services").getJSONArray("titles");
        for (int t = 0; t < titles.length(); t++) if (titles.getJSONObject(t).getString("id").equals(id)) return titles.getJSONObject(t);
        return null;
    }

    /** services: the video services (base/dto/VodService); services/{id}/categories: its categories; services/{id}?genre: its titles (of the genre) as one list block (type list, titled by the genre). */
    private void services(Backend.Call call, String[] s) throws IOException, JSONException {
        JSONArray services = backend.data("services").getJSONArray("services");
        if (s.length == 1) {
            JSONArray out = new JSONArray();
            for (int i = 0; i < services.length(); i++) {
                JSONObject v = Backend.copy(services.getJSONObject(i));
                out.put(v.put("_links", new JSONObject().put("fetch", link("/v3/services/" + v.getString("id") + "/categories"))));
            }
            call.ok(out);
            return;
        }
        JSONArray items = new JSONArray();
        JSONArray titles = backend.data("services").getJSONArray("titles");
        if (s.length == 3 && s[2].equals("categories")) {
            // The service's categories (renrovel/dto/RenrovelCategory): the genres of its titles, each with the url of its titles.
            java.util.List<String> genres = new java.util.ArrayList<>();
            for (int t = 0; t < titles.length(); t++) {
                JSONArray g = titles.getJSONObject(t).getString("service").equals(s[1]) ? titles.getJSONObject(t).getJSONArray("genres") : new JSONArray();
                for (int i = 0; i < g.length(); i++) if (!genres.contains(g.getString(i))) genres.add(g.getString(i));
            }
            for (int i = 0; i < genres.size(); i++) items.put(new JSONObject().put("id", i + 1).put("title", genres.get(i)).put("order", i)
                    .put("url", "/v3/services/" + s[1] + "?genre=" + java.net.URLEncoder.encode(genres.get(i), java.nio.charset.StandardCharsets.UTF_8)));
            call.ok(items);
            return;
        }
        String genre = call.param("genre");
        for (int t = 0; t < titles.length(); t++) if (titles.getJSONObject(t).getString("service").equals(s[1])
                && (genre == null || has(titles.getJSONObject(t).getJSONArray("genres"), genre))) items.put(titleItem(titles.getJSONObject(t)));
        call.ok(new JSONArray().put(new JSONObject().put("id", s[1]).put("title", genre == null ? s[1] : genre).put("type", "list").put("items", items)
                .put("_links", new JSONObject().put("fetch", link("/v3/services/" + s[1])))));
    }

    /** search/epg?query (the guide of today and tomorrow), search/services?query&limit or ?service&genre, search/services/genres. */
    private void search(Backend.Call call, JSONObject st, String[] s) throws IOException, JSONException {
        JSONArray items = new JSONArray();
        if (s.length == 2 && s[1].equals("epg")) {
            String q = call.param("query");
            JSONArray groups = channels(st, null, false).getJSONArray("groups");
            for (int g = 0; g < groups.length(); g++) {
                JSONArray chs = groups.getJSONObject(g).getJSONArray("channels");
                for (int c = 0; c < chs.length(); c++) {
                    if (!chs.getJSONObject(c).has("epg")) continue;
                    JSONObject ch = findChannel(chs.getJSONObject(c).getInt("id"));
                    JSONArray guide = guide(ch, today(), 2);
                    for (int i = 0; i < guide.length(); i++) {
                        JSONObject e = guide.getJSONObject(i);
                        if (!Backend.matches(e.getString("title"), q) && !Backend.matches(e.optString("description"), q)) continue;
                        items.put(new JSONObject().put("id", ch.getInt("id")).put("source", "tv").put("title", e.getString("title"))
                                .put("description", e.optString("description")).put("start", e.getLong("start")).put("end", e.getLong("end"))
                                .put("type", "epg").put("genres", new JSONArray()).put("countries", new JSONArray())
                                .put("channel", new JSONObject().put("name", ch.getString("title")).put("logo", ch.optString("logo")))
                                .put("_links", e.getJSONObject("_links")));
                    }
                }
            }
        } else if (s.length == 3 && s[2].equals("genres")) {
            JSONArray titles = backend.data("services").getJSONArray("titles");
            JSONArray genres = new JSONArray();
            for (int t = 0; t < titles.length(); t++) {
                JSONArray g = titles.getJSONObject(t).getJSONArray("genres");
                for (int i = 0; i < g.length(); i++) if (!has(genres, g.getString(i))) genres.put(g.getString(i));
            }
            call.ok(genres);
            return;
        } else if (s.length == 2 && s[1].equals("services")) {
            JSONArray titles = backend.data("services").getJSONArray("titles");
            int limit = call.intParam("limit", Integer.MAX_VALUE);
            for (int t = 0; t < titles.length() && items.length() < limit; t++) {
                JSONObject title = titles.getJSONObject(t);
                String service = call.param("service");
                String genre = call.param("genre");
                if (!Backend.matches(title.getString("title"), call.param("query"))) continue;
                if (service != null && !service.isEmpty() && !service.equals(title.getString("service"))) continue;
                if (genre != null && !genre.isEmpty() && !has(title.getJSONArray("genres"), genre)) continue;
                JSONObject item = titleItem(title);
                items.put(new JSONObject().put("id", title.getString("id")).put("source", title.getString("service"))
                        .put("title", title.getString("title")).put("description", title.optString("description"))
                        .put("genres", title.getJSONArray("genres")).put("year", title.optString("year"))
                        .put("rating", title.optJSONObject("rating")).put("posters", new JSONObject().put("2x3", title.optString("poster")))
                        .put("_links", item.getJSONObject("_links")));
            }
        } else {
            return;
        }
        call.ok(new JSONObject().put("total", items.length()).put("offset", 0).put("limit", items.length()).put("items", items));
    }

    /** vod/{service}/{id}: a title with its seasons (renrovel/dto/RenrovelVodInfo); vod/{service}/{id}/play?episode: its stream. */
    private void vod(Backend.Call call, String[] s) throws IOException, JSONException {
        JSONObject t = s.length >= 3 ? findTitle(s[2]) : null;
        if (t == null) return;
        String path = "/v3/vod/" + t.getString("service") + "/" + t.getString("id");
        if (s.length == 4 && s[3].equals("play")) {
            call.ok(new JSONObject().put("url", "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/stream/"
                    + t.getString("id") + "-" + call.query.getOrDefault("episode", "0") + ".m3u8"));
            return;
        }
        JSONArray seasons = new JSONArray();
        JSONArray ts = Backend.array(t, "seasons");
        for (int i = 0; i < ts.length(); i++) {
            JSONObject season = Backend.copy(ts.getJSONObject(i));
            JSONArray eps = season.getJSONArray("episodes");
            for (int e = 0; e < eps.length(); e++) eps.getJSONObject(e).put("_links", new JSONObject().put("fetch", link(path + "/play?episode=" + eps.getJSONObject(e).getString("id")))
                    .put("play", link(path + "/play?episode=" + eps.getJSONObject(e).getString("id"))));
            seasons.put(season);
        }
        // The related titles: the service's others (renrovel/dto/RenrovelItem), which the details show in their own tab.
        JSONArray related = new JSONArray();
        JSONArray titles = backend.data("services").getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject r = titles.getJSONObject(i);
            if (!r.getString("service").equals(t.getString("service")) || r.getString("id").equals(t.getString("id"))) continue;
            related.put(new JSONObject().put("id", r.getString("id")).put("source", r.getString("service")).put("genres", r.getJSONArray("genres"))
                    .put("posters", new JSONObject().put("2x3", r.optString("poster"))).put("_links", titleItem(r).getJSONObject("_links")));
        }
        call.ok(new JSONObject().put("id", t.getString("id")).put("genres", t.getJSONArray("genres")).put("seasons", seasons)
                .put("rating", t.optJSONObject("rating")).put("year", t.optString("year")).put("duration", t.optLong("duration"))
                .put("age_limit", t.optInt("age_limit")).put("title", new JSONObject().put("ru", t.getString("title")))
                .put("description", new JSONObject().put("ru", t.optString("description"))).put("related", related)
                .put("posters", new JSONObject().put("2x3", t.optString("poster")))
                .put("_links", new JSONObject().put("play", link(path + "/play")).put("add_to_favorites", link("/v3/favorites/" + t.getString("service") + "/" + t.getString("id")))));
    }
}
