/*
 * Declares the Retrofit calls that create, change, delete and list medical info records. Every
 * call carries the club as act_as_club.
 */
package velrato.android.coaching.domain.api.medicalinfo.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.coaching.domain.api.medicalinfo.requestbody.MedicalInfoRequestBody
import velrato.android.coaching.domain.api.medicalinfo.response.MedicalInfoGetResponse
import velrato.android.coaching.domain.api.medicalinfo.response.MedicalInfoPostResponse

/**
 * The medical info of club members ("medical_info", as the older requests name it), each record
 * named by the guid the server gives it on a post; a club id acts as that club.
 */
interface MedicalInfoApiClient {

    /**
     * The response's guid is the key that put and delete then take in their path.
     */
    @POST("v0/medical_info")
    suspend fun post(@Query("act_as_club") clubId: Long, @Body body: MedicalInfoRequestBody): Response<MedicalInfoPostResponse>

    @PUT("v0/medical_info/{guid}")
    suspend fun put(@Path("guid") guid: String, @Query("act_as_club") clubId: Long, @Body body: MedicalInfoRequestBody): Response<Void>

    /**
     * Returns only the status; the record is named solely by its guid.
     */
    @DELETE("v0/medical_info/{guid}")
    suspend fun delete(@Path("guid") guid: String, @Query("act_as_club") clubId: Long): Response<Void>

    /**
     * Lists one member's records; syncFrom is sent as sync_from.
     */
    @GET("v0/medical_info")
    suspend fun getMedicalInfo(
        @Query("member_id") memberId: Long,
        @Query("act_as_club") clubId: Long,
        @Query("sync_from") syncFrom: Long
    ): Response<MedicalInfoGetResponse>
}
