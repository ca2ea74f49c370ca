/*
 * Sends the request and returns the response when it succeeds; a failed response comes back
 * unchanged unless the request's scheme and host appear in ApiHosts.baseUrls. For those hosts, a
 * 409 on a URL without "logout", or a 403 whose JSON body carries API error code 12, makes the
 * interceptor fetch the account from AccountSession and save it. It then closes the failed
 * response and sends the same request once more. A 426 posts a message to the main thread and
 * still returns the response. The refresh path shares pendingCalls and the LoadGate's loaded and
 * latch fields across threads, guarded by locking on the authHelper Lazy.
 */
package app.auth.intercept;

import config.ApiHosts;

import config.LoadGate;

import app.coroutines.AccountSession;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import kotlinx.serialization.json.Json;

import holder.DateModelHolder;

import api.models.BaseEntity;
import api.models.Error;

import tv.evrodor.kartinatv.account.dto.Account;

import app.log2.AnalyticsProvider;
import app.log2.Logger2;

public final class TokenRefreshInterceptor implements Interceptor {
    /**
     * The three Lazy dependencies are resolved by casting to DoubleCheck and calling get where
     * they are used; authHelper also serves as the lock object for pendingCalls and the refresh.
     */
    public final Lazy repository;
    public final Lazy authHelper;
    public final Lazy json;

    /**
     * Bound to the main looper so that work posted from the thread running the call executes on
     * the UI thread.
     */
    public final Handler handler;
    /**
     * Holds failed responses that are waiting for a refresh; it is filled and emptied only inside
     * synchronized (authHelper), and cleared after every refresh attempt, whether the attempt
     * succeeds or fails.
     */
    public final ArrayList pendingCalls;

    public TokenRefreshInterceptor(Lazy repository, Lazy authHelper, Lazy json) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(authHelper, "authHelper");
        Intrinsics.checkNotNullParameter(json, "json");
        this.repository = repository;
        this.authHelper = authHelper;
        this.json = json;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCalls = new ArrayList();
    }

    /**
     * Shared exit after a successful refresh: marks the gate loaded, lets any thread waiting on
     * its latch continue, and drops the latch. It then closes the failed response so its resources
     * are released before the saved builder rebuilds and resends the request.
     */
    public static Response proceedWithRetry(LoadGate loginHelper, Interceptor.Chain chain, Request.Builder requestBuilder, Response response, boolean alreadyRefreshed) throws java.io.IOException {
        loginHelper.loaded = true;
        CountDownLatch latch = loginHelper.latch;
        if (latch != null) {
            latch.countDown();
        }
        loginHelper.latch = null;
        response.close();
        return chain.proceed(requestBuilder.build());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        LoadGate loginHelper;
        Request.Builder requestBuilderNewBuilder = chain.request().newBuilder();
        Request requestBuild = requestBuilderNewBuilder.build();
        Response httpResponseProceed = chain.proceed(requestBuild);
        if (httpResponseProceed.isSuccessful()) {
            return httpResponseProceed;
        }
        Object[] objArr = new Object[2];
        HttpUrl httpUrl = requestBuild.url();
        objArr[0] = httpUrl.scheme();
        objArr[1] = httpUrl.host();
        // Keeps only scheme and host, with no port or path, so a request matches when this origin
        // string equals an entry in ApiHosts.baseUrls.
        String str = String.format("%s://%s", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");

        if (!ApiHosts.baseUrls.contains(str)) {
            return httpResponseProceed;
        }

        /** 403 is handled below by reading the API error code */
        if (httpResponseProceed.code() != 403) {
            /** 409: refresh the account unless the request URL contains "logout" */
            if (httpResponseProceed.code() == 409) {
                // The match is case-sensitive; a URL containing "logout" anywhere gets its 409
                // returned with no refresh.
                if (!StringsKt.contains(requestBuild.url().toString(), "logout", false)) {
                    synchronized (authHelper) {
                        pendingCalls.add(httpResponseProceed);
                    }
                    // The add and this block take the lock separately, so another thread may
                    // refresh and clear the list in between; in that case the list is empty here
                    // and the request is retried at once without a second fetch.
                    synchronized (authHelper) {
                        loginHelper = (LoadGate) ((DoubleCheck) authHelper).get();
                        if (!pendingCalls.isEmpty()) {
                            loginHelper.loaded = false;
                            loginHelper.latch = new CountDownLatch(1);
                            if (loginHelper.loaded) {
                                pendingCalls.clear();
                                return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
                            }
                            try {
                                // A null account is turned into an exception so that it takes the
                                // same failure path as a thrown error.
                                Account account = ((AccountSession) ((DoubleCheck) repository).get()).fetchAccount();
                                if (account == null) {
                                    throw new Exception("Account is null");
                                }
                                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                                account.toString();
                                Logger2.logDebug();
                                ((AccountSession) ((DoubleCheck) repository).get()).saveAccount(account, null);
                            } catch (Exception e) {
                                AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                                String.valueOf(e);
                                Logger2.logDebug();
                                // On failure the list is cleared and the latch released as on
                                // success, but the original error response is returned unclosed
                                // instead of being retried.
                                pendingCalls.clear();
                                CountDownLatch latch = loginHelper.latch;
                                if (latch != null) {
                                    latch.countDown();
                                }
                                loginHelper.latch = null;
                                return httpResponseProceed;
                            }
                            pendingCalls.clear();
                            return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, false);
                        }
                        Intrinsics.checkNotNull(loginHelper);
                        return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
                    }
                }
                return httpResponseProceed;
            }

            /** 426: show the server's message, or a default one */
            if (httpResponseProceed.code() == 426) {
                // The server's message header is used when present; a fixed default text is used
                // when the header is absent.
                String string = httpResponseProceed.headers().get("X-Api-Error-Message");
                if (string == null) {
                    string = "Требуется обновление";
                }

                // The message is wrapped together with the value 10 and posted to the main thread;
                // the 426 response itself is still returned below.
                handler.post(new DateModelHolder(10, string));
            }

            return httpResponseProceed;
        }

        Integer code;
        try {
            // peekBody copies the body without consuming it, so the response returned to the
            // caller can still be read.
            String string2 = httpResponseProceed.peekBody(Long.MAX_VALUE).string();
            BaseEntity api2 = (BaseEntity) ((Json) ((DoubleCheck) json).get()).decodeFromString(BaseEntity.Companion.serializer(), string2);

            Error error = api2.error;
            if (error != null) {
                code = error.code;
            } else {
                code = null;
            }

        } catch (Exception e2) {
            // A body that is not valid JSON for BaseEntity, or any read error, counts as having no
            // code, and the 403 passes through unchanged.
            code = null;
        }

        /** Only API error code 12 triggers a refresh */
        if (code == null || code.intValue() != 12) {
            return httpResponseProceed;
        }

        synchronized (authHelper) {
            pendingCalls.add(httpResponseProceed);
        }
        // Same refresh sequence as the 409 branch: reset the gate, fetch and save the account,
        // then retry once, or return the original response on failure.
        synchronized (authHelper) {
            loginHelper = (LoadGate) ((DoubleCheck) authHelper).get();
            if (!pendingCalls.isEmpty()) {
                loginHelper.loaded = false;
                loginHelper.latch = new CountDownLatch(1);
                if (loginHelper.loaded) {
                    pendingCalls.clear();
                    return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
                }
                try {
                    Account account = ((AccountSession) ((DoubleCheck) repository).get()).fetchAccount();
                    if (account == null) {
                        throw new Exception("Account is null");
                    }
                    AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                    account.toString();
                    Logger2.logDebug();
                    ((AccountSession) ((DoubleCheck) repository).get()).saveAccount(account, null);
                } catch (Exception e) {
                    AnalyticsProvider.logger.setTag("okhttp.OkHttpClient");
                    String.valueOf(e);
                    Logger2.logDebug();
                    pendingCalls.clear();
                    CountDownLatch latch = loginHelper.latch;
                    if (latch != null) {
                        latch.countDown();
                    }
                    loginHelper.latch = null;
                    return httpResponseProceed;
                }
                pendingCalls.clear();
                return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, false);
            }

            Intrinsics.checkNotNull(loginHelper);
            return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
        }
    }
}
