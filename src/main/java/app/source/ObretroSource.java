/*
 * Resolves a stream URL with one blocking GET to /v1/stream on a fixed host. The source id goes in
 * as video_id, a stored device id as did and RU as lang, and the data.src field of the decoded
 * JSON is returned.
 */
package app.source;

import checks.NullChecks;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.SharedPreferences;
import android.net.Uri;

import kotlinx.serialization.json.Json;

import app.obretro.models.StreamEntity;

import prefs.PrefsHolder;

public final class ObretroSource implements SourceLoader {
    public final OkHttpClient client;
    public final Json json;
    public final PrefsHolder settings;

    public ObretroSource(OkHttpClient httpClient, Json json, PrefsHolder settings) {
        NullChecks.requireParameter(httpClient, "client");
        NullChecks.requireParameter(json, "json");
        this.client = httpClient;
        this.json = json;
        this.settings = settings;
    }

    @Override
    public String load(String sourceId) throws Exception {
        Uri uri = Uri.parse(config.ApiHosts.local("https://api.obretro.net"));
        NullChecks.requireValue(uri, "parse(this)");
        // appendQueryParameter encodes the id, unlike the encodedPath calls in the other loaders,
        // so raw ids are accepted here.
        Uri.Builder uriBuilder = uri.buildUpon().encodedPath("/v1/stream").appendQueryParameter("video_id", sourceId);
        // A missing device id preference is sent as an empty did parameter rather than dropped.
        String deviceId = ((SharedPreferences) settings.prefs).getString("obretro_id", "");
        String urlString = uriBuilder.appendQueryParameter("did", deviceId != null ? deviceId : "").appendQueryParameter("lang", "RU").build().toString();
        NullChecks.requireValue(urlString, "toString(...)");

        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("GET", null);
        Request request = builder.build();
        Response build2 = client.newCall(request).execute();
        
        // A non-2xx response is closed and turned into a plain Exception with no message.
        if (!build2.isSuccessful()) {
            build2.close();
            throw new Exception();
        }
        ResponseBody responseBody = build2.body();
        if (responseBody == null) throw new Exception();

        StreamEntity result = (StreamEntity) json.decodeFromString(StreamEntity.Companion.serializer(), responseBody.string());
        return result.data.src;
    }
}
