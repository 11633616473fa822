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
        .f(
            OkHttpClientFactory.a().c()
        )
        .b(VIMEO_BASE_URL)
        .a(OkHttpClientFactory.c())
        .d()
    internal val service = this.retrofit.b(VimeoApiClient::class.java)

    /**
     * Returns null on a network failure, an HTTP error or an empty body, so callers treat every
     * failure the same way.
     */
    suspend fun getVimeoDetails(vimeoId: String): VimeoMetaData? {
        return withContext(Dispatchers.b()) {
            try {
                // The lookup sends the public page URL, while the result carries the player URL
                // built from the same id.
                val videoPageUrl = "https://vimeo.com/$vimeoId"
                val videoUrl = "https://player.vimeo.com/video/$vimeoId"

                val response = service.getVimeoVideo(videoPageUrl)
                if (response.e() && response.a() != null) {
                    val vimeoResponse = response.a()
                    // A missing title becomes an empty string, so the metadata is still returned
                    // when only the title is absent.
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
