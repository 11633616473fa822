/*
 * Builds the search URL by hand from the server's base URL and runs a blocking OkHttp call on this
 * class's own client. It reads the answer's result array as strings.
 */
package velrato.android.common.domain.api.imagesearch

import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.networking.factory.OkHttpClientFactory
import java.io.IOException
import javax.inject.Inject

/**
 * Finds pictures for a food through the image search of the server: the addresses of up to count
 * images found for the query, which the caller gives URL-encoded. Blocks the calling thread.
 */
class ImageSearchRequester @Inject constructor() {

    /**
     * One client per requester, made when the requester is constructed.
     */
    private val client = OkHttpClientFactory.createOkHttpClientBuilder().build()

    /**
     * No images when the search fails or the server can't be reached.
     */
    fun getImagesForQuery(query: String, count: Int): List<String> {
        // Built outside the try, so a URL that OkHttp rejects throws to the caller instead of
        // giving an empty list.
        val request = Request.Builder()
            .url(MonolithRetrofitFactory.baseUrl() + "v0/image/search?query=$query&count=$count")
            .build()
        return try {
            // use closes the response on every path, including the early returns inside the block.
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) return emptyList()
                // A missing or non-array result gives an empty list, as does a failed status or
                // null body.
                val images = JSONObject(body).optJSONArray("result") ?: return emptyList()
                (0 until images.length()).map { images.getString(it) }
            }
        } catch (e: IOException) {
            emptyList()
        } catch (e: JSONException) {
            emptyList()
        }
    }
}
