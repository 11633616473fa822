/*
 * Returns the raw ResponseBody, so the caller parses the JSON itself. The media type comes from
 * the RequestBody passed in.
 */
package velrato.android.common.domain.api.image.client

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Uploads a picture (JPEG); the server answers the name it stored it under.
 */
interface ImageApiClient {

    @POST("v0/upload/image")
    suspend fun uploadImage(@Body body: RequestBody): Response<ResponseBody>
}
