/*
 * Resolves a URL for a source id with one blocking GET through the OkHttp client, decoding the
 * JSON body with kotlinx serialization. The mode chosen at construction picks the endpoint. Mode 0
 * calls the configurable base URL under /api/json and decodes a Url, while any other mode calls a
 * fixed host with the id as the path and decodes a StartContent. Only the decoded url field is
 * returned, and a non-2xx status or a missing body throws.
 */
package app.source;

import config.ApiHosts;

import checks.NullChecks;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Request;

import android.net.Uri;

import api.models.Url;

import tv.evrodor.kartinatv.vod.start.dto.StartContent;

import kotlinx.serialization.json.Json;

public final class ApiSource implements SourceLoader {
    public final int mode;
    public final OkHttpClient client;
    public final Json json;

    public ApiSource(OkHttpClient httpClient, Json json, int mode) {
        this.mode = mode;
        // Both branches require a non-null client and json and store them the same way.
        if (mode != 1) {
            NullChecks.requireParameter(httpClient, "client");
            NullChecks.requireParameter(json, "json");
            this.client = httpClient;
            this.json = json;
        } else {
            NullChecks.requireParameter(httpClient, "client");
            NullChecks.requireParameter(json, "json");
            this.client = httpClient;
            this.json = json;
        }
    }

    @Override
    public String load(String sourceId) throws Exception {
        // Every nonzero mode takes this branch, not only 1.
        if (this.mode != 0) {
            Uri uri = Uri.parse(ApiHosts.local("https://api.start.ru"));
            NullChecks.requireValue(uri, "parse(this)");
            // The id replaces the whole path in encoded form, so it is used exactly as given,
            // without escaping.
            String urlString = uri.buildUpon().encodedPath(sourceId).build().toString();
            NullChecks.requireValue(urlString, "toString(...)");

            Request.Builder builder = new Request.Builder();
            builder.url(urlString);
            builder.method("GET", null);
            Request request = builder.build();
            Response build2 = client.newCall(request).execute();
            
            // A non-2xx response is closed before throwing, which releases its connection.
            if (!build2.isSuccessful()) {
                build2.close();
                throw new Exception();
            }
            ResponseBody responseBody = build2.body();
            if (responseBody == null) throw new Exception();

            StartContent result = (StartContent) json.decodeFromString(StartContent.Companion.serializer(), responseBody.string());
            return result.url;
        } else {
            String currentBaseUrl = ApiHosts.currentBaseUrl;
            Uri uri2 = Uri.parse(ApiHosts.local(ApiHosts.currentBaseUrl));
            NullChecks.requireValue(uri2, "parse(this)");
            // The id is concatenated straight onto /api/json, so an id of /stream gives the path
            // /api/json/stream.
            String urlString2 = uri2.buildUpon().encodedPath("/api/json".concat(sourceId)).build().toString();
            NullChecks.requireValue(urlString2, "toString(...)");

            Request.Builder builder2 = new Request.Builder();
            builder2.url(urlString2);
            builder2.method("GET", null);
            Request request2 = builder2.build();
            Response build4 = client.newCall(request2).execute();

            if (!build4.isSuccessful()) {
                build4.close();
                throw new Exception();
            }
            ResponseBody responseBody2 = build4.body();
            if (responseBody2 == null) throw new Exception();

            Url result2 = (Url) json.decodeFromString(Url.Companion.serializer(), responseBody2.string());
            return result2.url;
        }
    }
}
