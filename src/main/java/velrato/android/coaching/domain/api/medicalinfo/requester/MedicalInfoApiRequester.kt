/*
 * Runs medical-info API calls on the IO dispatcher and uses the injected mapper to turn
 * MedicalInfo models into request bodies and responses back into models. Both dependencies are
 * lateinit field injections, so they must be injected before any method is called, or access
 * throws UninitializedPropertyAccessException.
 */
package velrato.android.coaching.domain.api.medicalinfo.requester

import velrato.android.common.extensions.toModelList
import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.medicalinfo.response.MedicalInfoPostResponse
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfoMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class MedicalInfoApiRequester @Inject constructor() {
  @Inject lateinit var mapper: MedicalInfoMapper
  @Inject lateinit var apiClient: CoachApiClient

  suspend fun post(medicalInfo: MedicalInfo): Response<MedicalInfoPostResponse> =
      withContext(Dispatchers.IO) {
        // post sends only clubId with the body, unlike put and delete, which also need the
        // record's guid.
        val requestBody = mapper.toJsonRequestBody(medicalInfo)
        apiClient.medicalInfoApiClient.post(medicalInfo.clubId, requestBody)
      }

  /**
   * A null guid throws NullPointerException at the !! below before any request is sent; delete
   * behaves the same way.
   */
  suspend fun put(medicalInfo: MedicalInfo): Response<Void> =
      withContext(Dispatchers.IO) {
        val requestBody = mapper.toJsonRequestBody(medicalInfo)
        apiClient.medicalInfoApiClient
            .put(medicalInfo.guid!!, medicalInfo.clubId, requestBody)
      }

  suspend fun delete(medicalInfo: MedicalInfo): Response<Void> =
      withContext(Dispatchers.IO) {
        apiClient.medicalInfoApiClient.delete(medicalInfo.guid!!, medicalInfo.clubId)
      }

  suspend fun get(client: CoachClient, timestamp: Long): List<MedicalInfo> =
      withContext(Dispatchers.IO) {
        // A client without a remote member id throws NullPointerException here, before any request
        // is sent.
        val remoteMemberId = client.remoteMemberId!!
        // The response for this member, club and timestamp is turned into a MedicalInfo list
        // through toModelList with the mapper.
        apiClient.medicalInfoApiClient
            .getMedicalInfo(remoteMemberId, client.clubId, timestamp)
            .toModelList(mapper)
      }
}
