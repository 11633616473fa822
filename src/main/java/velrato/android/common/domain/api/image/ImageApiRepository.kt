/*
 * Compresses a bitmap to JPEG in memory and posts the bytes through the image client on the IO
 * dispatcher, then reads the stored file name from the JSON answer. Every outcome is an ApiResult:
 * a failed status or missing body gives Error with the HTTP code, and any thrown exception is
 * logged and returned as Error without a code.
 */
package velrato.android.common.domain.api.image

import android.graphics.Bitmap
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.ApiResult
import velrato.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Uploads pictures to the server, as JPEG.
 */
class ImageApiRepository @Inject constructor() {

    @Inject
    lateinit var apiClient: RetrofitApiClient

    suspend fun uploadImage(bitmap: Bitmap): ApiResult<ImageUploadResponse> = withContext(Dispatchers.IO) {
        try {
            val image = ByteArrayOutputStream()
            // Quality 90 of 100. The whole encoded image is held in memory before the upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, image)
            val response = apiClient.getImageApiClient()
                .uploadImage(image.toByteArray().toRequestBody("image/jpeg".toMediaType()))
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                ApiResult.Error(IOException("Image upload failed: HTTP " + response.code()), response.code())
            } else {
                // Expects the answer {"result":{"filename":...}}. A missing key throws a
                // JSONException, which the catch below turns into an Error.
                val filename = JSONObject(body.string()).getJSONObject("result").getString("filename")
                ApiResult.Success(ImageUploadResponse(ImageUploadResponse.Result(filename)))
            }
        } catch (e: Exception) {
            Logger.logException(e)
            ApiResult.Error(e)
        }
    }
}
