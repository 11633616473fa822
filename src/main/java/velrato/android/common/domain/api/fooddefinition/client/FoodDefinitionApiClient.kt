/*
 * Declares a Retrofit service for food definitions. Each suspend method maps to one HTTP call
 * whose relative path is built from the companion constants. Each returns a Response, so callers
 * check the status and body themselves instead of catching HTTP error statuses as exceptions.
 * Every path is composed from BASE_URL, and most also from DEFINITION, so editing either moves
 * every endpoint built on it.
 */
package velrato.android.common.domain.api.fooddefinition.client

import androidx.annotation.IntRange

import velrato.android.common.domain.api.fooddefinition.requestbody.FoodDefinitionFavoriteJsonRequestBody
import velrato.android.common.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody
import velrato.android.common.domain.api.fooddefinition.response.FoodDefinitionApiResponse
import velrato.android.common.domain.api.fooddefinition.response.FoodDefinitionPutResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodDefinitionApiClient {

    companion object {

        private const val BASE_URL = "v0/food/"

        internal const val SEARCH = "${BASE_URL}search"
        private const val DEFINITION = "${BASE_URL}definition"
        internal const val ID = "{url_id}"
        internal const val FAVORITE = "favorite"
        private const val IMAGE = "image"
        private const val REPORTED = "report/definition"
        internal const val GET_BY_URL_ID = "$DEFINITION/$ID"
        private const val GET_FROM_CLUB = "$DEFINITION/club/mine"
        private const val GET_USED = "$DEFINITION/used"
        internal const val DELETE = "$DEFINITION/$ID"
        internal const val PUT_NEW = DEFINITION
        internal const val PUT = "$DEFINITION/$ID"
        /**
         * Expands to "v0/food/definition/{url_id}/favorite"; likewise PUT_REPORTED becomes
         * "v0/food/definition/{url_id}/report/definition".
         */
        internal const val PUT_FAVORITE = "$DEFINITION/$ID/$FAVORITE"
        internal const val PUT_IMAGE = "$DEFINITION/$ID/$IMAGE"
        internal const val PUT_REPORTED = "$DEFINITION/$ID/$REPORTED"
    }

    /**
     * With encoded = true, Retrofit inserts urlId as given, without percent-encoding, so
     * characters such as "/" in it reach the URL unchanged.
     */
    @GET(GET_BY_URL_ID)
    suspend fun getByUrlId(@Path(value = "url_id", encoded = true) urlId: String): Response<FoodDefinitionApiResponse>

    @GET(GET_FROM_CLUB)
    suspend fun getFromClub(
        @Query(value = "sync_from", encoded = true) syncFrom: Long,
        @Query(value = "content_language", encoded = true) language: String,
        @Query(value = "max_results", encoded = true) maxResults: Int,
        @Query(value = "page", encoded = true) page: Int? = 1
    ): Response<FoodDefinitionApiResponse>

    /**
     * IntRange only feeds lint checks on callers and does not stop Retrofit from sending a page
     * below 1 at run time.
     */
    @GET(GET_USED)
    suspend fun getUsed(
        @Query(value = "sync_from", encoded = true) syncFrom: Long,
        @Query(value = "max_results", encoded = true) maxResults: Int,
        @IntRange(from = 1) @Query(value = "page", encoded = true) page: Int? = 1
    ): Response<FoodDefinitionApiResponse>

    @DELETE(DELETE)
    suspend fun delete(@Path(value = "url_id", encoded = true) urlId: String): Response<Void>

    /**
     * The Void body means only the status and headers of the reply are used.
     */
    @PUT(PUT_FAVORITE)
    suspend fun putFavorite(@Body favoriteInfo: FoodDefinitionFavoriteJsonRequestBody, @Path(value = "url_id", encoded = true) urlId: String? = ""): Response<Void>

    @PUT(PUT_REPORTED)
    suspend fun putReported(@Body foodItemDefinition: FoodDefinitionJsonRequestBody, @Path(value = "url_id", encoded = true) urlId: String? = ""): Response<Void>

    /**
     * Same verb and body as put, but with no url_id segment, so it targets the definition
     * collection path instead of a single definition.
     */
    @PUT(PUT_NEW)
    suspend fun putNew(@Body foodItemDefinition: FoodDefinitionJsonRequestBody): Response<FoodDefinitionPutResponse>

    @PUT(PUT)
    suspend fun put(@Body foodItemDefinition: FoodDefinitionJsonRequestBody, @Path(value = "url_id", encoded = true) urlId: String? = ""): Response<FoodDefinitionPutResponse>

    @PUT(PUT_IMAGE)
    suspend fun putImage(@Body foodItemDefinition: FoodDefinitionJsonRequestBody, @Path(value = "url_id", encoded = true) urlId: String? = ""): Response<FoodDefinitionPutResponse>

    /**
     * A query parameter passed as null is left out of the URL by Retrofit, while the defaults send
     * name= and barcode= with empty values.
     */
    @GET(SEARCH)
    suspend fun search(
        @Query(value = "max_results", encoded = true) maxResults: Int,
        @Query(value = "content_language", encoded = true) language: String,
        @Query(value = "name", encoded = true) name: String? = "",
        @Query(value = "barcode", encoded = true) barcode: String? = "",
        @Query(value = "page", encoded = true) page: Int? = 1,
        @Query(value = "type", encoded = true) type: Int? = 0
    ): Response<FoodDefinitionApiResponse>
}
