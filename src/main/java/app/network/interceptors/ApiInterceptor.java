package app.network.interceptors;

import app.socket.io.Buffer;

import chain.Chain;

import checks.Intrinsics;

import config.ApiHosts;

import http.BufferedResponseBody;
import http.HttpRequest;
import http.HttpResponse;
import http.Interceptor;
import util.thunk.ListItemSpecFactory;
import http.ListStateLoader;
import http.MediaType;
import http.ResponseBody;
import http.ResponseBuilder;

import app.log2.AnalyticsProvider;
import app.log2.Logger2;

import media.MediaTypes;

import requests.Request;

import text.Charsets;
import text.StringUtils;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Kind 0 rewrites the request host; every other kind value rewrites empty 204/205 success
 * responses.
 */
public final class ApiInterceptor implements Interceptor {
    public final int kind;

    public ApiInterceptor(int n) {
        this.kind = n;
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        int n = this.kind;
        HttpResponse httpResponse = null;
        switch (n) {
            default: {
                // Replaces empty 204/205 bodies with an empty JSON object.
                httpResponse = chain.proceed(chain.request);
                // Only successful 204 or 205 responses are changed; any other response is returned
                // as received.
                if (!httpResponse.isSuccessful() || (n = httpResponse.code) != 204 && n != 205) break;
                ResponseBody responseBody = httpResponse.body;
                // A missing body is treated like an unknown length of -1, so it also gets the
                // empty-JSON body.
                long l = responseBody != null ? responseBody.contentLength() : -1L;
                // A body that reports content keeps its bytes, and only the status becomes 200.
                if (l > 0L) {
                    ResponseBuilder responseBuilder = httpResponse.newBuilder();
                    responseBuilder.code = 200;
                    return responseBuilder.build();
                }
                Pattern typePattern = MediaType.TYPE_PATTERN;
                Charset charset = Charsets.UTF_8;

                MediaType contentType = MediaTypes.parse("application/json");
                // If the parsed type has no charset, UTF-8 is used and appended to it; a failed
                // reparse leaves the body typed null.
                Charset contentCharset = contentType.charset(null);
                if (contentCharset != null) {
                    charset = contentCharset;
                } else {
                    String withCharset = contentType + "; charset=utf-8";
                    Intrinsics.checkNotNullParameter(withCharset, "<this>");
                    try {
                        contentType = MediaTypes.parse(withCharset);
                    } catch (IllegalArgumentException ignored) {
                        contentType = null;
                    }
                }
                Buffer buffer = new Buffer();
                String emptyJson = "{}";
                Intrinsics.checkNotNullParameter(charset,
                        "charset");
                buffer.writeString(emptyJson, 0, emptyJson.length(), charset);
                // The length is taken from the written bytes, so "{}" in UTF-8 gives 2.
                l = buffer.size;
                BufferedResponseBody body = new BufferedResponseBody(contentType, l, buffer);
                ResponseBuilder responseBuilder = httpResponse.newBuilder();
                responseBuilder.code = 200;
                responseBuilder.body = body;
                return responseBuilder.build();

            }
            case 0: {
                // Points requests at the configured base URL instead of the default host.
                Request request = chain.request;
                HttpRequest httpRequest = null;

                char[] hexChars = HttpRequest.HEX_CHARS;
                String url = ((HttpRequest) request.tag).url;
                url = StringUtils.replace(url,
                        "https://api.example", ApiHosts.currentBaseUrl);
                try {
                    httpRequest = ListItemSpecFactory.parse(url);
                } catch (IllegalArgumentException ignored) {
                }

                // If the rewritten URL fails to parse, the request keeps its original URL.
                if (httpRequest == null) {
                    httpRequest = (HttpRequest) request.tag;
                }
                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                Logger2.logError();

                ListStateLoader builder = request.newBuilder();
                Intrinsics.checkNotNullParameter(httpRequest, "url");
                builder.request = httpRequest;
                httpResponse = chain.proceed(builder.build());
                return httpResponse;
            }
        }
        return httpResponse;
    }
}
