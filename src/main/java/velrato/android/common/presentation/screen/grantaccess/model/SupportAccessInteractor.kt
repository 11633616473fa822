/*
 * Talks to the support access endpoints through one SupportAccessApiClient, built lazily from the
 * Retrofit factory on first use. get and put both answer with an access end time in seconds, which
 * accessUntil checks and turns into a Timestamp. delete is only checked for success.
 */
package velrato.android.common.presentation.screen.grantaccess.model

import retrofit2.HttpException
import retrofit2.Response
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.domain.api.supportaccess.client.SupportAccessApiClient
import velrato.android.common.domain.api.supportaccess.response.SupportAccessGetResponse
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

/**
 * Grants the support team access to the user's account for a while, or takes it back, on the server. A call
 * the server refuses throws its HttpException.
 */
class SupportAccessInteractor @Inject constructor(private val monolithRetrofitFactory: MonolithRetrofitFactory) {

    private val apiClient: SupportAccessApiClient by lazy {
        monolithRetrofitFactory.create().create(SupportAccessApiClient::class.java)
    }

    /**
     * Until when support may access the account; a time past when it may not.
     */
    suspend fun getAccessUntil(): Timestamp = accessUntil(apiClient.get())

    /**
     * Grants access; the server answers until when.
     */
    suspend fun grantAccess(): Timestamp = accessUntil(apiClient.put())

    suspend fun revokeAccess() {
        val response = apiClient.delete()
        if (!response.isSuccessful) throw HttpException(response)
    }

    private fun accessUntil(response: Response<SupportAccessGetResponse>): Timestamp {
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response must have a body, or the !! throws NullPointerException.
        // access_until is read as seconds, so 1000 becomes the Timestamp of 1000 s.
        return Timestamp.fromSeconds(response.body()!!.result.access_until)
    }
}
