/*
 * Builds the app's networking objects for Koin: a Gson with date and time adapters, the kotlinx
 * Json from getJson, a logging OkHttp client, a Retrofit Api built on that client and that Gson,
 * and a Ktor client built on that Json. Every binding is a single, so each object is created on
 * its first get and then shared. NewApiImpl takes what its constructor asks of the graph, and it
 * is bound a second time as NewApi.
 */
package di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.selnedor.asthmatuner.common.InstantConverter
import se.selnedor.asthmatuner.common.LocalDateConverter
import se.selnedor.asthmatuner.common.LocalDateTimeConverter
import se.selnedor.asthmatuner.common.LocalDateTimeConverterKotlinx
import se.selnedor.asthmatuner.common.getJson
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.LiveDataCallAdapterFactory
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.network.NewApiImpl

/**
 * The network side of the app: Gson and kotlinx Json, OkHttp, Retrofit's [Api], the Ktor client
 * and [NewApiImpl]. Both clients talk to [baseUrl].
 */
object NetworkModule {
    /** System property holding the backend's base address, e.g. http://127.0.0.1:8080/. */
    const val BASE_URL_PROPERTY = "asthmatuner.backend.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    fun baseUrl(): String = (System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    fun gson(): Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantConverter())
        .registerTypeAdapter(kotlinx.datetime.LocalDateTime::class.java, LocalDateTimeConverterKotlinx())
        .registerTypeAdapter(kotlinx.datetime.LocalDate::class.java, LocalDateConverter())
        .registerTypeAdapter(org.threeten.bp.LocalDateTime::class.java, LocalDateTimeConverter())
        .create()

    fun getNetworkModule(): Module = module {
        single { gson() }
        single { getJson() }
        // At BASIC level OkHttp logs request and response lines only, with no headers or bodies.
        single {
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
                .build()
        }
        // The two get() calls resolve the OkHttpClient and Gson singles above, and the app's own
        // call adapter handles Api's return types.
        single {
            Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(get())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .create(Api::class.java)
        }
        single {
            val json: Json = get()
            HttpClient(OkHttp) {
                // With expectSuccess set, Ktor throws on non-2xx responses instead of returning
                // them, so NewApiImpl callers see server errors as exceptions.
                expectSuccess = true
                install(ContentNegotiation) { json(json) }
                install(Logging) { level = LogLevel.INFO }
                defaultRequest { url(baseUrl()) }
            }
        }
        single { NewApiImpl(get()) }
        // Resolves the NewApiImpl single, so NewApi and NewApiImpl lookups give the same instance.
        single<NewApi> { get<NewApiImpl>() }
    }
}
