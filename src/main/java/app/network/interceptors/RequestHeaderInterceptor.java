/*
 * Rewrites each outgoing OkHttp request according to the source object passed to the constructor,
 * whose overload fixes kind. Three branches add query parameters: the session and app version from
 * the client's preferences, a computed MD5 signature, or the auth token, API key and device id.
 * The fourth branch replaces the request headers with a fixed set. Each branch builds a new
 * Request from the chain's request and calls chain.proceed once, and the URL branches first set
 * the logger tag and call Logger2.logError. source is stored as Object and cast back in intercept,
 * so kind and the source's type must agree.
 */
package app.network.interceptors;

import app.loader.IviApiClient;

import app.log2.AnalyticsProvider;
import app.log2.Logger2;

import okhttp3.Interceptor.Chain;

import prefs.ConfigBuilder;
import prefs.PrefsHolder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import http.QueryParams;

import android.content.SharedPreferences;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestHeaderInterceptor implements Interceptor {
    /*
     * Values of kind, by source type:
     *   0 : IviApiClient
     *   1 : PrefsHolder
     *   2 : ConfigBuilder
     *   3 : HeaderList
     */
    public final Object source;

    public final int kind;

    public RequestHeaderInterceptor(IviApiClient iviApiClient) {
        super();
        this.kind = 0;
        this.source = iviApiClient;
    }

    public RequestHeaderInterceptor(Headers headerList) {
        super();
        this.kind = 3;
        Intrinsics.checkNotNullParameter(headerList, "headers");
        this.source = headerList;
    }

    public RequestHeaderInterceptor(PrefsHolder prefsHolder) {
        super();
        this.kind = 1;
        this.source = prefsHolder;
    }

    public RequestHeaderInterceptor(ConfigBuilder configBuilder) {
        super();
        this.kind = 2;
        this.source = configBuilder;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Only the signing branch assigns sign, so if signing fails this empty string is what gets
        // sent.
        String sign = "";
        int n = this.kind;
        Object source = this.source;
        switch (n) {
            default: {
                Request.Builder requestBuilder = request.newBuilder();
                Headers headerList = (Headers) source;
                Intrinsics.checkNotNullParameter(headerList, "headers");
                // Request.Builder.headers replaces every existing header, so headers set on the
                // incoming request are dropped.
                requestBuilder.headers(headerList);
                return chain.proceed(requestBuilder.build());
            }
            case 0: {
                HttpUrl httpRequest = request.url();
                // Requests whose first path segment is light, or with geocheck or logger anywhere
                // in the path, get no extra parameters; for example /light/x and /a/logger/b both
                // skip them.
                boolean light = Intrinsics.areEqual(CollectionsKt.firstOrNull(httpRequest.pathSegments()),
                        "light");
                List flags = httpRequest.pathSegments();
                boolean geocheck = flags.contains("geocheck");
                boolean hasLogger = flags.contains("logger");
                Map map;
                if (!light && !geocheck && !hasLogger) {
                    IviApiClient client = (IviApiClient) source;
                    HashMap extra = new HashMap<>();
                    map = extra;
                    SharedPreferences prefs = (SharedPreferences) client.prefs;
                    String session = prefs.getString("session", "");
                    // session is added only when the stored value is non-empty, while app_version
                    // is always added and defaults to 4855 when unset.
                    if (session != null && session.length() != 0) {
                        extra.put("session", session);
                    }
                    String appVersion = prefs.getString("app_version", "4855");
                    extra.put("app_version", appVersion != null ? appVersion : "4855");
                } else {
                    map = MapsKt.emptyMap();
                }
                HttpUrl.Builder urlBuilder = httpRequest.newBuilder();
                // HashMap iteration order is unspecified, so the order of these parameters in the
                // query is not fixed; addQueryParameter appends, so an existing parameter with the
                // same name is kept alongside the new one.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                HttpUrl updated = urlBuilder.build();

                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                Logger2.logError();

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(updated);
                return chain.proceed(requestBuilder.build());
            }
            case 1: {
                // Signs the query with an MD5 digest of its parameters and the stored key.
                HttpUrl httpRequest = request.url();
                try {
                    List queryParams = QueryParams.of(httpRequest);
                    // The list is read as alternating name and value entries, so half its size is
                    // the pair count: 6 entries give 3 pairs, and a null list gives 0.
                    n = queryParams != null ? queryParams.size() / 2 : 0;
                    SharedPreferences prefs = (SharedPreferences) ((PrefsHolder) source).prefs;
                    // The stored text is Base64 that decodes to colon-separated parts: the first
                    // is appended to the hashed payload and the second after the hex digest. If
                    // the value is missing or holds no colon, parts.get(1) throws and the catch
                    // leaves sign empty.
                    String encoded = prefs.getString("obretro_sign", "");
                    byte[] decoded = Base64.decode(encoded == null ? "" : encoded, 0);
                    Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                    List parts = StringsKt.split(new String(decoded, Charsets.UTF_8), new String[]{":"}, false, 0);
                    String salt = (String) parts.get(0);
                    String suffix = (String) parts.get(1);

                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < n; i++) {
                        List params = QueryParams.of(httpRequest);
                        if (params == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        int index = i * 2;
                        Object name = params.get(index);
                        Intrinsics.checkNotNull(name);
                        String value = (String) params.get(index + 1);
                        // Pairs are joined with no separator between them, so a=1 and b=2 yield
                        // a=1b=2 before the salt is appended.
                        sb2.append((String) name);
                        sb2.append("=");
                        sb2.append(value);
                    }
                    String payload = sb2.append(salt).toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] bytes = payload.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

                    byte[] digest = md5.digest(bytes);
                    // BigInteger drops leading zero digits, so padStart restores the 32-character
                    // width; a digest whose first byte is 0x0a would otherwise give only 31 hex
                    // characters.
                    String hex = new BigInteger(1, digest).toString(16);
                    Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");

                    sign = StringsKt.padStart(hex, 32, '0') + suffix;
                }
                catch (Exception e) {
                    Logger2 logger = AnalyticsProvider.logger;
                    e.toString();
                    Object[] args = new Object[0];
                    Logger2.logInfo(args);
                }

                HttpUrl.Builder urlBuilder = httpRequest.newBuilder();
                // sign is added in every case and after the hashed parameters, so it is never part
                // of its own payload.
                urlBuilder.addQueryParameter("sign", sign);
                HttpUrl signed = urlBuilder.build();

                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                Logger2.logError();

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(signed);
                return chain.proceed(requestBuilder.build());
            }
            case 2: {
                HttpUrl httpRequest = request.url();
                HashMap map = new HashMap<>();

                ConfigBuilder configBuilder = (ConfigBuilder) source;
                SharedPreferences prefs = (SharedPreferences) configBuilder.prefs;

                String authToken = prefs.getString("auth_token", "");
                String apiKey = prefs.getString("apikey", "");

                if (authToken != null && authToken.length() != 0) {
                    map.put("auth_token", authToken);
                }
                if (apiKey != null && apiKey.length() != 0) {
                    map.put("apikey", apiKey);
                }
                // device_id is added in every case, unlike the two preference values above, which
                // are skipped when empty.
                map.put("device_id", (String) configBuilder.deviceId);

                HttpUrl.Builder urlBuilder = httpRequest.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                HttpUrl updated = urlBuilder.build();

                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                Logger2.logError();

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(updated);
                return chain.proceed(requestBuilder.build());
            }
        }
    }
}
