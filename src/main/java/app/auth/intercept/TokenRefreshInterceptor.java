package app.auth.intercept;

import config.ApiHosts;

import config.LoadGate;

import app.coroutines.AccountSession;

import K5.j_2;

import kotlin.jvm.internal.Intrinsics;

import Z5.H_2;
import Z5.L_2;
import Z5.w_2;
import Z5.x_2;

import android.os.Handler;
import android.os.Looper;

import e6.f_2;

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

/**
 * Re-sends a request after refreshing the account when an API host answers 409 outside logout, or
 * 403 with API error code 12. Other failures come back unchanged, and a 426 also posts a message.
 */
public final class TokenRefreshInterceptor implements x_2 {
    public final f5.a_2 repository;
    public final f5.a_2 authHelper;
    public final f5.a_2 json;

    public final Handler handler;
    public final ArrayList pendingCalls;

    public TokenRefreshInterceptor(f5.a_2 repository, f5.a_2 authHelper, f5.a_2 json) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(authHelper, "authHelper");
        Intrinsics.checkNotNullParameter(json, "json");
        this.repository = repository;
        this.authHelper = authHelper;
        this.json = json;
        // Bound to the main looper, so the 426 message runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCalls = new ArrayList();
    }

    /**
     * Marks the gate loaded and releases any thread waiting on its latch. It then closes the
     * failed response before sending the request again.
     */
    public static L_2 proceedWithRetry(LoadGate loginHelper, f_2 chain, H_2 requestBuilder, L_2 response, boolean alreadyRefreshed) {
        loginHelper.loaded = true;
        CountDownLatch latch = loginHelper.latch;
        if (latch != null) {
            latch.countDown();
        }
        loginHelper.latch = null;
        response.close();
        return chain.b(requestBuilder.b());
    }

    @Override
    public final L_2 a(f_2 chain) {
        LoadGate loginHelper;
        // The builder is kept so the retry is built from the same request as the first attempt.
        H_2 requestBuilderNewBuilder = chain.e.o();
        l.x_2 requestBuild = requestBuilderNewBuilder.b();
        L_2 httpResponseProceed = chain.b(requestBuild);
        if (httpResponseProceed.d()) {
            return httpResponseProceed;
        }
        Object[] objArr = new Object[2];
        w_2 httpUrl = (w_2) requestBuild.b;
        objArr[0] = httpUrl.a;
        objArr[1] = httpUrl.d;
        String str = String.format("%s://%s", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");

        if (!ApiHosts.baseUrls.contains(str)) {
            return httpResponseProceed;
        }

        /** 403 is handled below by reading the API error code */
        if (httpResponseProceed.D != 403) {
            /** 409: refresh the account unless the request URL contains "logout" */
            if (httpResponseProceed.D == 409) {
                if (!j_2.D0(((w_2) requestBuild.b).i, "logout", false)) {
                    pendingCalls.add(httpResponseProceed);
                    // Locking on authHelper lets only one call refresh the account at a time.
                    synchronized (authHelper) {
                        loginHelper = (LoadGate) ((o5.b_2) authHelper).get();
                        if (!pendingCalls.isEmpty()) {
                            loginHelper.loaded = false;
                            // Every exit below counts this latch down and clears it, on success
                            // and on failure, so waiters are not left blocked.
                            loginHelper.latch = new CountDownLatch(1);
                            if (loginHelper.loaded) {
                                pendingCalls.clear();
                                return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
                            }
                            try {
                                Account account = ((AccountSession) ((o5.b_2) repository).get()).fetchAccount();
                                if (account == null) {
                                    // A null account goes through the catch, like a failed fetch.
                                    throw new Exception("Account is null");
                                }
                                AnalyticsProvider.logger.tag("okhttp.OkHttpClient");
                                account.toString();
                                Logger2.log();
                                ((AccountSession) ((o5.b_2) repository).get()).saveAccount(account, null);
                            } catch (Exception e) {
                                AnalyticsProvider.logger.tag("okhttp.OkHttpClient");
                                String.valueOf(e);
                                Logger2.log();
                                pendingCalls.clear();
                                CountDownLatch latch = loginHelper.latch;
                                if (latch != null) {
                                    latch.countDown();
                                }
                                loginHelper.latch = null;
                                // After a failed refresh the caller gets the original error
                                // response, with no retry.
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
            if (httpResponseProceed.D == 426) {
                String string = httpResponseProceed.F.d("X-Api-Error-Message");
                if (string == null) {
                    string = "Требуется обновление";
                }

                // The response is still returned after posting; the header text wins over the
                // fixed fallback.
                handler.post(new DateModelHolder(10, string));
            }

            return httpResponseProceed;
        }

        Integer code;
        try {
            String string2 = httpResponseProceed.k().k();
            BaseEntity api2 = (BaseEntity) ((Json) ((o5.b_2) json).get()).decodeFromString(BaseEntity.Companion.serializer(), string2);

            Error error = api2.error;
            if (error != null) {
                code = error.code;
            } else {
                code = null;
            }

        } catch (Exception e2) {
            code = null;
        }

        /** Only API error code 12 triggers a refresh */
        if (code == null || code.intValue() != 12) {
            return httpResponseProceed;
        }

        // From here the steps match the 409 branch.
        pendingCalls.add(httpResponseProceed);
        synchronized (authHelper) {
            loginHelper = (LoadGate) ((o5.b_2) authHelper).get();
            if (!pendingCalls.isEmpty()) {
                loginHelper.loaded = false;
                loginHelper.latch = new CountDownLatch(1);
                if (loginHelper.loaded) {
                    pendingCalls.clear();
                    return proceedWithRetry(loginHelper, chain, requestBuilderNewBuilder, httpResponseProceed, true);
                }
                try {
                    Account account = ((AccountSession) ((o5.b_2) repository).get()).fetchAccount();
                    if (account == null) {
                        throw new Exception("Account is null");
                    }
                    AnalyticsProvider.logger.tag("okhttp.OkHttpClient");
                    account.toString();
                    Logger2.log();
                    ((AccountSession) ((o5.b_2) repository).get()).saveAccount(account, null);
                } catch (Exception e) {
                    AnalyticsProvider.logger.tag("okhttp.OkHttpClient");
                    String.valueOf(e);
                    Logger2.log();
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
