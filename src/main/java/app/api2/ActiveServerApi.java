/*
 * Retrofit suspend endpoint that GETs an address supplied on each call and parses the response
 * body as an ActiveServer.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import tv.evrodor.kartinatv.account.dto.settings.ActiveServer;

public interface ActiveServerApi {

    @GET
    Object fetchActiveServer(
            @Url String url,
            Continuation<? super Response<ActiveServer>> $completion
    );

}
