/*
 * Supplies the shared pieces of API clients: a builder with 30-second connect, read and write
 * timeouts, a Moshi converter, and a Retrofit that combines both. One Moshi instance backs every
 * converter, so its adapter cache is shared by all clients.
 */
package velrato.android.networking.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp clients and Retrofit instances of the app's API clients. JSON goes through Moshi: the
 * generated adapters where a class has one, reflection for the other Kotlin classes.
 */
object OkHttpClientFactory {

    private const val TIMEOUT_SECONDS = 30L

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun createOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    fun createConverterFactory(): Converter.Factory = MoshiConverterFactory.create(moshi)

    /**
     * Without a client argument, each call builds a new OkHttpClient with its own connection pool.
     * Pass one client to several calls to share it.
     */
    fun createRetrofit(baseUrl: String, client: OkHttpClient = createOkHttpClientBuilder().build()): Retrofit =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(createConverterFactory())
            .build()
}
