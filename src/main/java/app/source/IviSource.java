/*
 * Resolves a video URL with two blocking POSTs through OkHttp. The first sends the session's
 * default JSON request to /light/ on a fixed host and decodes a message whose result feeds URL
 * signing. The second sends a session request built for the source id to that signed URL and
 * decodes a list of videos. The videos are sorted with the comparator made at construction, and
 * the url of the first is returned, so the comparator's order decides which video wins.
 */
package app.source;

import app.loader.IviApiClient;

import checks.NullChecks;


import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import util.thunk.ConfigOptions;
import okhttp3.MediaType;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import collect.CollectionUtils3;
import collect.ContainerUtils;

import app.ivi.IviFilmsEntity;
import app.ivi.IviMessage;
import app.ivi.IviVideoEntity;

import ordering.DispatchComparator;

public final class IviSource implements SourceLoader {
    public final OkHttpClient client;
    public final Json json;
    public final IviApiClient session;
    public final DispatchComparator comparator;

    public IviSource(OkHttpClient httpClient, Json json, IviApiClient session) {
        NullChecks.requireParameter(httpClient, "client");
        NullChecks.requireParameter(json, "json");
        this.client = httpClient;
        this.json = json;
        // Not null-checked, unlike client and json; load uses it for both request bodies and for
        // signing.
        this.session = session;
        // Created once per source and reused by every load.
        this.comparator = new DispatchComparator(24);
    }

    @Override
    public String load(String sourceId) throws Exception {
        Uri uri = Uri.parse(config.ApiHosts.local("https://api.ivi.ru"));
        NullChecks.requireValue(uri, "parse(this)");
        String urlString = uri.buildUpon().encodedPath("/light/").build().toString();
        NullChecks.requireValue(urlString, "toString(...)");

        // Both POST bodies are sent as UTF-8 JSON with this one media type.
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        RequestBody body = ConfigOptions.create(IviApiClient.buildDefaultRequest(session).toString(), mediaType);
        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("POST", body);
        Request request = builder.build();
        Response build2 = client.newCall(request).execute();
        
        // A failed first call is closed and aborts load before the second request is built.
        if (!build2.isSuccessful()) {
            build2.close();
            throw new Exception();
        }
        ResponseBody responseBody = build2.body();
        if (responseBody == null) throw new Exception();

        String result = ((IviMessage) json.decodeFromString(IviMessage.Companion.serializer(), responseBody.string())).result;
        
        // The app version is read once and passed both to the session request and to
        // buildSignedUrl.
        String appVersion = session.getAppVersion();
        JsonObject buildSessionRequest = session.buildSessionRequest(appVersion, session.getSession(), sourceId, false);
        RequestBody body2 = ConfigOptions.create(buildSessionRequest.toString(), mediaType);
        // The signed URL is derived from the app version, the first response's result and the same
        // session body that is posted below.
        String signedUrl = session.buildSignedUrl(appVersion, result, buildSessionRequest);
        
        Request.Builder builder2 = new Request.Builder();
        builder2.url(signedUrl);
        builder2.method("POST", body2);
        Request request2 = builder2.build();
        Response build3 = client.newCall(request2).execute();
        
        if (!build3.isSuccessful()) {
            build3.close();
            throw new Exception();
        }
        ResponseBody responseBody2 = build3.body();
        if (responseBody2 == null) throw new Exception();

        Iterable videos = (Iterable) ((IviFilmsEntity) json.decodeFromString(IviFilmsEntity.Companion.serializer(), responseBody2.string())).result.videos;
        // sorted copy of the videos; the first one after sorting is returned
        List sorted;
        // Collections of zero or one item are copied unsorted. Larger collections are sorted as an
        // array and wrapped as a list, and any other iterable is copied to a mutable list and
        // sorted in place.
        if (videos instanceof Collection) {
            Collection collection = (Collection) videos;
            if (collection.size() <= 1) {
                sorted = CollectionUtils3.toList(videos);
            } else {
                Object[] items = collection.toArray(new Object[0]);
                if (items.length > 1) {
                    Arrays.sort(items, comparator);
                }
                sorted = ContainerUtils.asList(items);
            }
        } else {
            sorted = CollectionUtils3.toMutableList(videos);
            if (((ArrayList) sorted).size() > 1) {
                Collections.sort(sorted, comparator);
            }
        }
        return ((IviVideoEntity) CollectionUtils3.first(sorted)).url;
    }
}
