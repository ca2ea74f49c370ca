package api.repository

import okhttp3.ResponseBody

/*
 * Stand-in: api/repository/ApiRepository reads retrofit2.Response's private fields (rawResponse as
 * `response`, body, errorBody); each hands on to the public accessor.
 */
val <T> retrofit2.Response<T>.response: okhttp3.Response
    get() = raw()

val <T> retrofit2.Response<T>.body: T?
    get() = body()

val <T> retrofit2.Response<T>.errorBody: ResponseBody?
    get() = errorBody()

/* repository/TvRepository reads the body under the name data. */
val <T> retrofit2.Response<T>.data: T?
    get() = body()
