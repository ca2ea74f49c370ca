/*
 * Rewrites OkHttp traffic in one of two ways, chosen by the kind given to the constructor. With
 * kind 0 the request URL has its default host prefix swapped for the configured base URL before it
 * is sent. Any other kind lets the request through unchanged and turns successful 204 or 205
 * responses into 200 responses with a body. Each branch calls chain.proceed exactly once per
 * intercept call.
 */
package app.network.interceptors;

import okio.Buffer;

import okhttp3.Interceptor.Chain;

import kotlin.jvm.internal.Intrinsics;

import config.ApiHosts;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import app.log2.AnalyticsProvider;
import app.log2.Logger2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;

public final class ApiInterceptor implements Interceptor {
    /**
     * Selects the branch in intercept: 0 rewrites the request URL, and every other value
     * normalizes empty success responses.
     */
    public final int kind;

    public ApiInterceptor(int n) {
        this.kind = n;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        int n = this.kind;
        Response httpResponse = null;
        switch (n) {
            default: {
                // Replaces empty 204/205 bodies with an empty JSON object.
                httpResponse = chain.proceed(chain.request());
                // Failures and any success code other than 204 or 205 leave the switch and are
                // returned untouched by the final return; n is reused here to hold the status
                // code.
                if (!httpResponse.isSuccessful() || (n = httpResponse.code()) != 204 && n != 205) break;
                ResponseBody responseBody = httpResponse.body();
                // A missing body counts as length -1, so it takes the empty-JSON path just like an
                // empty or unknown-length body.
                long l = responseBody != null ? responseBody.contentLength() : -1L;
                // A body that reports content is kept, and only the status changes to 200.
                if (l > 0L) {
                    Response.Builder responseBuilder = httpResponse.newBuilder();
                    responseBuilder.code(200);
                    return responseBuilder.build();
                }
                Charset charset = Charsets.UTF_8;

                MediaType contentType = MediaType.get("application/json");
                // application/json carries no charset parameter, so the else branch runs and the
                // type becomes application/json; charset=utf-8 while charset stays UTF-8.
                Charset contentCharset = contentType.charset(null);
                if (contentCharset != null) {
                    charset = contentCharset;
                } else {
                    String withCharset = contentType + "; charset=utf-8";
                    Intrinsics.checkNotNullParameter(withCharset, "<this>");
                    try {
                        contentType = MediaType.get(withCharset);
                    } catch (IllegalArgumentException ignored) {
                        contentType = null;
                    }
                }
                Buffer buffer = new Buffer();
                String emptyJson = "{}";
                Intrinsics.checkNotNullParameter(charset,
                        "charset");
                buffer.writeString(emptyJson, 0, emptyJson.length(), charset);
                l = buffer.size();
                // The body holds the two bytes of {} and its length comes from the buffer, so it
                // reports a length of 2.
                ResponseBody body = ResponseBody.create(contentType, l, buffer);
                Response.Builder responseBuilder = httpResponse.newBuilder();
                responseBuilder.code(200);
                responseBuilder.body(body);
                return responseBuilder.build();

            }
            case 0: {
                // Points requests at the configured base URL instead of the default host.
                Request request = chain.request();
                HttpUrl httpRequest = null;

                String url = request.url().toString();
                // Every occurrence of the literal prefix is replaced case-sensitively; URLs for
                // other hosts pass through as text unchanged.
                url = StringsKt.replace(url,
                        "https://api.example", ApiHosts.currentBaseUrl, false);
                try {
                    httpRequest = HttpUrl.get(url);
                } catch (IllegalArgumentException ignored) {
                }

                // If the replaced text is not a valid URL, HttpUrl.get throws and the original
                // request URL is sent instead.
                if (httpRequest == null) {
                    httpRequest = request.url();
                }
                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                Logger2.logError();

                Request.Builder builder = request.newBuilder();
                Intrinsics.checkNotNullParameter(httpRequest, "url");
                builder.url(httpRequest);
                httpResponse = chain.proceed(builder.build());
                return httpResponse;
            }
        }
        return httpResponse;
    }
}
