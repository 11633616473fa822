/*
 * Fetches and uploads the user's privacy settings through a Retrofit client, converting between
 * the JSON model and the domain model with an injected mapper. Both calls run inside the base
 * repository's executeApiCall helpers, which return an ApiResult.
 */
package velrato.android.common.domain.api.userprivacy

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.model.userprivacy.UserPrivacy
import velrato.android.common.domain.model.userprivacy.UserPrivacyMapper
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel
import javax.inject.Inject

class UserPrivacyApiRepository @Inject constructor(
) : V0ApiRepository<UserPrivacyJsonModel, UserPrivacy>() {

    /**
     * Both fields are set by field injection after construction, so calling either method before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var userPrivacyMapper: UserPrivacyMapper

    override fun getMapper(): Mapper.JsonModelMapper<UserPrivacyJsonModel, UserPrivacy>? =
        userPrivacyMapper

    suspend fun getPrivacySettings(): ApiResult<UserPrivacy> {
        return executeApiCall {
            val client = retrofitApiClient.getUserPrivacyApiClient()
            val response = client.getPrivacySettings()
            if (response.isSuccessful) {
                // A successful response with a missing body, result or settings object fails on
                // these !! checks inside executeApiCall.
                response.body()!!.result!!.userPrivacySettings.let {
                    userPrivacyMapper.fromJsonModel(it!!)
                }
            } else {
                // Non-success codes raise an exception carrying the HTTP status message.
                throw VirtuagymApiException(response.message())
            }
        }
    }

    suspend fun sendPrivacySettings(userPrivacy: UserPrivacy): ApiResult<Unit> {
        return executeApiCallVoid {
            val client = retrofitApiClient.getUserPrivacyApiClient()
            val requestBody = userPrivacyMapper.toJsonRequestBody(userPrivacy)
            // Handling of this call's response is left to executeApiCallVoid.
            client.sendPrivacySettings(requestBody)
        }
    }
}
