/*
 * Sends a food's barcode to the server, either to link it to the food or to report it. Both calls
 * build the same JSON body from the barcode, and they differ only in path. The Retrofit client is
 * built lazily from the injected factory.
 */
package velrato.android.common.domain.api.foodbarcode.requester

import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.api.foodbarcode.requestbody.FoodBarcodeJsonRequestBody
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import javax.inject.Inject

/**
 * Links a barcode to a food on the server, or tells the server that a barcode does not belong to the
 * food it is linked to.
 */
class FoodBarcodeRequester @Inject constructor() {

    /**
     * This field must be injected before the first put or reportBarcode, because apiClient reads
     * it when it is first used.
     */
    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory

    /**
     * The client is created on first access and reused after that, so the factory's create runs
     * once per requester.
     */
    private val apiClient by lazy { monolithRetrofitFactory.create().create(FoodBarcodeApiClient::class.java) }

    /**
     * The body is the text that FoodBarcodeJsonRequestBody.toString returns, sent with a JSON
     * media type. The food's urlId selects the path.
     */
    suspend fun put(barcode: FoodBarcode, foodDefinition: FoodDefinition): Response<Void> =
        apiClient.put(
            FoodBarcodeJsonRequestBody(barcode).toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
            foodDefinition.urlId
        )

    suspend fun reportBarcode(barcode: FoodBarcode, foodDefinition: FoodDefinition): Response<Void> =
        apiClient.putReported(
            FoodBarcodeJsonRequestBody(barcode).toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
            foodDefinition.urlId
        )

    interface FoodBarcodeApiClient {
        // encoded = true puts urlId into the path as given, so characters such as '/' are not
        // escaped.
        @PUT("v0/food/definition/{url_id}/barcode")
        suspend fun put(@Body barcode: RequestBody, @Path(value = "url_id", encoded = true) urlId: String?): Response<Void>

        @PUT("v0/food/definition/{url_id}/report/barcode")
        suspend fun putReported(@Body barcode: RequestBody, @Path(value = "url_id", encoded = true) urlId: String?): Response<Void>
    }
}
