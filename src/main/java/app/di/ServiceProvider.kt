/*
 * Builds the app's networking, media caching, download and identity objects on demand. get() picks
 * one branch by providerId and constructs that single object. Each dependency comes from a sibling
 * provider on the shared component, and its untyped result is cast on the spot. One plain
 * OkHttpClient is copied through newBuilder into several clients that differ in interceptors but
 * share timeouts, a cookie-jar provider and a Json-based Retrofit converter, and Retrofit services
 * are created on those clients. A base HTTP data source and a SimpleCache are combined into one
 * CacheDataSource factory that writes (for the DownloadManager) and one that only reads (for
 * playback), while device strings, a persisted serial and a stored UUID feed the user agent and
 * header set.
 */
package app.di

import android.os.Build
import android.content.SharedPreferences
import android.util.Base64
import api.client.SessionApiClient
import app.api.json.GlobalTvApi
import app.api2.ActiveServerApi
import app.api2.TorrovoApi
import app.auth.intercept.TokenRefreshInterceptor
import app.context.AppContext
import app.coroutines.AccountSession
import app.downloads.ui.DownloadKeyFactory
import app.downloads.ui.MediaDownloadStore
import kotlin.Pair
import app.log.Logger2
import app.media.DeviceFeatures
import app.network.interceptors.ApiInterceptor
import app.network.interceptors.RequestHeaderInterceptor
import app.search.SearchDispatcher
import app.source.ApiSource
import app.dispatchers.AppDispatchers
import app.source.IviSource
import app.source.SourceLoader
import app.source.ObretroSource
import buildinfo.ClientInfo
import androidx.room.Room
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import config.ApiHosts
import config.LoadGate as ClientSettings
import config.JsonConfigurator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import download.DownloadNotifier
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.exoplayer.offline.DownloadManager
import okhttp3.Headers
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import ids.IdGenerator
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Cipher
import kotlinx.serialization.json.Json
import dagger.Lazy
import okhttp3.logging.HttpLoggingInterceptor
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.database.DatabaseProvider
import parsing.JsonSettings
import playback.CacheKeyEncoder
import androidx.media3.datasource.okhttp.OkHttpDataSource
import playback.PlayerHolder
import dagger.internal.Preconditions
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.google.android.gms.common.GoogleApiAvailability
import prefs.ConfigBuilder as PropertyHolder
import timing.Durations
import tv.evrodor.kartinatv.store.local.AppDatabase
import util.Builders
import vod.ivi.api.IviApi
import vod.megogo.api.MegogoApi
import vod.start.api.StartApi

// Each index creates one binding of the component.
class ServiceProvider(
    val component: SingletonComponent,
    val providerId: Int,
) : Provider<Any> {

    /**
     * Each dependency arrives as Any and is cast immediately, so a provider that yields another
     * type fails here with ClassCastException rather than at the caller.
     * Preconditions.checkNotNullFromProvides throws NullPointerException when a provided value is
     * null. An id with no branch reaches else and throws AssertionError carrying that id. No
     * branch keeps state, so every call builds a new object.
     */
    override fun get(): Any =
        when (providerId) {
            // Ids 0 and 1 build nothing themselves; they return a new IndexedProvider tied to this
            // ServiceProvider and that number.
            0 -> IndexedProvider(this, 0)
            1 -> IndexedProvider(this, 1)
            2 -> {
                val db = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(db)
                // The database file name is fixed, so every build opens the same file in the app's
                // database directory.
                val builder = Room.databaseBuilder(db, AppDatabase::class.java, "torrovo-db")
                // When the stored schema version has no migration path, Room drops and recreates
                // all tables, so local rows are lost instead of the open failing.
                builder.fallbackToDestructiveMigration()
                builder.build() as AppDatabase
            }
            3 -> {
                // JsonConfigurator is the builder action that sets the decoding options. The
                // sources, the Retrofit converter and the session code below all read Json through
                // component.jsonProvider.
                val json = Json(builderAction = JsonConfigurator)
                Preconditions.checkNotNullFromProvides(json)
                json
            }
            4 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // The base factory fetches from the network, the provider12 factory reads cached
                // bytes back, and the cache stores them. The key bytes and database provider go to
                // the write sink and the download index.
                val baseDataSourceFactory = component.provider5.get() as DataSource.Factory
                val cacheDataSourceFactory = component.provider12.get() as DataSource.Factory
                val downloadCache = component.provider14.get() as Cache
                val cipherKeyProvider = component.provider13.get() as ByteArray
                val databaseProvider = component.provider16.get() as DatabaseProvider
                // SearchDispatcher becomes the cache write sink. It is built from the same
                // provider13 bytes that the branch for 12 gives to its read factory, and the
                // constant 22 is passed as it stands.
                val writeSinkFactory = SearchDispatcher(cipherKeyProvider, 22, downloadCache)
                val cacheFactory = CacheDataSource.Factory()
                cacheFactory.setCache(downloadCache)
                cacheFactory.setCacheWriteDataSinkFactory(writeSinkFactory)
                cacheFactory.setCacheReadDataSourceFactory(cacheDataSourceFactory)
                cacheFactory.setUpstreamDataSourceFactory(baseDataSourceFactory)
                // Flag value 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR: after a cache read
                // or write error, the request continues from the upstream source instead of
                // failing.
                cacheFactory.setFlags(2)
                // The downloaders run their work on this fixed pool, so at most six tasks execute
                // at the same time.
                val downloadExecutor = Executors.newFixedThreadPool(6)
                // Download state is kept in tables opened through the same DatabaseProvider type
                // that the SimpleCache branch uses for its own index.
                val downloadIndex = DefaultDownloadIndex(databaseProvider)
                val downloaderFactory = DefaultDownloaderFactory(cacheFactory, downloadExecutor)
                DownloadManager(baseContext, downloadIndex, downloaderFactory)
            }
            5 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                val httpFactory = component.provider6.get() as OkHttpClient
                val userAgent = component.provider7.get() as String
                // Header values must be ASCII, so non-ASCII characters are stripped from the model name.
                val model = try {
                    val model2 = Build.MODEL
                    // Any character outside 0x00–0x7F is removed; for example, "Phone é 5" becomes
                    // "Phone  5". If anything throws, the fixed fallback string is sent as the
                    // model instead.
                    val compile = Pattern.compile("[^\\x00-\\x7F]")
                    compile.matcher(model2).replaceAll("")
                } catch (error: Exception) {
                    "Build.MODEL is malformed"
                }
                // This wraps the provider6 client directly, so media requests carry the user agent
                // and X-Model. They get none of the interceptors, fixed header set or cookie jar
                // that the API clients add.
                val facade = OkHttpDataSource.Factory(httpFactory)
                facade.setUserAgent(userAgent)
                val defaultHeaders = Builders.mapOf(Pair("X-Model", model))
                // Replaces the default headers, so X-Model is the only default header left.
                facade.setDefaultRequestProperties(defaultHeaders)
                // DefaultDataSource.Factory serves file, asset and content URIs itself and hands
                // http and https URIs to the OkHttp factory.
                DefaultDataSource.Factory(baseContext, facade)
            }
            // This is a bare client with OkHttp defaults. Clients derived from it through
            // newBuilder() share its connection pool and dispatcher while adding their own
            // settings.
            6 -> OkHttpClient()
            7 -> {
                val subFlavor = component.provider8.get() as String
                val serialProvider = component.serialProvider.get() as String
                val softId = component.provider11.get() as String
                // The user agent joins flavor, soft id, a fixed build string and serial with "/".
                // On a device with Play services this gives, for example,
                // "canada_gp/android-canada-004/<build>/<serial>".
                val agent = "$subFlavor/$softId/3.6.8-origin-canada-19201702/$serialProvider"
                Preconditions.checkNotNullFromProvides(agent)
                agent
            }
            8 -> {
                // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when
                // usable Play services are present, which gives "canada_gp". Any other result,
                // such as missing or outdated services, gives "canada_nonegp". The context here
                // comes from AppContext.get(), not from the component.
                val flavor = "canada".plus(
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.get(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                        "_gp"
                    } else {
                        "_nonegp"
                    },
                )
                Preconditions.checkNotNullFromProvides(flavor)
                flavor
            }
            9 -> {
                val preferencesProvider = component.preferencesProvider.get() as SharedPreferences
                // The serial is created once and then reused. A missing or empty stored value
                // triggers generation, and later calls read back the saved string.
                val existing = preferencesProvider.getString("ro_serial_no_key", null)
                if (existing == null || existing.length == 0) {
                    val generated = try {
                        // IdGenerator is tried first. If it throws, a random UUID string is used,
                        // so this branch always yields a non-empty serial.
                        IdGenerator().generate().toString()
                    } catch (error: Exception) {
                        UUID.randomUUID().toString()
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this already sees the new serial.
                    preferencesProvider.edit().putString("ro_serial_no_key", generated).apply()
                    generated
                } else {
                    existing
                }
            }
            10 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every call opens the
                // same preferences file.
                baseContext.getSharedPreferences("TorrovoTV", 0)
            }
            // This fixed soft id appears in both the user agent and the X-Softid header.
            11 -> "android-canada-004"
            12 -> {
                val cipherKeyProvider = component.provider13.get() as ByteArray
                // The resulting CacheKeyEncoder is what both CacheDataSource factories here
                // receive from provider12 as their cache read factory.
                CacheKeyEncoder(cipherKeyProvider)
            }
            13 -> "REPLACE_ME_KEY16".toByteArray(Charsets.UTF_8)
            14 -> {
                val downloadDirectoryProvider = component.provider15.get() as File
                val databaseProvider = component.provider16.get() as DatabaseProvider
                // With NoOpCacheEvictor, cached media stays until it is removed explicitly. The
                // cache lives under downloadDirectory/cache.
                SimpleCache(File(downloadDirectoryProvider, "cache"), NoOpCacheEvictor(), databaseProvider)
            }
            15 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // getExternalFilesDir(null) returns null when shared storage is unavailable, and
                // the internal files directory is used in that case. The cache path therefore
                // depends on storage state when this runs.
                baseContext.getExternalFilesDir(null) ?: baseContext.getFilesDir()
            }
            16 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // StandaloneDatabaseProvider opens one SQLite database that media3 uses for both
                // its cache index and download-index tables.
                StandaloneDatabaseProvider(baseContext)
            }
            17 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // PlayerHolder gets its media source factory from provider18 and logs through
                // provider19.
                val baseDataSourceFactory = component.provider18.get() as DataSource.Factory
                val log = component.provider19.get() as Logger2
                PlayerHolder(baseContext, baseDataSourceFactory, log)
            }
            // This factory reads the same cache as downloads but has a null write sink factory.
            // Cached ranges are served from the cache, and everything else streams from upstream
            // without being stored.
            18 -> {
                val baseDataSourceFactory = component.provider5.get() as DataSource.Factory
                val cacheDataSourceFactory = component.provider12.get() as DataSource.Factory
                val downloadCache = component.provider14.get() as Cache
                val cacheFactory = CacheDataSource.Factory()
                cacheFactory.setCache(downloadCache)
                cacheFactory.setUpstreamDataSourceFactory(baseDataSourceFactory)
                cacheFactory.setCacheReadDataSourceFactory(cacheDataSourceFactory)
                cacheFactory.setCacheWriteDataSinkFactory(null)
                // This uses the same FLAG_IGNORE_CACHE_ON_ERROR as the download factory, so a
                // cache error falls back to the network during playback.
                cacheFactory.setFlags(2)
                cacheFactory
            }
            19 -> Logger2()
            20 -> {
                val main = Dispatchers.Main
                // The cast holds only where Dispatchers.Main is a HandlerDispatcher, as on
                // Android. Its immediate variant runs work in place when already on the main
                // thread instead of posting it.
                val mainImmediate = (main as HandlerDispatcher).immediate
                val unconfined = Dispatchers.Unconfined
                val io = Dispatchers.IO
                // All four arguments are coroutine dispatchers, so the compiler does not catch a
                // swap. The order must stay main, main-immediate, unconfined, IO to match
                // AppDispatchers' constructor.
                AppDispatchers(main, mainImmediate, unconfined, io)
            }
            21 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // All eleven dependencies are resolved before construction, so any failing
                // provider prevents the store from being built. The DownloadManager is the value
                // held in networkAwareFileDataSourceFactory.
                val keyFactory = component.downloadKeyFactory.get() as DownloadKeyFactory
                val dataSourceFactory = component.provider18.get() as DataSource.Factory
                val networkAwareFileDataSourceFactory = component.provider4.get() as DownloadManager
                val cipher = component.provider23.get() as Cipher
                val urlResolvers = component.provider24.get() as HashMap<String?, SourceLoader>
                val log = component.provider19.get() as Logger2
                val jsonFactory = component.jsonProvider.get() as Json
                val appScope = component.provider32.get() as CoroutineScope
                val dispatchers = component.dispatchers.get() as AppDispatchers
                val preferencesProvider = component.preferencesProvider.get() as SharedPreferences
                MediaDownloadStore(
                    baseContext,
                    keyFactory,
                    dataSourceFactory,
                    networkAwareFileDataSourceFactory,
                    cipher,
                    urlResolvers,
                    log,
                    jsonFactory,
                    appScope,
                    dispatchers,
                    preferencesProvider,
                )
            }
            22 -> DownloadKeyFactory()
            23 -> {
                // The Base64 text is decoded with flag 2 (Base64.NO_WRAP) into X.509
                // SubjectPublicKeyInfo bytes. Bad Base64 throws IllegalArgumentException, and
                // malformed key bytes make generatePublic throw InvalidKeySpecException when this
                // branch runs.
                val rsaPublicKey = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/zXZSZx45lTv1eZ92K6ZPkYOJrNkQBQ7lyY2J4W/ZXBvIOU6o7cu39KP5sOHQAp9lHN5lqG9Q8EyXSInTA3ae8pltmFwb6FXJcYc21TWUS8Xy5hlTO+q/IDXBlVaHRtRq8kX4/WEqVWquqoHxiGYNdiPPOW1qdl+P25S/D85VVwIDAQAB", 2)
                val keySpec = X509EncodedKeySpec(rsaPublicKey)
                val rsa = KeyFactory.getInstance("RSA").generatePublic(keySpec)
                // Mode 1 is Cipher.ENCRYPT_MODE, so this cipher only encrypts with the public key.
                // With PKCS#1 v1.5 padding, each doFinal accepts at most the key length in bytes
                // minus 11. A Cipher keeps state between calls, so one instance must not be used
                // from several threads at once.
                Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    .apply {
                        init(1, rsa)
                    }
            }
            24 -> {
                // Each source gets its own client from a different provider field plus the shared
                // Json. The two ApiSource instances differ only in their last argument, 0 or 1.
                val renrovel = ApiSource(component.provider25.get() as OkHttpClient, component.jsonProvider.get() as Json, 0)
                val start = ApiSource(component.provider29.get() as OkHttpClient, component.jsonProvider.get() as Json, 1)
                val ivi = IviSource(component.provider30.get() as OkHttpClient, component.jsonProvider.get() as Json, component.createPreferencesStorage())
                val obretro = ObretroSource(component.provider31.get() as OkHttpClient, component.jsonProvider.get() as Json, component.createSettingsStore())
                // The map is filled from these four key–source pairs. putAll keeps the last value
                // for a repeated key, and the four keys here are distinct.
                val sources = arrayOf(
                    Pair("renrovel", renrovel),
                    Pair("startru", start),
                    Pair("iviru", ivi),
                    Pair("megogonet", obretro),
                )
                // Builders.mapCapacity(4) gives the initial capacity for the four entries.
                val capacity = Builders.mapCapacity(4)
                val map = HashMap<String, Any>(capacity)
                map.putAll(sources)
                map
            }
            25 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                // Interceptors are added as ApiInterceptor(0), the fixed-header interceptor, then
                // ApiInterceptor(1). OkHttp runs application interceptors in that order on the
                // request and in reverse on the response.
                val trailingInterceptor = ApiInterceptor(1)
                val leadingInterceptor = ApiInterceptor(0)
                val headers = component.provider26.get() as Headers
                val headerInterceptor = RequestHeaderInterceptor(headers)
                val cookieJar = component.provider27.get() as JavaNetCookieJar
                val builder = baseClient.newBuilder()
                builder.cookieJar(cookieJar)
                builder.addInterceptor(leadingInterceptor)
                builder.addInterceptor(headerInterceptor)
                builder.addInterceptor(trailingInterceptor)
                // Level NONE makes the logging interceptor pass calls through without logging.
                // Because it is added last, any higher level would log the request as the earlier
                // interceptors left it.
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(logging)
                val unit = TimeUnit.SECONDS
                // All four timeouts use Durations.TIMEOUT seconds. callTimeout caps the whole
                // call, including redirects and retries, while the other three cap single connect,
                // read and write steps.
                builder.callTimeout(Durations.TIMEOUT, unit)
                builder.connectTimeout(Durations.TIMEOUT, unit)
                builder.readTimeout(Durations.TIMEOUT, unit)
                builder.writeTimeout(Durations.TIMEOUT, unit)
                builder.build()
            }
            26 -> {
                // The header set is built from provider7, provider8, provider11, serialProvider
                // and Build values read at the moment this branch runs.
                val userAgent = component.provider7.get() as String
                val flavor = component.provider8.get() as String
                val softId = component.provider11.get() as String
                val serial = component.serialProvider.get() as String
                val headers = Headers.Builder()
                // set checks the name and value and keeps one value per name; addUnsafeNonAscii
                // checks only the name, so a non-ASCII device name is sent as it is; add appends one.
                headers.set("User-Agent", userAgent)
                headers.set("X-Serial", serial)
                val vendor = Build.MANUFACTURER
                headers.addUnsafeNonAscii("X-Vendor", vendor)
                val model = Build.MODEL
                headers.addUnsafeNonAscii("X-Model", model)
                headers.add("X-Flavor", flavor)
                // SDK_INT is sent as its decimal string; the version code and name that follow are
                // fixed literals.
                headers.add("X-Sdk", Build.VERSION.SDK_INT.toString())
                headers.add("X-Version-Code", "168")
                headers.add("X-Version-Name", "3.6.8-origin-canada-19201702")
                headers.add("X-Client-Version", ClientInfo.version.toString())
                headers.add("X-Softid", softId)
                val isTv = DeviceFeatures.isTv
                // DeviceFeatures.isTv selects "tv" or "touch" here and also short-circuits
                // X-Android-Type to "tv" below.
                headers.add("X-Interface-Type", if (isTv) "tv" else "touch")
                headers.add(
                    "X-Android-Type",
                    if (!isTv) {
                        // On non-TV devices, a boolean app resource chooses the value: true gives
                        // "tablet" and false gives "mobile".
                        if (AppContext.resources().getBoolean(2131034118)) "tablet" else "mobile"
                    } else {
                        "tv"
                    },
                )
                // Headers are immutable once built, so later changes, such as a new serial in
                // preferences, do not reach this set.
                headers.build()
            }
            // Every API client here takes its cookie jar from component.provider27. If that
            // provider hands out one instance, all clients store and send cookies through a single
            // CookieManager.
            27 -> JavaNetCookieJar(component.provider28.get() as CookieManager)
            28 -> {
                // ACCEPT_ALL stores every cookie a response sets, without checking that the
                // cookie's domain matches the responding host.
                CookieManager()
                    .apply {
                        setCookiePolicy(CookiePolicy.ACCEPT_ALL)
                    }
            }
            29 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                val preferences = component.preferencesProvider.get() as SharedPreferences
                val serial = component.serialProvider.get() as String
                // This interceptor's header source is a PropertyHolder over the preferences and
                // serial, not the fixed Headers set. Unlike the client above, this client has no
                // ApiInterceptor.
                val headerSource = PropertyHolder(preferences, serial)
                val headerInterceptor = RequestHeaderInterceptor(headerSource)
                val cookieJar = component.provider27.get() as JavaNetCookieJar
                val builder = baseClient.newBuilder()
                builder.cookieJar(cookieJar)
                builder.addInterceptor(headerInterceptor)
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(logging)
                val unit = TimeUnit.SECONDS
                builder.callTimeout(Durations.TIMEOUT, unit)
                builder.connectTimeout(Durations.TIMEOUT, unit)
                builder.readTimeout(Durations.TIMEOUT, unit)
                builder.writeTimeout(Durations.TIMEOUT, unit)
                builder.build()
            }
            30 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                // The header source is a fresh createPreferencesStorage() result, separate from
                // the one handed to the third source in the map.
                val headerInterceptor = RequestHeaderInterceptor(component.createPreferencesStorage())
                val cookieJar = component.provider27.get() as JavaNetCookieJar
                val builder = baseClient.newBuilder()
                builder.cookieJar(cookieJar)
                builder.addInterceptor(headerInterceptor)
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(logging)
                val unit = TimeUnit.SECONDS
                builder.callTimeout(Durations.TIMEOUT, unit)
                builder.connectTimeout(Durations.TIMEOUT, unit)
                builder.readTimeout(Durations.TIMEOUT, unit)
                builder.writeTimeout(Durations.TIMEOUT, unit)
                builder.build()
            }
            31 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                // The header source is a fresh createSettingsStore() result, separate from the one
                // handed to the fourth source in the map.
                val headerInterceptor = RequestHeaderInterceptor(component.createSettingsStore())
                val cookieJar = component.provider27.get() as JavaNetCookieJar
                val builder = baseClient.newBuilder()
                builder.cookieJar(cookieJar)
                builder.addInterceptor(headerInterceptor)
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(logging)
                val unit = TimeUnit.SECONDS
                builder.callTimeout(Durations.TIMEOUT, unit)
                builder.connectTimeout(Durations.TIMEOUT, unit)
                builder.readTimeout(Durations.TIMEOUT, unit)
                builder.writeTimeout(Durations.TIMEOUT, unit)
                builder.build()
            }
            // Job(null) has no parent, and work runs on Dispatchers.IO. Because this is a plain
            // Job and not a SupervisorJob, one failing child cancels the scope and every other
            // coroutine launched in it.
            32 -> Builders.scopeOf(Job(null).plus(Dispatchers.IO))
            33 -> {
                val okhttpClient = component.provider34.get() as OkHttpClient
                val converterFactory = component.provider38.get() as Converter.Factory
                val builder = Retrofit.Builder()
                builder.addConverterFactory(converterFactory)
                // Retrofit fixes the base URL at build time, so ApiHosts.currentBaseUrl is read
                // only once here. Retrofit also rejects a base URL whose path does not end in "/".
                builder.baseUrl(ApiHosts.local(ApiHosts.currentBaseUrl))
                builder.callFactory(okhttpClient)
                // Requests for TorrovoApi use apiHttpClient, so they pass through that client's
                // interceptors.
                builder.build().create(TorrovoApi::class.java) as TorrovoApi
            }
            34 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                val leadingInterceptor = ApiInterceptor(0)
                val trailingInterceptor = ApiInterceptor(1)
                val headers = component.provider26.get() as Headers
                val headerInterceptor = RequestHeaderInterceptor(headers)
                // Wraps each provider in a lazy unless it already is one.
                val tokenSourceA = component.accountSessionProvider
                val lazyTokenSourceA = if ((tokenSourceA as Any) is Lazy<*>) {
                    (tokenSourceA as Any) as Lazy<*>
                } else {
                    DoubleCheck.lazy<Any>(tokenSourceA)
                }
                val tokenSourceB = component.provider39
                val lazyTokenSourceB = if (tokenSourceB is Lazy<*>) {
                    tokenSourceB as Lazy<*>
                } else {
                    DoubleCheck.lazy(tokenSourceB)
                }
                val jsonProvider = component.jsonProvider
                val lazyJson = if (jsonProvider is Lazy<*>) {
                    jsonProvider as Lazy<*>
                } else {
                    DoubleCheck.lazy(jsonProvider)
                }
                // The lazies postpone each provider's get() until TokenRefreshInterceptor first
                // uses it, and DoubleCheck caches that first result. Building an AccountSession
                // needs component.torrovoApi, whose Retrofit takes provider34's client. If
                // accountSessionProvider leads there, resolving it eagerly while this client is
                // built would re-enter the same chain.
                val tokenRefreshInterceptor = TokenRefreshInterceptor(lazyTokenSourceA, lazyTokenSourceB, lazyJson)
                val cookieJar = component.provider27.get() as JavaNetCookieJar
                val builder = baseClient.newBuilder()
                builder.cookieJar(cookieJar)
                builder.addInterceptor(leadingInterceptor)
                builder.addInterceptor(headerInterceptor)
                builder.addInterceptor(trailingInterceptor)
                // On the request, TokenRefreshInterceptor runs after both ApiInterceptors and the
                // header interceptor. It sees the response before them and after the logging
                // interceptor.
                builder.addInterceptor(tokenRefreshInterceptor)
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(logging)
                val unit = TimeUnit.SECONDS
                builder.callTimeout(Durations.TIMEOUT, unit)
                builder.connectTimeout(Durations.TIMEOUT, unit)
                builder.readTimeout(Durations.TIMEOUT, unit)
                builder.writeTimeout(Durations.TIMEOUT, unit)
                builder.build()
            }
            35 -> {
                val channelStore = SingletonComponent.provideFavoritesDao(component)
                val torrovoApi = component.torrovoApi.get() as TorrovoApi
                val activeServerApi = component.provider36.get() as ActiveServerApi
                val jsonFactory = component.jsonProvider.get() as Json
                // The shared Json is assigned before GlobalTvApi is constructed, so GlobalTvApi
                // holds a settings object that already carries it.
                val jsonSettings = JsonSettings(0, 0)
                jsonSettings.json = jsonFactory
                val globalTvApi = GlobalTvApi(jsonSettings)
                val cookieManager = component.provider28.get() as CookieManager
                val sessionJson = component.jsonProvider.get() as Json
                // SessionApiClient receives the provider28 CookieManager, the same provider that
                // the JavaNetCookieJar branch wraps.
                val sessionApi = SessionApiClient(torrovoApi, activeServerApi, globalTvApi, cookieManager, sessionJson)
                val serial = component.serialProvider.get() as String
                val dispatchers = component.dispatchers.get() as AppDispatchers
                // The serial and dispatchers are resolved last; the DAO, the two Retrofit services
                // and the session client are already built by this point.
                AccountSession(channelStore, sessionApi, serial, dispatchers)
            }
            36 -> {
                val httpFactory = component.provider37.get() as OkHttpClient
                val converterFactory = component.provider38.get() as Converter.Factory
                val builder = Retrofit.Builder()
                builder.addConverterFactory(converterFactory)
                // This base URL has no path segments, so it does not need a trailing "/".
                builder.baseUrl(ApiHosts.local("https://iptv12.tvservice.example"))
                builder.callFactory(httpFactory)
                builder.build().create(ActiveServerApi::class.java) as ActiveServerApi
            }
            37 -> {
                val baseClient = component.provider6.get() as OkHttpClient
                // This is a plain copy of the base client. newBuilder().build() keeps OkHttp
                // defaults, with no interceptors and no cookie jar, while sharing the connection
                // pool.
                baseClient.newBuilder().build()
            }
            38 -> {
                val json = component.jsonProvider.get() as Json
                val mediaType = "application/json".toMediaType()
                // Retrofit encodes request bodies with this Json and labels them application/json.
                // Response bodies are decoded by the same Json whatever their content type.
                json.asConverterFactory(mediaType)
            }
            39 -> ClientSettings()
            40 -> {
                // This Retrofit service uses the provider31 client, the same field that supplies
                // the fourth source's client in the map.
                val httpFactory = component.provider31.get() as OkHttpClient
                val converterFactory = component.provider38.get() as Converter.Factory
                val builder = Retrofit.Builder()
                builder.addConverterFactory(converterFactory)
                // The path ends in "/", as Retrofit requires for a base URL with path segments.
                builder.baseUrl(ApiHosts.local("https://api.obretro.net/v1/"))
                builder.callFactory(httpFactory)
                builder.build().create(MegogoApi::class.java) as MegogoApi
            }
            41 -> {
                // This Retrofit service uses the provider30 client, the same field that supplies
                // the third source's client in the map.
                val httpFactory = component.provider30.get() as OkHttpClient
                val converterFactory = component.provider38.get() as Converter.Factory
                val builder = Retrofit.Builder()
                builder.addConverterFactory(converterFactory)
                builder.baseUrl(ApiHosts.local("https://api.ivi.ru"))
                builder.callFactory(httpFactory)
                builder.build().create(IviApi::class.java) as IviApi
            }
            42 -> {
                // This Retrofit service uses the provider29 client, the same field that supplies
                // the second ApiSource in the map.
                val httpFactory = component.provider29.get() as OkHttpClient
                val converterFactory = component.provider38.get() as Converter.Factory
                val builder = Retrofit.Builder()
                builder.addConverterFactory(converterFactory)
                builder.baseUrl(ApiHosts.local("https://api.start.ru"))
                builder.callFactory(httpFactory)
                builder.build().create(StartApi::class.java) as StartApi
            }
            43 -> {
                val prefs = component.preferencesProvider.get() as SharedPreferences
                // This follows the serial's read-or-create pattern but always generates a random
                // version-4 UUID. An empty stored string counts as missing and is replaced.
                val existing = prefs.getString("uuid_v4", null)
                if (existing == null || existing.length == 0) {
                    val generated = UUID.randomUUID().toString()
                    prefs.edit().putString("uuid_v4", generated).apply()
                    generated
                } else {
                    existing
                }
            }
            44 -> {
                val baseContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.application)
                Preconditions.checkNotNullFromProvides(baseContext)
                // The notifier is built only from the application context and takes no other
                // dependency.
                DownloadNotifier(baseContext)
            }
            else -> throw AssertionError(providerId)
        }
}
