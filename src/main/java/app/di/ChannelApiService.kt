package app.di

import app.api2.ApiService
import config.ApiHosts
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The channel endpoints as api/repository/ApiRepository reads them (app.api2.ApiService, JSON
 * bodies) on TorrovoApi's Retrofit set-up (provider 33: the api client of provider 34, the converter
 * of provider 38, the current base URL), made once per component, as its other singletons are.
 * ViewModelComponent hands it to the channel repository's remote source.
 */
object ChannelApiService {
    private var owner: SingletonComponent? = null
    private var service: ApiService? = null

    @JvmStatic
    fun of(component: SingletonComponent): ApiService = synchronized(this) {
        if (owner !== component) {
            service = Retrofit.Builder()
                .addConverterFactory(component.provider38.get() as Converter.Factory)
                .baseUrl(ApiHosts.local(ApiHosts.currentBaseUrl))
                .callFactory(component.provider34.get() as OkHttpClient)
                .build()
                .create(ApiService::class.java)
            owner = component
        }
        service!!
    }
}
