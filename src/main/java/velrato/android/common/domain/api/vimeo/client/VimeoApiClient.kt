/*
 * Retrofit resolves the relative path against the base URL of the instance that builds this
 * client. url, the video page's address, is URL-encoded as a query value.
 */
package velrato.android.common.domain.api.vimeo.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import velrato.android.common.domain.api.vimeo.response.VimeoResponse

/**
 * Vimeo's oEmbed endpoint: the title and thumbnail of a video page.
 */
interface VimeoApiClient {

    @GET("oembed.json")
    suspend fun getVimeoVideo(@Query("url") url: String): Response<VimeoResponse>
}
