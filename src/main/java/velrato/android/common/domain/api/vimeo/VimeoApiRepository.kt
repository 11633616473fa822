/*
 * Looks up a Vimeo video's title by passing its public page URL to a Retrofit service, built once
 * when this object is first used. It pairs that title with the player URL for the same id. Any IO
 * or HTTP failure, unsuccessful response or empty body yields null instead of an exception.
 */
package velrato.android.common.domain.api.vimeo

import velrato.android.common.domain.api.vimeo.client.VimeoApiClient
import velrato.android.networking.factory.OkHttpClientFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Retrofit

import java.io.IOException

object VimeoApiRepository {
    private const val VIMEO_BASE_URL = "https://vimeo.com/api/"
    private val retrofit = Retrofit.Builder()
        .client(
            OkHttpClientFactory.createOkHttpClientBuilder().build()
        )
        .baseUrl(VIMEO_BASE_URL)
        .addConverterFactory(OkHttpClientFactory.createConverterFactory())
        .build()
    internal val service = this.retrofit.create(VimeoApiClient::class.java)

    suspend fun getVimeoDetails(vimeoId: String): VimeoMetaData? {
        // Switches to the IO dispatcher for the network call and its error handling.
        return withContext(Dispatchers.IO) {
            try {
                val videoPageUrl = "https://vimeo.com/$vimeoId"
                val videoUrl = "https://player.vimeo.com/video/$vimeoId"

                val response = service.getVimeoVideo(videoPageUrl)
                if (response.isSuccessful && response.body() != null) {
                    val vimeoResponse = response.body()
                    // A missing title becomes an empty string, so metadata with the player URL is
                    // still returned.
                    VimeoMetaData(videoUrl, vimeoResponse!!.title ?: "")
                } else {
                    null
                }

            } catch (e: IOException) {
                null
            } catch (e: HttpException) {
                null
            }
        }
    }

    data class VimeoMetaData(val videoUrl: String, val videoTitle: String)
}
